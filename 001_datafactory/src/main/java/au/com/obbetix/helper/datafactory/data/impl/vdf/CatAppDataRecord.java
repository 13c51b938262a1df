/*
 * Holds one applicability line as four Solr-bound strings with plain accessors; all four make up
 * the id part, in a fixed order.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the CATAPP source: an AVS condition applied to a catalogue hierarchy node.
 */
public class CatAppDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("CatalogueHierarchyCode")
	private String catalogueHierarchyCode;

	@Field("AvsSequence")
	private String avsSequence;

	@Field("AvsCodeType")
	private String avsCodeType;

	@Field("AvsCode")
	private String avsCode;

	public CatAppDataRecord() {
	}

	public CatAppDataRecord(MetaData metaData) {
		super(metaData);
	}

	/**
	 * Appends the hierarchy code, AVS sequence, AVS code type and AVS code, each trimmed with null
	 * read as empty, joined by '|'. For example, "H10", "1", "T" and "A12" give "H10|1|T|A12". The
	 * sequence is compared as text, so " 1" and "1" match after trimming but "01" and "1" do not.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(StringUtils.trimToEmpty(this.catalogueHierarchyCode)).append('|').append(StringUtils.trimToEmpty(this.avsSequence)).append('|').append(StringUtils.trimToEmpty(this.avsCodeType)).append('|').append(StringUtils.trimToEmpty(this.avsCode));
	}

	public String getCatalogueHierarchyCode() {
		return catalogueHierarchyCode;
	}

	public void setCatalogueHierarchyCode(String catalogueHierarchyCode) {
		this.catalogueHierarchyCode = catalogueHierarchyCode;
	}

	public String getAvsSequence() {
		return avsSequence;
	}

	public void setAvsSequence(String avsSequence) {
		this.avsSequence = avsSequence;
	}

	public String getAvsCodeType() {
		return avsCodeType;
	}

	public void setAvsCodeType(String avsCodeType) {
		this.avsCodeType = avsCodeType;
	}

	public String getAvsCode() {
		return avsCode;
	}

	public void setAvsCode(String avsCode) {
		this.avsCode = avsCode;
	}
}
