package au.com.obbetix.datafactory.smart.data;

import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

import org.apache.solr.client.solrj.beans.Field;

/**
 * Smartstore VERSIONSUMMARY document, the only one of its type: lists the VERSION documents of the
 * Smartstore, one entry <code>versionDocType|versionDate|descriptor</code> per source file of each.
 */
public class VersionSummaryRecord extends AbstractSmartRecord {

	private static final long serialVersionUID = 1L;

	@Field("versionSummary")
	private String[] versionSummary;

	public VersionSummaryRecord() {
	}

	@Override
	public String getRecordId() {
		if (recordId == null) {
			return getMetaDocumenttype();
		}
		return recordId;
	}

	@Override
	public String getMetaDocumenttype() {
		return SmartDocumentType.VERSIONSUMMARY.name();
	}

	public void setVersionSummary(String[] versionSummary) {
		this.versionSummary = versionSummary;
	}
}
