package au.com.obbetix.helper.datafactory.smart.data.impl;

import au.com.obbetix.datafactory.smart.data.AbstractSmartRecord;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * AVS group lexicon (LX_AVS_GROUP) Smartstore document: one AVS group code with the AVS codes it stands for,
 * space-joined.
 */
public class LxAvsGroupDataRecord extends AbstractSmartRecord {

	// Version UID
	private static final long serialVersionUID = 1L;

	/** Record Type Id */
	public static final String SMART_RECORD_TYPE_ID = SmartDocumentType.LX_AVS_GROUP.name();

	/** Solrj Field(s) (Mapping between Java and Solr) */

	@Field("AvsGroupCode")
	private String avsGroupCode;

	@Field("AvsCodes")
	private String avsCodes;

	/**
	 * The id is the record type and the AVS group code.
	 */
	@Override
	public String getRecordId() {

		if (recordId == null) {

			StringBuilder recordIdBuilder = new StringBuilder();
			recordIdBuilder.append(SMART_RECORD_TYPE_ID).append(StringUtils.trimToEmpty(avsGroupCode));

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

	public String getAvsGroupCode() {

		return avsGroupCode;
	}

	public void setAvsGroupCode(String avsGroupCode) {

		this.avsGroupCode = avsGroupCode;
	}

	public void setAvsCodes(String avsCodes) {

		this.avsCodes = avsCodes;
	}

}
