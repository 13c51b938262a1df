/*
 * Solr-mapped bean linking a market code to a lexicon code and a language code. All three values
 * form the id part, so a market with several languages or lexicons gives one record for each
 * combination.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the MARKET source: a market with its lexicon and language.
 */
public class MarketDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("MarketCode")
	private String marketCode;

	@Field("LexiconCode")
	private String lexiconCode;

	@Field("LanguageCode")
	private String languageCode;

	public MarketDataRecord() {
	}

	public MarketDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// Values are trimmed, null becomes empty, and '|' separates them: market "US", lexicon
		// "L1" and no language add "US|L1|".
		id.append(StringUtils.trimToEmpty(this.marketCode)).append('|').append(StringUtils.trimToEmpty(this.lexiconCode)).append('|').append(StringUtils.trimToEmpty(this.languageCode));
	}

	public String getMarketCode() {
		return marketCode;
	}

	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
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
