/*
 * Holds one comment line as three Solr-bound strings with plain accessors and no conversion. The
 * class is abstract, so it is built only as a subclass through the two constructors, and it
 * defines no id part of its own here.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the CATCOMMENT source: a comment lexicon on a catalogue hierarchy node.
 */
public abstract class CatCommentDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("CatalogueHierarchyCode")
	private String catalogueHierarchyCode;

	@Field("LexiconCode")
	private String lexiconCode;

	/**
	 * The comment type is kept as raw text; nothing here checks it against a fixed set of values.
	 */
	@Field("CommentType")
	private String commentType;

	public CatCommentDataRecord() {
	}

	public CatCommentDataRecord(MetaData metaData) {
		super(metaData);
	}

	public String getCatalogueHierarchyCode() {
		return catalogueHierarchyCode;
	}

	public void setCatalogueHierarchyCode(String catalogueHierarchyCode) {
		this.catalogueHierarchyCode = catalogueHierarchyCode;
	}

	public String getLexiconCode() {
		return lexiconCode;
	}

	public void setLexiconCode(String lexiconCode) {
		this.lexiconCode = lexiconCode;
	}

	public String getCommentType() {
		return commentType;
	}

	public void setCommentType(String commentType) {
		this.commentType = commentType;
	}
}
