/*
 * Parses a two-field comma-separated line into a RelPartTypeDataRecord pairing a related part
 * number type with a lexicon code. The line is split with empty fields kept; an empty line or the
 * header row returns null, a single field throws a ParseException, and a data row is filled from
 * the first two columns and given an id by the base parser.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.RelPartTypeDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Parse RelPartTypeDataRecord
 * 
 */
public class RelPartTypeDelimiteredRecordParser extends DelimiteredRecordParser {
    
    private static final int RECORD_LENGTH = 2;
    /**
     * Only a line whose first field equals this text exactly is skipped as the header.
     */
    private static final String HEADER_STRING = "RelatedPartNumberType";
    
    public RelPartTypeDelimiteredRecordParser(MetaData metaData, String parentDirectory,
        SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectory, sourceProcessMonitor);
    }

    public IDataRecord parseDelimiteredRecord(String line) throws ParseException {
        RelPartTypeDataRecord record = new RelPartTypeDataRecord(super.metaData);
        // With empty fields preserved, "T1," yields two values and is accepted with an empty
        // lexicon code.
        String[] values = StringUtils.splitPreserveAllTokens(line, ",");
        
        if (values.length == 0 || !values[0].equals(HEADER_STRING)) {
            if (values.length > 0) {
                if (values.length < RECORD_LENGTH) {
                    throw new ParseException("Record must contain at least " + RECORD_LENGTH
                        + " records. Actual record is: " + line, 0);
                }else {
                    record.setRelatedPartNumberType(values[0]);
                    record.setLexiconCode(values[1]);
                    // Header and empty lines return before this point, so they never take an id.
                    record.setId(super.generateId());
                }
            } else {
                record = null;
            }
        } else {
            record = null;
        }
        return record;
    }
    
}
