/*
 * Maps each comma-separated lexicon line to a LexiconDataRecord holding the type, code, language,
 * an optional market code and a description, with an id from the base parser. The "Lexicon" header
 * and blank lines return null, and lines with fewer than five tokens raise a ParseException.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.helper.datafactory.data.impl.vdf.LexiconDataRecord;
import au.com.obbetix.helper.datafactory.util.Utils;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

public class LxFeuDelimiteredRecordParser extends DelimiteredRecordParser {
	

	private static final int RECORD_LENGTH = 5;
	private static final String HEADER_STRING = "Lexicon";
	
	public LxFeuDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	@Override
	public IDataRecord parseDelimiteredRecord(String line) throws ParseException {

		LexiconDataRecord record = new LexiconDataRecord(super.metaData);

		String[] values = StringUtils.splitPreserveAllTokens(line, ",");
		
		// Lexicon
		if (values.length > 0 && values[0].equals(HEADER_STRING)) {
			return null;
		} else {
			if (values.length > 0) {
				if (values.length < RECORD_LENGTH) {
					throw new ParseException("Record must contain at least " + RECORD_LENGTH + " records. Actual record is: " + line, 0);
				}
				
				// map to object
				record.setLexiconType(values[0]);
				record.setLexiconCode(values[1]);
				String language = values[2];
				String description = values[4];
				description = Utils.removeExtraQuotemark(description);
				// A description that contains commas is split across token 4 and later tokens, so
				// the extra tokens are rejoined with commas. For "T,C,en,,Red,Blue", values[4] is
				// "Red" and values[5] is "Blue", giving "Red,Blue". When the only extra token is
				// "null" in any case, the ",null" suffix is dropped.
				if (values.length > RECORD_LENGTH) {
					StringBuilder sb = new StringBuilder();
					for (int i = RECORD_LENGTH; i < values.length; i++) {
						sb.append(",").append(Utils.removeExtraQuotemark(values[i]));
					}
					if (!sb.toString().equalsIgnoreCase(",null")) {
						description = description + sb.toString();
					}
				}
				record.setDescription(Utils.parseString(description));
				record.setLanguageCode(language);
				// The market code is set only when Utils.isNullAndEmpty rejects column 3;
				// otherwise the record keeps whatever value it was built with.
				if (!Utils.isNullAndEmpty(values[3])) {
					record.setMarketCode(values[3]);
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
