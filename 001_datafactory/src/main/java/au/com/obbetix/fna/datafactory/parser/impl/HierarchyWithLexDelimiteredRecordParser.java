/*
 * Turns one already-split hierarchy row into a HierarchyWithLexDataRecord with a generated id. A
 * row whose first value equals the header text, or an empty row, gives null. A non-empty row with
 * fewer than ten values throws ParseException.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.common.Utils;
import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.CSVRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.HierarchyWithLexDataRecord;

import java.text.ParseException;

public class HierarchyWithLexDelimiteredRecordParser extends CSVRecordParser {

	private static final int RECORD_LENGTH = 10;
	private static final String HEADER_STRING = "HierarchyWithLex";

	public HierarchyWithLexDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	/**
	 * Header names are discarded; the header row is recognised instead by its first value in
	 * parseRecord.
	 */
	@Override
	public void setHeaders(String[] headers) {

	}

	@Override
	public IDataRecord parseRecord(String[] values) throws ParseException {

		HierarchyWithLexDataRecord record = new HierarchyWithLexDataRecord(super.metaData);

		// HierarchyWithLex
		if (values.length > 0 && values[0].equals(HEADER_STRING)) {
			return null;
		} else {
			if (values.length > 0) {
				// Ten is a minimum, not an exact count: an eleven-value row is accepted and its
				// last value is ignored.
				if (values.length < RECORD_LENGTH) {
					String valuesMsg = Utils.concatArrayValuesToString(values, ",");
					throw new ParseException("Record must contain at least " + RECORD_LENGTH
							+ " records. Actual record is: " + valuesMsg, 0);
				}

				// map to object
				record.setTemplateNo(values[0]);
				record.setMajorGroupCode(values[1]);
				record.setMajorGroupLex(values[2]);
				record.setMajorGroupDescription(values[3]);
				// Group and subgroup columns put the description before the lex, the reverse of
				// the major-group columns at indexes 2 and 3.
				record.setGroupCode(values[4]);
				record.setGroupDescription(values[5]);
				record.setGroupLex(values[6]);
				record.setSubGroupCode(values[7]);
				record.setSubGroupDescription(values[8]);
				record.setSubGroupLex(values[9]);
				record.setId(super.generateId());
			} else {
				// Blank Line
				return null;
			}
		}
		return record;
	}

}
