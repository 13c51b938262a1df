/*
 * Holds one section-hierarchy document as string fields, each bound by a SolrJ @Field annotation
 * to the Solr field it names, so SolrJ can map the bean to and from a Solr document. Callers fill
 * it through the setters. getRecordId builds the id from the SH type constant, the catalogue code
 * and the section code on its first call, then keeps it in the inherited recordId, so both codes
 * must be set before that first call. getMetaDocumenttype reports the same SH constant that starts
 * the id.
 */
package au.com.obbetix.helper.datafactory.smart.data.impl.vdf;

import au.com.obbetix.datafactory.smart.data.AbstractSmartRecord;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Section hierarchy (SH) Smartstore document: one section of a catalogue with its major group and group,
 * their lexicons and illustrations, AVS codes and comment codes. The flag "any part" is kept as a string.
 */
public class SectionHierarchySmartRecord extends AbstractSmartRecord {

	// Version UID
	private static final long serialVersionUID = 1L;

	/** Record Type Id */
	public static final String SMART_RECORD_TYPE_ID = SmartDocumentType.SH.name();

	/** Solrj Field(s) (Mapping between Java and Solr) */

	@Field("CatalogueCode")
	private String catalogueCode;

	/**
	 * Sent as its own Solr field next to catalogueCode; it plays no part in the id.
	 */
	@Field("CatalogueCodes")
	private String catalogueCodes;

	@Field("SourceType")
	private String sourceType;

	@Field("SmartSourceType")
	private String smartSourceType;

	@Field("AuxCatLex")
	private String auxCatLex;

	@Field("MajorGroupIndex")
	private String majorGroupIndex;

	@Field("MajorGroupLex")
	private String majorGroupLex;

	@Field("MajorGroupGI")
	private String majorGroupGI;

	@Field("GroupIndex")
	private String groupIndex;

	@Field("GroupLex")
	private String groupLex;

	@Field("GroupGI")
	private String groupGI;

	@Field("SectionCode")
	private String sectionCode;

	@Field("SubGroupIndex")
	private String subGroupIndex;

	@Field("SubGroupLex")
	private String subGroupLex;

	@Field("AvsCatalogue")
	private String avsCatalogue;

	@Field("AvsMajorGroup")
	private String avsMajorGroup;

	@Field("AvsGroup")
	private String avsGroup;

	@Field("AvsSubGroup")
	private String avsSubGroup;

	@Field("AvsSection")
	private String avsSection;

	@Field("IllustrationCode")
	private String illustrationCode;

	@Field("AvsIllustration")
	private String avsIllustration;

	@Field("AcCodes")
	private String acCodes;

	@Field("ScCodes")
	private String scCodes;

	/**
	 * Holds the text "true" or "false", produced by setAnyPart from a boolean, and stays null
	 * until that setter is called.
	 */
	@Field("AnyPart")
	private String anyPart;

	/**
	 * The id is the record type, the catalogue code and the section code (together the section's hierarchy code).
	 */
	@Override
	public String getRecordId() {

		// The id is built only while recordId is null; later changes to catalogueCode or
		// sectionCode do not alter an id that is already cached.
		if (recordId == null) {

			StringBuilder recordIdBuilder = new StringBuilder();
			// trimToEmpty turns null into "" and strips leading and trailing whitespace, and the
			// parts are joined with no separator: catalogueCode " C1 " with sectionCode "S05"
			// gives "SHC1S05", and both null give "SH".
			recordIdBuilder.append(SMART_RECORD_TYPE_ID).append(StringUtils.trimToEmpty(catalogueCode))
				.append(StringUtils.trimToEmpty(sectionCode));

			recordId = recordIdBuilder.toString();
		}

		return recordId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getMetaDocumenttype() {

		// Same constant that starts every id from getRecordId, so an id's leading "SH" matches the
		// reported document type.
		return SMART_RECORD_TYPE_ID;
	}

	/**
	 * Part of the id; set it before the first getRecordId call, because the id is cached after
	 * that call.
	 */
	public void setCatalogueCode(String catalogueCode) {

		this.catalogueCode = catalogueCode;
	}

	public void setCatalogueCodes(String catalogueCodes) {

		this.catalogueCodes = catalogueCodes;
	}

	/**
	 * The only getter in this class; every other field here has a setter only.
	 */
	public String getSourceType() {

		return sourceType;
	}

	public void setSourceType(String sourceType) {

		this.sourceType = sourceType;
	}

	public void setSmartSourceType(String smartSourceType) {

		this.smartSourceType = smartSourceType;
	}

	public void setAuxCatLex(String auxCatLex) {

		this.auxCatLex = auxCatLex;
	}

	public void setMajorGroupIndex(String majorGroupIndex) {

		this.majorGroupIndex = majorGroupIndex;
	}

	public void setMajorGroupLex(String majorGroupLex) {

		this.majorGroupLex = majorGroupLex;
	}

	public void setMajorGroupGI(String majorGroupGI) {

		this.majorGroupGI = majorGroupGI;
	}

	public void setGroupIndex(String groupIndex) {

		this.groupIndex = groupIndex;
	}

	public void setGroupLex(String groupLex) {

		this.groupLex = groupLex;
	}

	public void setGroupGI(String groupGI) {

		this.groupGI = groupGI;
	}

	/**
	 * Second part of the id; like catalogueCode, it must be set before getRecordId is first
	 * called.
	 */
	public void setSectionCode(String sectionCode) {

		this.sectionCode = sectionCode;
	}

	public void setSubGroupIndex(String subGroupIndex) {

		this.subGroupIndex = subGroupIndex;
	}

	public void setSubGroupLex(String subGroupLex) {

		this.subGroupLex = subGroupLex;
	}

	public void setAvsCatalogue(String avsCatalogue) {

		this.avsCatalogue = avsCatalogue;
	}

	public void setAvsMajorGroup(String avsMajorGroup) {

		this.avsMajorGroup = avsMajorGroup;
	}

	public void setAvsGroup(String avsGroup) {

		this.avsGroup = avsGroup;
	}

	public void setAvsSubGroup(String avsSubGroup) {

		this.avsSubGroup = avsSubGroup;
	}

	public void setAvsSection(String avsSection) {

		this.avsSection = avsSection;
	}

	public void setIllustrationCode(String illustrationCode) {

		this.illustrationCode = illustrationCode;
	}

	public void setAvsIllustration(String avsIllustration) {

		this.avsIllustration = avsIllustration;
	}

	public void setAcCodes(String acCodes) {

		this.acCodes = acCodes;
	}

	public void setScCodes(String scCodes) {

		this.scCodes = scCodes;
	}

	/**
	 * String.valueOf stores the boolean as "true" or "false", which is the form the Solr field
	 * receives.
	 */
	public void setAnyPart(boolean anyPart) {

		this.anyPart = String.valueOf(anyPart);
	}

}
