/*
 * Reads a UTF-8 comma-separated source through CSVReader and drops a leading byte order mark. The
 * first non-blank row goes to setHeaders, and each later row becomes a record through parseRecord.
 * A row that throws is reported to the source monitor with its values rejoined by commas, then
 * skipped. A null record is dropped by accept.
 */
package au.com.obbetix.datafactory.parser;

import au.com.obbetix.datafactory.common.CSVReader;
import au.com.obbetix.datafactory.common.Utils;
import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.function.Consumer;

/**
 * Parser of a comma-separated source with '"' quotes: the first row holds the headers, each later row a record.
 */
public abstract class CSVRecordParser extends AbstractRecordParser {

	private static final char[] SEPARATORS = {','};

	private static final char[] QUOTES = {'"'};

	public CSVRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	/**
	 * Receives the first row of the source.
	 */
	public abstract void setHeaders(String[] headers);

	/**
	 * @return the record of one row, or null when the row holds none
	 */
	public abstract IDataRecord parseRecord(String[] values) throws ParseException;

	@Override
	public void parse(InputStream in, Consumer<IDataRecord> receiver) throws IOException {
		// A pushback of one character lets the first character be peeked and put back when it is
		// not a byte order mark.
		PushbackReader reader = new PushbackReader(new InputStreamReader(in, StandardCharsets.UTF_8), 1);
		int first = reader.read();
		if (first != -1 && first != BYTE_ORDER_MARK) {
			reader.unread(first);
		}
		CSVReader csvReader = new CSVReader(reader, SEPARATORS, QUOTES);
		boolean headers = true;
		String[] values;
		while ((values = csvReader.readNext()) != null) {
			// CSVReader gives one empty field for an empty line, so blank lines are skipped here
			// and are never taken as the headers.
			if (values.length == 0 || (values.length == 1 && values[0].length() == 0)) {
				continue;
			}
			if (headers) {
				headers = false;
				setHeaders(values);
				continue;
			}
			IDataRecord record;
			try {
				record = parseRecord(values);
			} catch (Exception e) {
				// The rejoined text loses the quoting, so a value holding a comma shows as two
				// values in the log.
				sourceProcessMonitor.recordFailed(Utils.concatArrayValuesToString(values, ","), e);
				continue;
			}
			accept(record, receiver);
		}
	}
}
