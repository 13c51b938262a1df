package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.StandardPartLocatorDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Parse StandardPartLocatorDataRecord
 * 
 */
public class StandardPartLocatorDelimiteredRecordParser extends DelimiteredRecordParser {
    
    private static final int RECORD_LENGTH = 4;
    private static final String HEADER_STRING = "StandardPartLocator";
    
    public StandardPartLocatorDelimiteredRecordParser(MetaData metaData, String parentDirectory,
        SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectory, sourceProcessMonitor);
    }
    
    public IDataRecord parseDelimiteredRecord(String line) throws ParseException {
        StandardPartLocatorDataRecord rec = new StandardPartLocatorDataRecord(super.metaData);
        String[] d = StringUtils.splitPreserveAllTokens(line, ",");
        
        if (d.length == 0 || !d[0].equals(HEADER_STRING)) {
            if (d.length > 0) {
                if (d.length < RECORD_LENGTH) {
                    throw new ParseException("Record must contain at least " + RECORD_LENGTH
                        + " records. Actual record is: " + line, 0);
                } else {
                    rec.setPartPrefix(d[0]);
                    rec.setBaseNumber(d[1]);
                    rec.setSuffix(d[2]);
                    rec.setStandardPartLocCode(d[3]);
                    rec.setId(super.generateId());
                }
            } else {
                rec = null;
            }
        } else {
            rec = null;
        }
        return rec;
    }
    
}
