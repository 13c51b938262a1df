/*
 * Parses one comma-separated line into an IllustKeyDataRecord holding an attachment file name, an
 * illustration key and a generated id. The header line and blank lines yield null.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.IllustKeyDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

public class IllustKeyDelimiteredRecordParser extends DelimiteredRecordParser {
	
	private static final int RECORD_LENGTH = 2;
	private static final String HEADER_STRING = "IllustrationKey";
	
	public IllustKeyDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	@Override
	public IDataRecord parseDelimiteredRecord(String line) throws ParseException {

		IllustKeyDataRecord record = new IllustKeyDataRecord(super.metaData);

		// splitPreserveAllTokens keeps empty fields, so ",KEY" gives two values with an empty file
		// name, and an empty line gives zero values and reaches the blank-line branch.
		String[] values = StringUtils.splitPreserveAllTokens(line, ",");
		
		// IllustrationKey
		if (values.length > 0 && values[0].equals(HEADER_STRING)) {
			return null;
		} else {
			if (values.length > 0) {
				// A line with no comma yields one value and fails here; values after the second
				// are ignored.
				if (values.length < RECORD_LENGTH) {
					throw new ParseException("Record must contain at least " + RECORD_LENGTH + " records. Actual record is: " + line, 0);
				}
				
				// map to object
				record.setAttachFileName(values[0]);
				record.setIllustrationKey(values[1]);
				record.setId(super.generateId());
				
			} else {
				// Blank Line
				record = null;
			}
		}
		return record;
	}


}
