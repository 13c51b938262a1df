package au.com.obbetix.datafactory.parser;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.Consumer;

/**
 * Parser of a binary source of fixed-length records, back to back.
 */
public abstract class RawRecordParser extends AbstractRecordParser {

	/**
	 * The fixed length, in bytes, of every record of a source.
	 */
	public static final class RecordLengthRestriction {

		private final int recordLength;

		public RecordLengthRestriction(int recordLength) {
			this.recordLength = recordLength;
		}

		public int getRecordLength() {
			return recordLength;
		}
	}

	public RawRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	/**
	 * @return the fixed record length
	 */
	public abstract RecordLengthRestriction getRecordLengthRestriction();

	/**
	 * @param buffer the bytes of one record
	 * @param recordLength the number of bytes of the record
	 * @return the record, or null when the bytes hold none
	 */
	protected abstract IDataRecord parseRawRecord(byte[] buffer, int recordLength) throws RecordParseException;

	@Override
	public void parse(InputStream in, Consumer<IDataRecord> receiver) throws IOException {
		int recordLength = getRecordLengthRestriction().getRecordLength();
		int number = 0;
		while (true) {
			byte[] buffer = new byte[recordLength];
			int read = in.readNBytes(buffer, 0, recordLength);
			if (read == 0) {
				break;
			}
			number++;
			if (read < recordLength) {
				sourceProcessMonitor.recordFailed("record " + number,
						new RecordParseException("truncated record: " + read + " of " + recordLength + " bytes"));
				break;
			}
			parseRecord(buffer, recordLength, number, receiver);
		}
	}

	private void parseRecord(byte[] buffer, int recordLength, int number, Consumer<IDataRecord> receiver) {
		IDataRecord record;
		try {
			record = parseRawRecord(buffer, recordLength);
		} catch (Exception e) {
			sourceProcessMonitor.recordFailed("record " + number + " (" + recordLength + " bytes)", e);
			return;
		}
		accept(record, receiver);
	}
}
