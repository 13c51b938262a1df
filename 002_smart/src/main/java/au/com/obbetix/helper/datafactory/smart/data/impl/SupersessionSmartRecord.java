package au.com.obbetix.helper.datafactory.smart.data.impl;

import au.com.obbetix.datafactory.smart.data.AbstractSmartRecord;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Supersession (SS) Smartstore document: a replaced part and its replacing part (stripped and as formatted),
 * the quantity, comments, the code of the replacing part and the space-joined supersession chain.
 */
public class SupersessionSmartRecord extends AbstractSmartRecord {

	// Version UID
	private static final long serialVersionUID = 1L;

	/** Record Type Id */
	public static final String SMART_RECORD_TYPE_ID = SmartDocumentType.SS.name();

	/** Solrj Field(s) (Mapping between Java and Solr) */

	@Field("ReplacedPart")
	private String replacedPart;

	@Field("ReplacingPart")
	private String replacingPart;

	@Field("ReplacedPartFormatted")
	private String replacedPartFormatted;

	@Field("ReplacingPartFormatted")
	private String replacingPartFormatted;

	@Field("ReplacingPartCode")
	private String replacingPartCode;

	@Field("SsQty")
	private String ssQty;

	@Field("Comments")
	private String comments;

	@Field("SuperSession")
	private String superSession;

	/**
	 * The id is the record type, the replaced part and the replacing part, as formatted.
	 */
	@Override
	public String getRecordId() {

		if (recordId == null) {

			StringBuilder recordIdBuilder = new StringBuilder();
			recordIdBuilder.append(SMART_RECORD_TYPE_ID).append(StringUtils.trimToEmpty(replacedPartFormatted))
				.append('|').append(StringUtils.trimToEmpty(replacingPartFormatted));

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

	public void setReplacedPart(String replacedPart) {

		this.replacedPart = replacedPart;
	}

	public void setReplacingPart(String replacingPart) {

		this.replacingPart = replacingPart;
	}

	public void setReplacedPartFormatted(String replacedPartFormatted) {

		this.replacedPartFormatted = replacedPartFormatted;
	}

	public void setReplacingPartFormatted(String replacingPartFormatted) {

		this.replacingPartFormatted = replacingPartFormatted;
	}

	public void setReplacingPartCode(String replacingPartCode) {

		this.replacingPartCode = replacingPartCode;
	}

	public void setSsQty(String ssQty) {

		this.ssQty = ssQty;
	}

	public void setComments(String comments) {

		this.comments = comments;
	}

	public void setSuperSession(String superSession) {

		this.superSession = superSession;
	}

}
