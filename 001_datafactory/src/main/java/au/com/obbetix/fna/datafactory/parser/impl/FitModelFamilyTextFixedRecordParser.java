/*
 * Maps one 73-character line of the model family file onto a FitModelFamilyDataRecord. It reads,
 * in order, a one-character dim code, an eight-character activity date, a four-character family
 * code and a sixty-character description. Blank fields become null through trimToNull. Valid lines
 * get an id from the base class, and a line of any other length is logged and returns null.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.RecordParseException;
import au.com.obbetix.datafactory.parser.TextFixedRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.FitModelFamilyDataRecord;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Parse FIT_MODEL_FAMILY file.
 */
public class FitModelFamilyTextFixedRecordParser extends TextFixedRecordParser {

    private static final Logger LOG = Logger.getLogger(FitModelFamilyTextFixedRecordParser.class);
    
    /**
     * 1 + 8 + 4 + 60 = 73, the offset just past the description.
     */
    private static final int MAX_RECORD_LENGTH = 73;

    /** Initialise instance. */
    public FitModelFamilyTextFixedRecordParser(MetaData metaData, String parentDirectoryName, SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectoryName, sourceProcessMonitor);
    }
    
    @Override
    /** Template Method. */
    protected IDataRecord parseTextFixedRecord(String record, int recordLength) throws RecordParseException {
        FitModelFamilyDataRecord dataRecord = new FitModelFamilyDataRecord(metaData);
        
        if (recordLength == MAX_RECORD_LENGTH) {
            dataRecord.setDimCode(StringUtils.trimToNull(parseString(record, 0, 1)));
            // The date is kept as raw text with no format check, so any eight characters are
            // accepted.
            dataRecord.setActivityDate(StringUtils.trimToNull(parseString(record, 1, 8)));
            dataRecord.setModelFamilyCode(StringUtils.trimToNull(parseString(record, 9, 4)));
            dataRecord.setModelFamilyDesc(StringUtils.trimToNull(parseString(record, 13, 60)));

            // set unique identifier
            dataRecord.setId(super.generateId());
        } else {
            dataRecord = null;
            LOG.error("Wrong length: " + recordLength + " : Record is skipped -> " + record);
        } 
        
        return dataRecord;
    }
}
