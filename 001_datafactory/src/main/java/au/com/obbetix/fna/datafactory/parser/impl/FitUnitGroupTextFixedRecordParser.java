/*
 * Converts one line of the unit group file into a FitUnitGroupDataRecord. The record holds a
 * two-character code and a twenty-character description, each trimmed to null when blank. The line
 * must be exactly 64 characters long; otherwise it is logged and null is returned. Accepted lines
 * get an id from the base class.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.RecordParseException;
import au.com.obbetix.datafactory.parser.TextFixedRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.FitUnitGroupDataRecord;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Parse FIT_UNIT_GROUPE file.
 */
public class FitUnitGroupTextFixedRecordParser extends TextFixedRecordParser {

    private static final Logger LOG = Logger.getLogger(FitUnitGroupTextFixedRecordParser.class);
    
    /**
     * The length check uses the full 64, although the two fields read below end at offset 23.
     */
    private static final int MAX_RECORD_LENGTH = 64;

    /** Initialise instance. */
    public FitUnitGroupTextFixedRecordParser(MetaData metaData, String parentDirectoryName, SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectoryName, sourceProcessMonitor);
    }
    
    @Override
    /** Template Method. */
    protected IDataRecord parseTextFixedRecord(String record, int recordLength) throws RecordParseException {
        FitUnitGroupDataRecord dataRecord = new FitUnitGroupDataRecord(metaData);
        
        if (recordLength == MAX_RECORD_LENGTH) {
            dataRecord.setUnitGroupCode(StringUtils.trimToNull(parseString(record, 0, 2)));
            // Starts at offset 3, so the character at offset 2 between code and description is not
            // read, and offsets 23 to 63 are not mapped either.
            dataRecord.setUnitGroupDesc(StringUtils.trimToNull(parseString(record, 3, 20)));

            // set unique identifier
            dataRecord.setId(super.generateId());
        } else {
            dataRecord = null;
            // The whole line is logged so a rejected record can be found in the source file.
            LOG.error("Wrong length: " + recordLength + " : Record is skipped -> " + record);
        } 
        
        return dataRecord;
    }
}
