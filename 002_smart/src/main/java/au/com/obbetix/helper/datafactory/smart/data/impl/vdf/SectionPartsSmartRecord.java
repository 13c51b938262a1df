/*
 * Holds one parts-by-section document as string fields, each bound by a SolrJ @Field annotation to
 * the named Solr field, and is filled through setters only. getRecordId joins the PS type
 * constant, the catalogue, section and callout codes, the part sequence number and the part
 * sequence into an id on its first call, then keeps it in the inherited recordId. Those five
 * fields must therefore be set before that first call. getMetaDocumenttype reports the same PS
 * constant.
 */
package au.com.obbetix.helper.datafactory.smart.data.impl.vdf;

import au.com.obbetix.datafactory.smart.data.AbstractSmartRecord;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Parts by section (PS) Smartstore document: one part of a callout of a section, for one date range and one
 * engineering part, with its hierarchy position, part numbers, quantity, AVS codes and comment codes. The
 * part sequence is kept as a string.
 */
public class SectionPartsSmartRecord extends AbstractSmartRecord {

	// Version UID
	private static final long serialVersionUID = 1L;

	/** Record Type Id */
	public static final String SMART_RECORD_TYPE_ID = SmartDocumentType.PS.name();

	/** Solrj Field(s) (Mapping between Java and Solr) */

	@Field("CatalogueCode")
	private String catalogueCode;

	@Field("CatalogueCodes")
	private String catalogueCodes;

	@Field("SourceType")
	private String sourceType;

	@Field("SmartSourceType")
	private String smartSourceType;

	@Field("SectionCode")
	private String sectionCode;

	@Field("MajorGroupIndex")
	private String majorGroupIndex;

	@Field("GroupIndex")
	private String groupIndex;

	@Field("SubGroupIndex")
	private String subGroupIndex;

	@Field("AcCodes")
	private String acCodes;

	@Field("ScCodes")
	private String scCodes;

	@Field("LsCodes")
	private String lsCodes;

	@Field("CalloutCode")
	private String calloutCode;

	@Field("CalloutLex")
	private String calloutLex;

	@Field("AvsCallout")
	private String avsCallout;

	@Field("AvsPart")
	private String avsPart;

	/**
	 * Stored as the text passed in; nothing here checks that it is numeric.
	 */
	@Field("Quantity")
	private String quantity;

	@Field("UsServicePart")
	private String usServicePart;

	@Field("StrippedUsServicePart")
	private String strippedUsServicePart;

	@Field("EngineeringParts")
	private String engineeringParts;

	@Field("StrippedEngineeringParts")
	private String strippedEngineeringParts;

	@Field("MotorcraftPartNumber")
	private String motorcraftPartNumber;

	@Field("PartSequenceNo")
	private String partSequenceNo;

	/**
	 * Holds the decimal text of the int given to setPartSequence, and is null until that setter is
	 * called.
	 */
	@Field("PartSequence")
	private String partSequence;

	/**
	 * Begin and end dates are kept as the strings passed in; this class neither parses nor
	 * compares them.
	 */
	@Field("PartBeginDate")
	private String partBeginDate;

	@Field("PartEndDate")
	private String partEndDate;

	/**
	 * The id is the record type, the catalogue, section and callout codes (together the callout's hierarchy
	 * code), the part's sequence number in the callout and the record's sequence within the part.
	 */
	@Override
	public String getRecordId() {

		// The id is built only while recordId is null; setters called after the first getRecordId
		// call leave the cached id unchanged.
		if (recordId == null) {

			StringBuilder recordIdBuilder = new StringBuilder();
			// Each part goes through trimToEmpty, so null becomes "". The '|' marks keep the two
			// sequence values apart: number 1 with sequence 23 gives "…|1|23", which differs from
			// "…|12|3". Example: catalogue "C1", section "S05", callout "12", sequence number "3"
			// and setPartSequence(0) give "PSC1S0512|3|0". With all five unset, the id is "PS||".
			recordIdBuilder.append(SMART_RECORD_TYPE_ID).append(StringUtils.trimToEmpty(catalogueCode))
				.append(StringUtils.trimToEmpty(sectionCode)).append(StringUtils.trimToEmpty(calloutCode))
				.append('|').append(StringUtils.trimToEmpty(partSequenceNo))
				.append('|').append(StringUtils.trimToEmpty(partSequence));

			recordId = recordIdBuilder.toString();
		}

		return recordId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getMetaDocumenttype() {

		// Same constant that starts every id, so an id's leading "PS" matches the reported
		// document type.
		return SMART_RECORD_TYPE_ID;
	}

	public void setCatalogueCode(String catalogueCode) {

		this.catalogueCode = catalogueCode;
	}

	public void setCatalogueCodes(String catalogueCodes) {

		this.catalogueCodes = catalogueCodes;
	}

	public void setSourceType(String sourceType) {

		this.sourceType = sourceType;
	}

	public void setSmartSourceType(String smartSourceType) {

		this.smartSourceType = smartSourceType;
	}

	public void setSectionCode(String sectionCode) {

		this.sectionCode = sectionCode;
	}

	public void setMajorGroupIndex(String majorGroupIndex) {

		this.majorGroupIndex = majorGroupIndex;
	}

	public void setGroupIndex(String groupIndex) {

		this.groupIndex = groupIndex;
	}

	public void setSubGroupIndex(String subGroupIndex) {

		this.subGroupIndex = subGroupIndex;
	}

	public void setAcCodes(String acCodes) {

		this.acCodes = acCodes;
	}

	public void setScCodes(String scCodes) {

		this.scCodes = scCodes;
	}

	public void setLsCodes(String lsCodes) {

		this.lsCodes = lsCodes;
	}

	/**
	 * Third id part, appended directly after the section code with no separator.
	 */
	public void setCalloutCode(String calloutCode) {

		this.calloutCode = calloutCode;
	}

	public void setCalloutLex(String calloutLex) {

		this.calloutLex = calloutLex;
	}

	public void setAvsCallout(String avsCallout) {

		this.avsCallout = avsCallout;
	}

	public void setAvsPart(String avsPart) {

		this.avsPart = avsPart;
	}

	public void setQuantity(String quantity) {

		this.quantity = quantity;
	}

	public void setUsServicePart(String usServicePart) {

		this.usServicePart = usServicePart;
	}

	public void setStrippedUsServicePart(String strippedUsServicePart) {

		this.strippedUsServicePart = strippedUsServicePart;
	}

	public void setEngineeringParts(String engineeringParts) {

		this.engineeringParts = engineeringParts;
	}

	public void setStrippedEngineeringParts(String strippedEngineeringParts) {

		this.strippedEngineeringParts = strippedEngineeringParts;
	}

	public void setMotorcraftPartNumber(String motorcraftPartNumber) {

		this.motorcraftPartNumber = motorcraftPartNumber;
	}

	/**
	 * Id part placed between the two '|' marks, with surrounding whitespace trimmed.
	 */
	public void setPartSequenceNo(String partSequenceNo) {

		this.partSequenceNo = partSequenceNo;
	}

	/**
	 * String.valueOf gives the decimal form, so 7 becomes "7" and -1 becomes "-1"; this value ends
	 * the id.
	 */
	public void setPartSequence(int partSequence) {

		this.partSequence = String.valueOf(partSequence);
	}

	public void setPartBeginDate(String partBeginDate) {

		this.partBeginDate = partBeginDate;
	}

	public void setPartEndDate(String partEndDate) {

		this.partEndDate = partEndDate;
	}

}
