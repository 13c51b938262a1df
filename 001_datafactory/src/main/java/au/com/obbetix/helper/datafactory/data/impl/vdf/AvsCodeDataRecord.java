/*
 * Holds one AVS code line as Solr-bound strings with plain accessors. The group type has a setter
 * only and reaches Solr through its @Field binding.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the AVSCODE source: an AVS code with its family, group type, lexicon and (FEU) attachment.
 */
public class AvsCodeDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("AvsCode")
	private String avsCode;

	@Field("AvsGroupType")
	private String avsGroupType;

	@Field("AvsFamilyCode")
	private String avsFamilyCode;

	@Field("LexiconCode")
	private String lexiconCode;

	@Field("AttachFileName")
	private String attachFileName;

	public AvsCodeDataRecord() {
	}

	public AvsCodeDataRecord(MetaData metaData) {
		super(metaData);
	}

	/**
	 * Appends the trimmed AVS code and family code joined by '|', with null read as empty: "A12"
	 * and "FAM1" give "A12|FAM1". Group type, lexicon code and attachment file are not part of it.
	 * One code in one family with a different lexicon or attachment therefore appends the same
	 * text.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(StringUtils.trimToEmpty(this.avsCode)).append('|').append(StringUtils.trimToEmpty(this.avsFamilyCode));
	}

	public String getAvsCode() {
		return avsCode;
	}

	public void setAvsCode(String avsCode) {
		this.avsCode = avsCode;
	}

	public void setAvsGroupType(String avsGroupType) {
		this.avsGroupType = avsGroupType;
	}

	public String getAvsFamilyCode() {
		return avsFamilyCode;
	}

	public void setAvsFamilyCode(String avsFamilyCode) {
		this.avsFamilyCode = avsFamilyCode;
	}

	public String getLexiconCode() {
		return lexiconCode;
	}

	public void setLexiconCode(String lexiconCode) {
		this.lexiconCode = lexiconCode;
	}

	public String getAttachFileName() {
		return attachFileName;
	}

	public void setAttachFileName(String attachFileName) {
		this.attachFileName = attachFileName;
	}
}
