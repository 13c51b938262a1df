/*
 * Maps one comma-separated product-feature line to a ProdFeatureDataRecord holding a product type
 * and a family code. It follows the same steps as the other parsers here: split on commas, return
 * null for an empty line or the header row, throw a ParseException when too few fields are
 * present, and otherwise fill the record and take an id from the base parser's generateId.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.ProdFeatureDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Parse ProdFeatureDataRecord
 * 
 */
public class ProdFeatureDelimiteredRecordParser extends DelimiteredRecordParser {
    
    /**
     * Two fields needed; extra trailing fields are dropped without error.
     */
    private static final int RECORD_LENGTH = 2;
    private static final String HEADER_STRING = "ProductFeature";
    
    public ProdFeatureDelimiteredRecordParser(MetaData metaData, String parentDirectory,
        SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectory, sourceProcessMonitor);
    }

    public IDataRecord parseDelimiteredRecord(String line) throws ParseException {
        ProdFeatureDataRecord record = new ProdFeatureDataRecord(super.metaData);
        String[] values = StringUtils.splitPreserveAllTokens(line, ",");
        
        // Both an empty line and any first field other than the header text enter here; the inner
        // length check tells them apart.
        if (values.length == 0 || !values[0].equals(HEADER_STRING)) {
            if (values.length > 0) {
                if (values.length < RECORD_LENGTH) {
                    // The offset passed is 0, so it does not point at the short field.
                    throw new ParseException("Record must contain at least " + RECORD_LENGTH
                        + " records. Actual record is: " + line, 0);
                }else {
                    record.setProductType(values[0]);
                    record.setAvsFamilyCode(values[1]);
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
