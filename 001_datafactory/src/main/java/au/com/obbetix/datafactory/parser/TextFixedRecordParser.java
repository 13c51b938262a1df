package au.com.obbetix.datafactory.parser;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.Consumer;

/**
 * Parser of a fixed-width text source: one record a line, its fields at fixed columns.
 */
public abstract class TextFixedRecordParser extends AbstractRecordParser {

	public TextFixedRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	/**
	 * @param record the line, as read (not trimmed)
	 * @param recordLength the number of characters of the line
	 * @return the record of the line, or null when the line holds none
	 */
	protected abstract IDataRecord parseTextFixedRecord(String record, int recordLength) throws RecordParseException;

	@Override
	public void parse(InputStream in, Consumer<IDataRecord> receiver) throws IOException {
		parseLines(in, line -> parseTextFixedRecord(line, line.length()), receiver);
	}

	/**
	 * @param start the 0-based column of the field's first character
	 * @param length the field's width
	 * @return the field as it stands, untrimmed; cut short (or empty) where the line ends first
	 */
	protected String parseString(String record, int start, int length) {
		int begin = Math.min(start, record.length());
		int end = Math.min(start + length, record.length());
		return record.substring(begin, end);
	}
}
