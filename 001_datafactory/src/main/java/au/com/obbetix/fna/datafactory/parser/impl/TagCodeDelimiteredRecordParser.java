/*
 * Turns one comma-separated line into a tag-code record holding an engineering part number and a
 * tag code. It returns null for the "TagCode" header row or an empty line, and throws
 * ParseException for a line with only one field.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.TagCodeDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

public class TagCodeDelimiteredRecordParser extends DelimiteredRecordParser {
	private static final int RECORD_LENGTH = 2;
	private static final String HEADER_STRING = "TagCode";
	
	public TagCodeDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor spm){
		super(metaData, parentDirectory, spm);
	}

	@Override
	public IDataRecord parseDelimiteredRecord(String record) throws ParseException {
		TagCodeDataRecord tagCodeRecord = new TagCodeDataRecord(metaData);
		// Empty fields are kept, so "P1," gives two columns and a record with an empty tag code
		// rather than an exception.
		String [] columns = StringUtils.splitPreserveAllTokens(record, ",");
		if(columns.length > 0 && columns[0].equals(HEADER_STRING))
			tagCodeRecord = null;
		else{
			if(columns.length > 0) {
				// Columns after the second are ignored, so "P1,T1,x" still parses.
				if(columns.length >= RECORD_LENGTH){
					tagCodeRecord.setEngineeringPartNumber(columns[0]);
					tagCodeRecord.setTagCode(columns[1]);
		            tagCodeRecord.setId(generateId());
				} else {// If the current record contains fewer than 2 fields, throw an exception
					tagCodeRecord = null;
					// The error offset is always 0.
					throw new ParseException("Record must contain at least " + RECORD_LENGTH
							+ " records. Actual record is: " + record, 0);
				}
			} else
				tagCodeRecord = null;
		}
		return tagCodeRecord;
	}

}
