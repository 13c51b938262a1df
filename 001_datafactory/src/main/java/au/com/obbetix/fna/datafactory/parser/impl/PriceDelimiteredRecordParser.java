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
    
    private static final int RECORD_LENGTH = 9;
    private static final String HEADER_STRING = "PartPrice";
    
    public PriceDelimiteredRecordParser(MetaData metaData, String parentDirectory,
        SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectory, sourceProcessMonitor);
    }
    
    public IDataRecord parseDelimiteredRecord(String line) throws ParseException {
        PriceDataRecord rec = new PriceDataRecord(super.metaData);
        String[] d = StringUtils.splitPreserveAllTokens(line, ",");
        
        if (d.length == 0 || !d[0].equals(HEADER_STRING)) {
            if (d.length > 0) {
                if (d.length < RECORD_LENGTH) {
                    throw new ParseException("Record must contain at least " + RECORD_LENGTH
                        + " records. Actual record is: " + line, 0);
                }else {
                    rec.setServicePartNumber(d[0]);
                    rec.setMarketCode(d[1]);
                    rec.setCurrencyCode(d[2]);
                    rec.setPrice(d[3]);
                    rec.setSurcharge(StringUtils.trimToNull(d[4]));
                    rec.setWinValue(d[5]);
                    rec.setRetailPrice(d[6]);
                    rec.setUoi(d[7]);
                    rec.setPriceListType(d[8]);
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
