package au.com.obbetix.datafactory.data;

import org.apache.solr.client.solrj.beans.Field;

/**
 * Describes where a record comes from: the document type it is stored under, its
 * source type and the name of its source file.
 */
public class MetaData {

	@Field("meta_documenttype")
	private String metaDocumenttype;

	@Field("meta_sourcetype")
	private String metaSourcetype;

	@Field("meta_sourcename")
	private String metaSourcename;

	public MetaData() {}

	public MetaData(String metaDocumenttype, String metaSourcetype, String metaSourcename) {
		this.metaDocumenttype = metaDocumenttype;
		this.metaSourcetype = metaSourcetype;
		this.metaSourcename = metaSourcename;
	}

	public String getMetaDocumenttype() {
		return metaDocumenttype;
	}

	public String getMetaSourcetype() {
		return metaSourcetype;
	}

	public String getMetaSourcename() {
		return metaSourcename;
	}
}
