package au.com.obbetix.datafactory.data;

import au.com.obbetix.datafactory.smart.data.AbstractSmartRecord;
import au.com.obbetix.helper.datafactory.data.DocumentType;

import org.apache.solr.client.solrj.beans.Field;

/**
 * Smartstore VERSION document of one version document type: when its documents were built and
 * from which Infostore source files, one descriptor
 * <code>documenttype|sourcetype|sourcename</code> per file. There is one per version document
 * type (id <code>VERSION</code> + type), so a rebuild replaces it.
 */
public class VersionRecord extends AbstractSmartRecord {

	private static final long serialVersionUID = 1L;

	@Field("versionDocType")
	private String versionDocType;

	@Field("versionDescriptors")
	private String[] versionDescriptors;

	@Field("versionDate")
	private String versionDate;

	public VersionRecord() {
	}

	@Override
	public String getRecordId() {
		if (recordId == null) {
			return DocumentType.VERSION.name() + versionDocType;
		}
		return recordId;
	}

	@Override
	public String getMetaDocumenttype() {
		return DocumentType.VERSION.name();
	}

	public String getVersionDocType() {
		return versionDocType;
	}

	public void setVersionDocType(String versionDocType) {
		this.versionDocType = versionDocType;
	}

	public String[] getVersionDescriptors() {
		return versionDescriptors;
	}

	public void setVersionDescriptors(String[] versionDescriptors) {
		this.versionDescriptors = versionDescriptors;
	}

	/**
	 * @return the time of the build, ISO 8601 in UTC
	 */
	public String getVersionDate() {
		return versionDate;
	}

	public void setVersionDate(String versionDate) {
		this.versionDate = versionDate;
	}
}
