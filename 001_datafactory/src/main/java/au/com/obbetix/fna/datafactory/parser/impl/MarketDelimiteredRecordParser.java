/*
 * Parses one comma-separated Market line into a MarketDataRecord of market code, lexicon code,
 * upper-cased language code and a generated id. Header and blank lines return null. A non-empty
 * line with fewer than three fields throws ParseException.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.common.Utils;
import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.MarketDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

public class MarketDelimiteredRecordParser extends DelimiteredRecordParser {
	
	private static final int RECORD_LENGTH = 3;
	private static final String HEADER_STRING = "Market";
	
	public MarketDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	@Override
	public IDataRecord parseDelimiteredRecord(String line) throws ParseException {

		MarketDataRecord record = new MarketDataRecord(super.metaData);

		// Empty fields are kept, so "M1,,en" gives three values with an empty lexicon code.
		String[] values = StringUtils.splitPreserveAllTokens(line, ",");
		
		// Market
		if (values.length > 0 && values[0].equals(HEADER_STRING)) {
			return null;
		} else {
			if (values.length > 0) {
				if (values.length < RECORD_LENGTH) {
					throw new ParseException("Record must contain at least " + RECORD_LENGTH + " records. Actual record is: " + line, 0);
				}
				
				// map to object
				record.setMarketCode(values[0]);
				record.setLexiconCode(values[1]);
				String lang = values[2];
				// The language code is set only when Utils.isNullAndEmpty reports false, and the
				// field stays unset otherwise; "en" is stored as "EN".
				if (!Utils.isNullAndEmpty(lang)) {
					record.setLanguageCode(lang.toUpperCase());
				}
				record.setId(super.generateId());
				
			} else {
				// Blank Line
				record = null;
			}
		}
		return record;
	}


}
