/*
 * Turns one comma-separated line into a RectDataRecord. Lines beginning with "//" give null. Any
 * other line must split into exactly eight values, which Utils.setRctDataRecord maps onto the
 * record along with the source file name before an id is set. A wrong field count and an encoding
 * failure both surface as ParseException.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.RectDataRecord;
import au.com.obbetix.helper.datafactory.util.Utils;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Parse RectDataRecord
 * 
 */
public class RectDelimiteredRecordParser extends DelimiteredRecordParser {
    
    private static final Logger logger = Logger.getLogger(RectDelimiteredRecordParser.class);
    
    public RectDelimiteredRecordParser(MetaData metaData, String parentDirectory,
        SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectory, sourceProcessMonitor);
    }
    
    public IDataRecord parseDelimiteredRecord(String line) throws ParseException {
        RectDataRecord rec = new RectDataRecord(super.metaData);
        String sourceFile = metaData.getMetaSourcename();
        if (!line.startsWith("//")) {
            // splitPreserveAllTokens keeps empty values, so "a,,b" yields three tokens. Eight
            // values therefore means exactly seven commas, blanks included.
            String[] offsets = StringUtils.splitPreserveAllTokens(line, ",");
            if (offsets.length == 8) {
                try {
                    rec = (RectDataRecord) Utils.setRctDataRecord(rec, offsets, sourceFile);
                } catch (UnsupportedEncodingException ex) {
                    // The encoding error is rethrown with the source name as the message and an
                    // error offset of 0, so callers only ever see ParseException.
                    throw new ParseException(sourceFile, 0);
                }
                rec.setId(super.generateId());
            } else {
                throw new ParseException("Record must contain 8 values. Actual record is: " + line, 0);
            }
        } else {
            rec = null; // a comment line holds no record
        }
        return rec;
    }
    
}
