/*
 * Solr-mapped bean for one lexicon description, holding its plain Description and an optional map
 * of per-language fields. Type, code, language, market and dictionary code form the id part, so
 * dictionaryGroup, vehicleLines and the descriptions can change without changing the id.
 * setLanguageCode and setLanguageDescription share the map: the first clears it and hands the
 * description to Utils only when a map already exists.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.helper.datafactory.util.Utils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Lexicon record: a description in one language of a typed lexicon code. Infostore record of the LXFEU
 * source (with its market), and the LX document that 002's lexicon builders send to the Smartstore.
 */
public class LexiconDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("LexiconType")
	private String lexiconType;

	@Field("LexiconCode")
	private String lexiconCode;

	@Field("LanguageCode")
	private String languageCode;

	@Field("Description")
	private String description;

	@Field("MarketCode")
	private String marketCode;

	@Field("DictionaryCode")
	private String dictionaryCode;

	@Field("DictionaryGroup")
	private String dictionaryGroup;

	@Field("VehicleLines")
	private String[] vehicleLines;

	/**
	 * SolrJ stores each key of this map, a full field name matching Description_*, as its own
	 * document field; the map stays null until a language description is set.
	 */
	@Field("Description_*")
	private Map<String, String> languageDescriptions;

	public LexiconDataRecord() {
	}

	public LexiconDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// Each value follows a one-letter tag, so an empty value still leaves its tag: type "3",
		// code "A1", language "EN" with no market or dictionary add "t3cA1lENmd".
		id.append('t').append(StringUtils.trimToEmpty(this.lexiconType)).append('c').append(StringUtils.trimToEmpty(this.lexiconCode))
				.append('l').append(StringUtils.trimToEmpty(this.languageCode)).append('m').append(StringUtils.trimToEmpty(this.marketCode))
				.append('d').append(StringUtils.trimToEmpty(this.dictionaryCode));
	}

	public String getLexiconType() {
		return lexiconType;
	}

	public void setLexiconType(String lexiconType) {
		this.lexiconType = lexiconType;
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

	/**
	 * Sets the language code; a description already set in its language's field moves to the field of
	 * this language.
	 */
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
		// Only a record that already holds language fields is given one for the new language;
		// otherwise only the code changes.
		if (languageDescriptions != null) {
			// Dropping the map before Utils is called discards the entries of earlier languages.
			languageDescriptions = null;
			Utils.setLanguageSpecificField(this, languageCode, description);
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMarketCode() {
		return marketCode;
	}

	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
	}

	public String getDictionaryCode() {
		return dictionaryCode;
	}

	public void setDictionaryCode(String dictionaryCode) {
		this.dictionaryCode = dictionaryCode;
	}

	public String getDictionaryGroup() {
		return dictionaryGroup;
	}

	public void setDictionaryGroup(String dictionaryGroup) {
		this.dictionaryGroup = dictionaryGroup;
	}

	public String[] getVehicleLines() {
		return vehicleLines;
	}

	public void setVehicleLines(String[] vehicleLines) {
		this.vehicleLines = vehicleLines;
	}

	/**
	 * Sets the description of the language field, e.g. Description_EN-US.
	 */
	public void setLanguageDescription(String fieldName, String description) {
		// Created on first use, so records without language descriptions keep the field null.
		if (languageDescriptions == null) {
			languageDescriptions = new HashMap<String, String>();
		}
		// A second description for the same field name replaces the first.
		languageDescriptions.put(fieldName, description);
	}
}
