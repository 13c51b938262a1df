/*
 * Holds one attachment definition as Solr-bound strings. Size has a setter only, and neither size
 * nor the lexicon code feeds the id part.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the ATTACHDEF source: an attachment file, its type, size and lexicon.
 */
public class AttachDefDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("AttachFileName")
	private String attachFileName;

	@Field("AttachType")
	private String attachType;

	@Field("Size")
	private String size;

	@Field("LexiconCode")
	private String lexiconCode;

	@Field("LanguageCode")
	private String languageCode;

	public AttachDefDataRecord() {
	}

	public AttachDefDataRecord(MetaData metaData) {
		super(metaData);
	}

	/**
	 * Appends the file name, attach type and language code, trimmed and joined by '|', with null
	 * read as empty, for example "wiring.pdf|PDF|EN". The lexicon code and size are left out. Two
	 * lines for the same file, type and language that differ only in lexicon or size therefore
	 * append the same text.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(StringUtils.trimToEmpty(this.attachFileName)).append('|').append(StringUtils.trimToEmpty(this.attachType)).append('|').append(StringUtils.trimToEmpty(this.languageCode));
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

	public void setSize(String size) {
		this.size = size;
	}

	public String getLexiconCode() {
		return lexiconCode;
	}

	public void setLexiconCode(String lexiconCode) {
		this.lexiconCode = lexiconCode;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}
}
