/*
 * Holds one attachment line as three Solr-bound strings with plain accessors, and all three make
 * up its id part.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the ATTACH source: an attachment file and the lexicon of its title.
 */
public class AttachDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("AttachFileName")
	private String attachFileName;

	@Field("LexiconCode")
	private String lexiconCode;

	@Field("LanguageCode")
	private String languageCode;

	public AttachDataRecord() {
	}

	public AttachDataRecord(MetaData metaData) {
		super(metaData);
	}

	/**
	 * Joins the file name, lexicon code and language code with '|', each trimmed with null read as
	 * empty. For example, "cover.pdf", "L100" and "EN" give "cover.pdf|L100|EN", and a record with
	 * nothing set gives "||". The same file with a different language therefore appends different
	 * text.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(StringUtils.trimToEmpty(this.attachFileName)).append('|').append(StringUtils.trimToEmpty(this.lexiconCode)).append('|').append(StringUtils.trimToEmpty(this.languageCode));
	}

	public String getAttachFileName() {
		return attachFileName;
	}

	public void setAttachFileName(String attachFileName) {
		this.attachFileName = attachFileName;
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
