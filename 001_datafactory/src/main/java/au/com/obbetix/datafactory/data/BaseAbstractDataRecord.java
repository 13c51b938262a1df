package au.com.obbetix.datafactory.data;

import org.apache.solr.client.solrj.beans.Field;

/**
 * Base of the Infostore records: the unique id and the meta fields, mapped for solrj.
 * A record without an id gets one reconstructed from its own values.
 */
public abstract class BaseAbstractDataRecord implements IDataRecord {

	private static final long serialVersionUID = 1L;

	private String id;

	@Field("meta_documenttype")
	private String metaDocumentType;

	@Field("meta_sourcetype")
	private String metaSourceType;

	@Field("meta_sourcename")
	private String metaSourceName;

	public BaseAbstractDataRecord() {}

	public BaseAbstractDataRecord(MetaData metaData) {
		this.metaDocumentType = metaData.getMetaDocumenttype();
		this.metaSourceType = metaData.getMetaSourcetype();
		this.metaSourceName = metaData.getMetaSourcename();
	}

	/**
	 * Appends the values that identify the record.
	 */
	protected abstract void appendReconstructibleId(StringBuilder id);

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the id, reconstructed from the record's values when none is set
	 */
	public String getRecordId() {
		if (id == null) {
			StringBuilder recordId = new StringBuilder();
			appendReconstructibleId(recordId);
			id = recordId.toString();
		}
		return id;
	}

	@Field("id")
	public void setRecordId(String recordId) {
		this.id = recordId;
	}

	public String getMetaDocumentType() {
		return metaDocumentType;
	}

	public void setMetaDocumentType(String metaDocumentType) {
		this.metaDocumentType = metaDocumentType;
	}

	public String getMetaSourceType() {
		return metaSourceType;
	}

	public void setMetaSourceType(String metaSourceType) {
		this.metaSourceType = metaSourceType;
	}
}
