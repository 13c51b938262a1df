/*
 * Turns one comma-separated line of a part-price file into a PriceDataRecord, or returns null when
 * the line carries no data. The base DelimiteredRecordParser receives the metadata, directory and
 * monitor, and supplies the metaData field and generateId used here. Each call splits the line,
 * skips an empty line or the header row, rejects a row with fewer than nine fields, and otherwise
 * copies the fields in column order.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.PriceDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Parse PriceDataRecord
 * 
 */
public class PriceDelimiteredRecordParser extends DelimiteredRecordParser {
    
    /**
     * Minimum field count; any columns after the ninth are ignored.
     */
    private static final int RECORD_LENGTH = 9;
    /**
     * Must match the first field exactly, with no trimming and the same case, for a line to be
     * treated as the header.
     */
    private static final String HEADER_STRING = "PartPrice";
    
    public PriceDelimiteredRecordParser(MetaData metaData, String parentDirectory,
        SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectory, sourceProcessMonitor);
    }
    
    public IDataRecord parseDelimiteredRecord(String line) throws ParseException {
        PriceDataRecord record = new PriceDataRecord(super.metaData);
        // splitPreserveAllTokens keeps empty fields, so "A,,B" gives three values and column
        // positions stay fixed when a field is blank; an empty line gives no values.
        String[] values = StringUtils.splitPreserveAllTokens(line, ",");
        
        if (values.length == 0 || !values[0].equals(HEADER_STRING)) {
            if (values.length > 0) {
                if (values.length < RECORD_LENGTH) {
                    throw new ParseException("Record must contain at least " + RECORD_LENGTH
                        + " records. Actual record is: " + line, 0);
                }else {
                    record.setServicePartNumber(values[0]);
                    record.setMarketCode(values[1]);
                    record.setCurrencyCode(values[2]);
                    record.setPrice(values[3]);
                    // Only the surcharge is trimmed, so a blank or all-space surcharge is stored
                    // as null while blank fields elsewhere stay empty strings.
                    record.setSurcharge(StringUtils.trimToNull(values[4]));
                    record.setWinValue(values[5]);
                    record.setRetailPrice(values[6]);
                    record.setUoi(values[7]);
                    record.setPriceListType(values[8]);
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
