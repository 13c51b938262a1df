/*
 * Maps one already-split Lexicon row of at least four values to a LexiconDataRecord with a
 * generated id. Only the description passes through Utils.parseString; the other three values are
 * stored as read. Header and empty rows give null.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.CSVRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.LexiconDataRecord;
import au.com.obbetix.helper.datafactory.util.Utils;

import java.text.ParseException;

/**
 * Class for mapping a record to the Lexicon data record object
 */
public class LexiconDelimiteredRecordParser extends CSVRecordParser {

	private static final int RECORD_LENGTH = 4;
	private static final String HEADER_STRING = "Lexicon";

	public LexiconDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	/**
	 * Header names are discarded; the header row is detected in parseRecord by its first value
	 * equalling "Lexicon".
	 */
	@Override
	public void setHeaders(String[] headers) {

	}
	
	@Override
	public IDataRecord parseRecord(String[] values) throws ParseException {

		LexiconDataRecord record = new LexiconDataRecord(super.metaData);

		// Lexicon
		if (values.length > 0 && values[0].equals(HEADER_STRING)) {
			return null;
		} else {
			if (values.length > 0) {
				if (values.length < RECORD_LENGTH) {
					// The values are rejoined with commas for the message, so a short row a,b is
					// reported as "a,b".
					String valuesMsg = Utils.concatArrayValuesToString(values, ",");
					throw new ParseException("Record must contain at least " + RECORD_LENGTH
							+ " records. Actual record is: " + valuesMsg, 0);
				}

				// map to object
				record.setLexiconType(values[0]);
				record.setLexiconCode(values[1]);
				record.setLanguageCode(values[2]);
				record.setDescription(Utils.parseString(values[3]));
				// The id is assigned only after every field is set; header and empty rows return
				// before reaching it.
				record.setId(super.generateId());

			} else {
				// Blank Line
				return null;
			}
		}
		return record;
	}

}
