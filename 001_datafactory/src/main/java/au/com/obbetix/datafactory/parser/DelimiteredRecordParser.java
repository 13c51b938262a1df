package au.com.obbetix.datafactory.parser;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.function.Consumer;

/**
 * Parser of a delimited text source: one record a line.
 */
public abstract class DelimiteredRecordParser extends AbstractRecordParser {

	public DelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	/**
	 * @return the record of one line, or null when the line holds none
	 */
	public abstract IDataRecord parseDelimiteredRecord(String data) throws ParseException;

	@Override
	public void parse(InputStream in, Consumer<IDataRecord> receiver) throws IOException {
		parseLines(in, this::parseDelimiteredRecord, receiver);
	}
}
