/*
 * Carries one lexicon description as three Solr-bound strings, with plain accessors and no
 * conversion. The class is abstract, so records exist only as subclasses, built through the two
 * constructors shown.
 */
package au.com.obbetix.helper.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the LEXICON source: a description in one language of a lexicon code.
 */
public abstract class LexiconDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("LexiconCode")
	private String lexiconCode;

	@Field("LanguageCode")
	private String languageCode;

	@Field("Description")
	private String description;

	public LexiconDataRecord() {
	}

	/**
	 * Hands the metadata to the base record; the three lexicon fields stay null until their
	 * setters run.
	 */
	public LexiconDataRecord(MetaData metaData) {
		super(metaData);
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
