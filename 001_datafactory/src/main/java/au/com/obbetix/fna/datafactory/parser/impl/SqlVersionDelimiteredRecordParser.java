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
    
    private static final int RECORD_LENGTH = 4;
    
    public SqlVersionDelimiteredRecordParser(MetaData metaData, String parentDirectory,
        SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectory, sourceProcessMonitor);
    }
    
    public IDataRecord parseDelimiteredRecord(String line) throws ParseException {
        SqlVersionDataRecord rec = new SqlVersionDataRecord(super.metaData);
        String[] d = StringUtils.splitPreserveAllTokens(line, ",");
        
        if (d.length > 0) {
            if (d.length < RECORD_LENGTH) {
                throw new ParseException("Record must contain at least " + RECORD_LENGTH
                    + " records. Actual record is: " + line, 0);
            } else {
                rec.setRegionId(StringUtils.trimToNull(d[0]));
                rec.setItem(StringUtils.trimToNull(d[1]));
                rec.setVersionNumber(StringUtils.trimToNull(d[2]));
                rec.setVersionDateTime(StringUtils.trimToNull(d[3]));
                rec.setId(super.generateId());
            }
        } else {
            rec = null;
        }
        return rec;
    }
    
}
