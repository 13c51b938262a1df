/*
 * Maps one comma-separated line of vehicle description, model, catalog and model year to a
 * ModelDescMapDataRecord with a generated id. Unlike the other parsers here it has no header
 * check, so a header line with four fields is parsed as data. Blank lines give null.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.ModelDescMapDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

public class ModelDescMapDelimiteredRecordParser extends DelimiteredRecordParser {
	
	private static final int RECORD_LENGTH = 4;
	
	public ModelDescMapDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	@Override
	public IDataRecord parseDelimiteredRecord(String line) throws ParseException {

		ModelDescMapDataRecord record = new ModelDescMapDataRecord(super.metaData);

		String[] values = StringUtils.splitPreserveAllTokens(line, ",");
		
		if (values.length > 0) {
			if (values.length < RECORD_LENGTH) {
				throw new ParseException("Record must contain at least " + RECORD_LENGTH + " records. Actual record is: " + line, 0);
			}
			
			// map to object
			record.setVehDesc(StringUtils.trimToNull(values[0]));
			record.setModel(StringUtils.trimToNull(values[1]));
			record.setCatalog(StringUtils.trimToNull(values[2]));
			record.setModelYear(StringUtils.trimToNull(values[3]));
			record.setId(super.generateId());
			
		} else {
			// Blank Line
			record = null;
		}
		
		return record;
	}
}
