/*
 * Reads one line of the model master file into a FitModelMasterDataRecord. The layout matches the
 * model family file except that a seven-character model code sits before the family code. Fields
 * are cut by offset and width and trimmed to null when blank, and the record receives an id from
 * the base class. A line that is not exactly 80 characters is logged with its content and returned
 * as null.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.RecordParseException;
import au.com.obbetix.datafactory.parser.TextFixedRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.FitModelMasterDataRecord;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Parse FIT_MODEL_MASTER file.
 */
public class FitModelMasterTextFixedRecordParser extends TextFixedRecordParser {

    private static final Logger LOG = Logger.getLogger(FitModelMasterTextFixedRecordParser.class);
    
    /**
     * 1 + 8 + 7 + 4 + 60 = 80, so changing any width below means changing this value and every
     * later offset.
     */
    private static final int MAX_RECORD_LENGTH = 80;

    /** Initialise instance. */
    public FitModelMasterTextFixedRecordParser(MetaData metaData, String parentDirectoryName, SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectoryName, sourceProcessMonitor);
    }
    
    @Override
    /** Template Method. */
    protected IDataRecord parseTextFixedRecord(String record, int recordLength) throws RecordParseException {
        FitModelMasterDataRecord dataRecord = new FitModelMasterDataRecord(metaData);
        
        if (recordLength == MAX_RECORD_LENGTH) {
            dataRecord.setDimCode(StringUtils.trimToNull(parseString(record, 0, 1)));
            dataRecord.setActivityDate(StringUtils.trimToNull(parseString(record, 1, 8)));
            // Offset 9 follows the dim code (offset 0, width 1) and the activity date (offset 1,
            // width 8).
            dataRecord.setModel7Code(StringUtils.trimToNull(parseString(record, 9, 7)));
            // Occupies offsets 16 to 19, the same four-character width as the family code in the
            // model family and model family master files.
            dataRecord.setModelFamilyCode(StringUtils.trimToNull(parseString(record, 16, 4)));
            dataRecord.setModelDesc(StringUtils.trimToNull(parseString(record, 20, 60)));

            // set unique identifier
            dataRecord.setId(super.generateId());
        } else {
            dataRecord = null;
            LOG.error("Wrong length: " + recordLength + " : Record is skipped -> " + record);
        } 
        
        return dataRecord;
    }
}
