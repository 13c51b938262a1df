package au.com.obbetix.helper.datafactory.smart.data.impl.vdf;

import au.com.obbetix.datafactory.smart.data.AbstractSmartRecord;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Vehicle feature codes (VFC) Smartstore document: one AVS feature code of a catalogue (from the Infostore
 * CATFEATURE, AVSCODE and CATALOGUE sources), with its AVS family and lexicon.
 */
public class VehicleFeatureCodesSmartRecord extends AbstractSmartRecord {

	// Version UID
	private static final long serialVersionUID = 1L;

	/** Record Type Id */
	public static final String SMART_RECORD_TYPE_ID = SmartDocumentType.VFC.name();

	/** Solrj Field(s) (Mapping between Java and Solr) */

	@Field("CatalogueCode")
	private String catalogueCode;

	@Field("AvsCode")
	private String avsCode;

	@Field("AvsFamilyCode")
	private String avsFamilyCode;

	@Field("LexiconCode")
	private String lexiconCode;

	/**
	 * The id is the record type, the catalogue code and the AVS code.
	 */
	@Override
	public String getRecordId() {

		if (recordId == null) {

			StringBuilder recordIdBuilder = new StringBuilder();
			recordIdBuilder.append(SMART_RECORD_TYPE_ID).append(StringUtils.trimToEmpty(catalogueCode)).append('|')
				.append(StringUtils.trimToEmpty(avsCode));

			recordId = recordIdBuilder.toString();
		}

		return recordId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getMetaDocumenttype() {

		return SMART_RECORD_TYPE_ID;
	}

	public String getCatalogueCode() {

		return catalogueCode;
	}

	public void setCatalogueCode(String catalogueCode) {

		this.catalogueCode = catalogueCode;
	}

	public String getAvsCode() {

		return avsCode;
	}

	public void setAvsCode(String avsCode) {

		this.avsCode = avsCode;
	}

	public String getAvsFamilyCode() {

		return avsFamilyCode;
	}

	public void setAvsFamilyCode(String avsFamilyCode) {

		this.avsFamilyCode = avsFamilyCode;
	}

	public String getLexiconCode() {

		return lexiconCode;
	}

	public void setLexiconCode(String lexiconCode) {

		this.lexiconCode = lexiconCode;
	}

}
