package au.com.obbetix.datafactory.parser;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/**
 * Base of the parsers: reads the records of one source file, one parser a file.
 */
public abstract class AbstractRecordParser {

	protected static final char BYTE_ORDER_MARK = '\uFEFF';

	protected MetaData metaData;

	protected String parentDirectory;

	protected SourceProcessMonitor sourceProcessMonitor;

	private int recordNumber;

	public AbstractRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		this.metaData = metaData;
		this.parentDirectory = parentDirectory;
		this.sourceProcessMonitor = sourceProcessMonitor;
	}

	/**
	 * Reads every record of the source and hands each parsed record to the receiver;
	 * a record that fails is reported to the source monitor and skipped.
	 */
	public abstract void parse(InputStream in, Consumer<IDataRecord> receiver) throws IOException;

	/**
	 * @return an id unique within the document type: document type, source name and record number
	 */
	protected String generateId() {
		return metaData.getMetaDocumenttype() + "-" + metaData.getMetaSourcename() + "-" + (++recordNumber);
	}

	/**
	 * Hands a parsed record on; a null record is skipped.
	 */
	protected void accept(IDataRecord record, Consumer<IDataRecord> receiver) {
		if (record != null) {
			sourceProcessMonitor.recordProcessed();
			receiver.accept(record);
		}
	}

	/**
	 * Reads the lines of a UTF-8 source, without its byte order mark, and hands the
	 * record that the line parser makes of each non-empty line to the receiver.
	 */
	protected void parseLines(InputStream in, LineParser lineParser, Consumer<IDataRecord> receiver) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		String line;
		boolean first = true;
		while ((line = reader.readLine()) != null) {
			if (first && line.length() > 0 && line.charAt(0) == BYTE_ORDER_MARK) {
				line = line.substring(1);
			}
			first = false;
			if (line.length() == 0) {
				continue;
			}
			IDataRecord record;
			try {
				record = lineParser.parse(line);
			} catch (Exception e) {
				sourceProcessMonitor.recordFailed(line, e);
				continue;
			}
			accept(record, receiver);
		}
	}

	/**
	 * Parses one line of a text source.
	 */
	protected interface LineParser {
		IDataRecord parse(String line) throws Exception;
	}
}
