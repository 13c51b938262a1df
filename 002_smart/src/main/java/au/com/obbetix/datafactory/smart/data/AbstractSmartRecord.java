package au.com.obbetix.datafactory.smart.data;

import au.com.obbetix.datafactory.data.IDataRecord;

import org.apache.solr.client.solrj.beans.Field;

/**
 * Base of the Smartstore documents: the unique id, which a subclass builds from its
 * values when none is set, and the document type, mapped for solrj.
 */
public abstract class AbstractSmartRecord implements IDataRecord {

	private static final long serialVersionUID = 1L;

	protected String recordId;

	/**
	 * @return the unique id of the document
	 */
	public abstract String getRecordId();

	@Field("id")
	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	/**
	 * @return the document type
	 */
	public abstract String getMetaDocumenttype();

	/**
	 * The document type is fixed by the class: the value read back is not kept.
	 */
	@Field("meta_documenttype")
	public void setMetaDocumenttype(String metaDocumenttype) {
	}
}
