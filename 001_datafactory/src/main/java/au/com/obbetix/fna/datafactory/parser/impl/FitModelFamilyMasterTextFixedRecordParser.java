/*
 * Turns one fixed-width line of the model family master file into a
 * FitModelFamilyMasterDataRecord. The base TextFixedRecordParser passes each line and its length
 * to parseTextFixedRecord. This class slices the line into five code fields by offset and width,
 * trims each one to null when it is blank, and asks the base class for an id. A line whose length
 * is not exactly 39 is logged and yields null instead of a record.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.RecordParseException;
import au.com.obbetix.datafactory.parser.TextFixedRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.FitModelFamilyMasterDataRecord;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Parse FIT_MODEL_FAMILY_MASTER file.
 */
public class FitModelFamilyMasterTextFixedRecordParser extends TextFixedRecordParser {

    private static final Logger LOG = Logger.getLogger(FitModelFamilyMasterTextFixedRecordParser.class);
    
    /**
     * Equals the sum of the field widths read below: 4 + 3 + 2 + 5 + 25 = 39.
     */
    private static final int MAX_RECORD_LENGTH = 39;

    /** Initialise instance. */
    public FitModelFamilyMasterTextFixedRecordParser(MetaData metaData, String parentDirectoryName, SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectoryName, sourceProcessMonitor);
    }
    
    @Override
    /** Template Method. */
    protected IDataRecord parseTextFixedRecord(String record, int recordLength) throws RecordParseException {
        FitModelFamilyMasterDataRecord dataRecord = new FitModelFamilyMasterDataRecord(metaData);
        
        // The match must be exact, so a 38- or 40-character line is rejected rather than padded or
        // truncated.
        if (recordLength == MAX_RECORD_LENGTH) {
            dataRecord.setModelFamilyCode(StringUtils.trimToNull(parseString(record, 0, 4)));
            dataRecord.setAssemblyGroupCode(StringUtils.trimToNull(parseString(record, 4, 3)));
            dataRecord.setAssemblySubGroupCode(StringUtils.trimToNull(parseString(record, 7, 2)));
            dataRecord.setFeatureVariationCode(StringUtils.trimToNull(parseString(record, 9, 5)));
            // The part number fills the tail of the line, offsets 14 to 38 inclusive.
            dataRecord.setPartNumber(StringUtils.trimToNull(parseString(record, 14, 25)));

            // set unique identifier
            dataRecord.setId(super.generateId());
        }
        else {
            // The record built above is dropped, and null tells the caller there is nothing to
            // keep for this line.
            dataRecord = null;
            LOG.error("Wrong length: " + recordLength + " : Record is skipped -> " + record);
        } 
        
        return dataRecord;
    }
}
