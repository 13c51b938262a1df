/*
 * Holds one attachment applicability line as six Solr-bound strings with plain accessors. Every
 * field takes part in the id part, in declaration order.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the CATATTACHAPP source: an attachment applied to a catalogue hierarchy node.
 */
public class CatAttachAppDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("CatalogueHierarchyCode")
	private String catalogueHierarchyCode;

	@Field("AttachFileName")
	private String attachFileName;

	@Field("AttachType")
	private String attachType;

	/**
	 * The AVS sequence is kept as text and enters the id only as a trimmed string, never as a
	 * number.
	 */
	@Field("AvsSequence")
	private String avsSequence;

	@Field("AvsCodeType")
	private String avsCodeType;

	@Field("AvsCode")
	private String avsCode;

	public CatAttachAppDataRecord() {
	}

	public CatAttachAppDataRecord(MetaData metaData) {
		super(metaData);
	}

	/**
	 * Appends the hierarchy code, file name, attach type, AVS sequence, AVS code type and AVS
	 * code, each trimmed with null read as empty, joined by '|'. There are always five separators.
	 * For example, "H10", "a.pdf", "PDF", "2", "T" and "A12" give "H10|a.pdf|PDF|2|T|A12". With
	 * only the hierarchy code set, the result is "H10|||||".
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(StringUtils.trimToEmpty(this.catalogueHierarchyCode)).append('|').append(StringUtils.trimToEmpty(this.attachFileName)).append('|').append(StringUtils.trimToEmpty(this.attachType)).append('|').append(StringUtils.trimToEmpty(this.avsSequence)).append('|').append(StringUtils.trimToEmpty(this.avsCodeType)).append('|').append(StringUtils.trimToEmpty(this.avsCode));
	}

	public String getCatalogueHierarchyCode() {
		return catalogueHierarchyCode;
	}

	public void setCatalogueHierarchyCode(String catalogueHierarchyCode) {
		this.catalogueHierarchyCode = catalogueHierarchyCode;
	}

	public String getAttachFileName() {
		return attachFileName;
	}

	public void setAttachFileName(String attachFileName) {
		this.attachFileName = attachFileName;
	}

	public String getAttachType() {
		return attachType;
	}

	public void setAttachType(String attachType) {
		this.attachType = attachType;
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
