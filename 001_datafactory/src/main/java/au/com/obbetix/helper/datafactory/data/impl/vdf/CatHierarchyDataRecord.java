/*
 * Holds one node of a catalogue hierarchy as Solr-bound strings. A node links upward by its parent
 * hierarchy code, not by an object reference, so walking the tree means looking nodes up by code.
 * Only the node's own hierarchy code feeds the id part. Quantity stays text, and the shared
 * hierarchy code has a setter only.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the CATHIERARCHY source: a node of a catalogue hierarchy (major group, group, section, callout, part).
 */
public class CatHierarchyDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("CatalogueHierarchyCode")
	private String catalogueHierarchyCode;

	/**
	 * Holds the parent node's code, not the parent itself; nothing here checks that a node with
	 * that code exists.
	 */
	@Field("ParentHierarchyCode")
	private String parentHierarchyCode;

	@Field("CatalogueHierarchyType")
	private String catalogueHierarchyType;

	@Field("CatalogueCode")
	private String catalogueCode;

	@Field("LexiconCode")
	private String lexiconCode;

	@Field("IllustrationKey")
	private String illustrationKey;

	@Field("Quantity")
	private String quantity;

	@Field("ServicePartNumber")
	private String servicePartNumber;

	@Field("SharedHierarchyCode")
	private String sharedHierarchyCode;

	public CatHierarchyDataRecord() {
	}

	public CatHierarchyDataRecord(MetaData metaData) {
		super(metaData);
	}

	/**
	 * Appends only the trimmed hierarchy code, or nothing when it is null; " H10 " appends "H10".
	 * Two nodes with the same code append the same text even under different catalogues or
	 * parents.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(StringUtils.trimToEmpty(this.catalogueHierarchyCode));
	}

	public String getCatalogueHierarchyCode() {
		return catalogueHierarchyCode;
	}

	public void setCatalogueHierarchyCode(String catalogueHierarchyCode) {
		this.catalogueHierarchyCode = catalogueHierarchyCode;
	}

	public String getParentHierarchyCode() {
		return parentHierarchyCode;
	}

	public void setParentHierarchyCode(String parentHierarchyCode) {
		this.parentHierarchyCode = parentHierarchyCode;
	}

	public String getCatalogueHierarchyType() {
		return catalogueHierarchyType;
	}

	public void setCatalogueHierarchyType(String catalogueHierarchyType) {
		this.catalogueHierarchyType = catalogueHierarchyType;
	}

	public String getCatalogueCode() {
		return catalogueCode;
	}

	public void setCatalogueCode(String catalogueCode) {
		this.catalogueCode = catalogueCode;
	}

	public String getLexiconCode() {
		return lexiconCode;
	}

	public void setLexiconCode(String lexiconCode) {
		this.lexiconCode = lexiconCode;
	}

	public String getIllustrationKey() {
		return illustrationKey;
	}

	public void setIllustrationKey(String illustrationKey) {
		this.illustrationKey = illustrationKey;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getServicePartNumber() {
		return servicePartNumber;
	}

	public void setServicePartNumber(String servicePartNumber) {
		this.servicePartNumber = servicePartNumber;
	}

	public void setSharedHierarchyCode(String sharedHierarchyCode) {
		this.sharedHierarchyCode = sharedHierarchyCode;
	}
}
