/*
 * Solr-mapped bean for one catalogue row. Each @Field names the document field its value is stored
 * and read under. The catalogue code alone makes up the record's part of the id, so two rows with
 * the same code give the same id whatever their catalogue type, product type or lexicon code.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the CATALOGUE source: a catalogue with its type, product type and lexicon.
 */
public class CatalogueDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("CatalogueCode")
	private String catalogueCode;

	@Field("CatalogueType")
	private String catalogueType;

	@Field("ProductType")
	private String productType;

	@Field("LexiconCode")
	private String lexiconCode;

	/** read by 002's catalogue list; no 001 parser sets it */
	@Field("ExtendedLexiconCode")
	private String extendedLexiconCode;

	public CatalogueDataRecord() {
	}

	public CatalogueDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// trimToEmpty turns null into "" and drops surrounding blanks, so " C01 " and "C01" both
		// add "C01", and a missing code adds nothing.
		id.append(StringUtils.trimToEmpty(this.catalogueCode));
	}

	public String getCatalogueCode() {
		return catalogueCode;
	}

	public void setCatalogueCode(String catalogueCode) {
		this.catalogueCode = catalogueCode;
	}

	public String getCatalogueType() {
		return catalogueType;
	}

	public void setCatalogueType(String catalogueType) {
		this.catalogueType = catalogueType;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getLexiconCode() {
		return lexiconCode;
	}

	public void setLexiconCode(String lexiconCode) {
		this.lexiconCode = lexiconCode;
	}

	public String getExtendedLexiconCode() {
		return extendedLexiconCode;
	}
}
