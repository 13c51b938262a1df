/*
 * Parses a four-field comma-separated line into a SqlVersionDataRecord with region, item, version
 * number and version date-time. Unlike the other parsers here it has no header row to skip: every
 * non-empty line is treated as data. Each field is trimmed to null, and the record gets an id from
 * the base parser.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.SqlVersionDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Parse SqlVersionDataRecord
 * 
 */
public class SqlVersionDelimiteredRecordParser extends DelimiteredRecordParser {
    
    /**
     * For example "R1,I1,3" has three fields and throws, while "R1,I1,3," is accepted with a null
     * date-time.
     */
    private static final int RECORD_LENGTH = 4;
    
    public SqlVersionDelimiteredRecordParser(MetaData metaData, String parentDirectory,
        SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectory, sourceProcessMonitor);
    }
    
    public IDataRecord parseDelimiteredRecord(String line) throws ParseException {
        SqlVersionDataRecord record = new SqlVersionDataRecord(super.metaData);
        String[] values = StringUtils.splitPreserveAllTokens(line, ",");
        
        // An empty line splits to no values and returns null; any other line must be a data row.
        if (values.length > 0) {
            if (values.length < RECORD_LENGTH) {
                throw new ParseException("Record must contain at least " + RECORD_LENGTH
                    + " records. Actual record is: " + line, 0);
            } else {
                // trimToNull turns " x " into "x" and a blank field into null, so empty columns
                // reach the record as null.
                record.setRegionId(StringUtils.trimToNull(values[0]));
                record.setItem(StringUtils.trimToNull(values[1]));
                record.setVersionNumber(StringUtils.trimToNull(values[2]));
                record.setVersionDateTime(StringUtils.trimToNull(values[3]));
                record.setId(super.generateId());
            }
        } else {
            record = null;
        }
        return record;
    }
    
}
