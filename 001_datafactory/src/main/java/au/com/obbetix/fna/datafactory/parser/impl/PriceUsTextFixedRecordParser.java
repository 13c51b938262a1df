/*
 * Turns one fixed-width line of a US price file into a PriceUsDataRecord with the market code set
 * to "US". parseTextFixedRecord first checks the line length, then drops lines marked "RECORD CNT"
 * and blank lines, then cuts each field out by position through the inherited parseString and
 * assigns an id from generateId. A null return marks a line that yields no record.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.RecordParseException;
import au.com.obbetix.datafactory.parser.TextFixedRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.PriceUsDataRecord;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Parse PriceUsDataRecord
 * 
 */
public class PriceUsTextFixedRecordParser extends TextFixedRecordParser {
    
    private static final Logger LOG = Logger.getLogger(PriceUsTextFixedRecordParser.class);
    
    /**
     * Exact length every data line must have. The last field is read at 270 with width 2, and 270
     * plus 2 gives 272, so the field table and this value must change together.
     */
    private static final int MAX_RECORD_LENGTH = 272;
    
    public PriceUsTextFixedRecordParser(MetaData metaData, String parentDirectoryName,
        SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectoryName, sourceProcessMonitor);
    }

    /**
     * Returns null for a line of the wrong length, a line containing "RECORD CNT", or a line that
     * is blank after trimming, and a filled record otherwise. The market code is set before these
     * checks, so for a skipped line that work is just discarded.
     */
    protected IDataRecord parseTextFixedRecord(String line, int lineLength) throws RecordParseException {
        PriceUsDataRecord rec = new PriceUsDataRecord(super.metaData);
        rec.setMarketCode("US"); // hardcode MARKET_CODE
        
        // A wrong length is logged with the whole line and the method returns null rather than
        // throwing RecordParseException.
        if (lineLength != MAX_RECORD_LENGTH) {
            LOG.error("Wrong length: " + lineLength + " : Record is skipped -> " + line);
            rec = null;
        } else {
            // Lines holding the text "RECORD CNT" pass the length check but are not mapped. A line
            // of 272 spaces is also dropped here.
            if (line.contains("RECORD CNT") || line.trim().isEmpty()) {
                rec = null;
            } else {
                // The two numbers in each call chain as a start and a width. The prefix at 7 with
                // width 6 ends where the base starts at 13, and the base with width 8 ends where
                // the suffix starts at 21. trimToNull turns an all-space field into null rather
                // than an empty string.
                rec.setSerialNumber(StringUtils.trimToNull(parseString(line, 1, 6)));
                // The 22-wide service part number spans the same columns as the prefix, base and
                // suffix read below (7 plus 6 plus 8 plus 8 ends at 29). Both the whole number and
                // its pieces are stored.
                rec.setServicePartNumber(StringUtils.trimToNull(parseString(line, 7, 22)));
                rec.setPartPrefix(StringUtils.trimToNull(parseString(line, 7, 6)));
                rec.setBaseNumber(StringUtils.trimToNull(parseString(line, 13, 8)));
                rec.setSuffix(StringUtils.trimToNull(parseString(line, 21, 8)));
                // The Motorcraft number repeats that pattern at 29: the whole number is 22 wide,
                // with the prefix at 29, the base at 35 and the suffix at 43.
                rec.setMotorcraftPartNumber(StringUtils.trimToNull(parseString(line, 29, 22)));
                rec.setMoPrefix(StringUtils.trimToNull(parseString(line, 29, 6)));
                rec.setMoBase(StringUtils.trimToNull(parseString(line, 35, 8)));
                rec.setMoSuffix(StringUtils.trimToNull(parseString(line, 43, 8)));
                rec.setReplacementPart1(StringUtils.trimToNull(parseString(line, 51, 22)));
                rec.setReplacementPart2(StringUtils.trimToNull(parseString(line, 73, 22)));
                rec.setWeight(StringUtils.trimToNull(parseString(line, 95, 3)));
                rec.setObsoleteStatus(StringUtils.trimToNull(parseString(line, 98, 2)));
                rec.setInterchangeCode(StringUtils.trimToNull(parseString(line, 100, 1)));
                rec.setPippReturnCode(StringUtils.trimToNull(parseString(line, 101, 2)));
                rec.setBrandCode(StringUtils.trimToNull(parseString(line, 103, 1)));
                rec.setWholesaleIncentive(StringUtils.trimToNull(parseString(line, 104, 9)));
                rec.setAllowanceCode(StringUtils.trimToNull(parseString(line, 113, 1)));
                rec.setRetailPrice(StringUtils.trimToNull(parseString(line, 114, 9)));
                rec.setJobberPrice(StringUtils.trimToNull(parseString(line, 123, 9)));
                rec.setDealerPrice(StringUtils.trimToNull(parseString(line, 132, 9)));
                rec.setCorePrice(StringUtils.trimToNull(parseString(line, 141, 9)));
                rec.setWholesalePrice(StringUtils.trimToNull(parseString(line, 150, 9)));
                rec.setPriceChangeDirection(StringUtils.trimToNull(parseString(line, 159, 1)));
                rec.setPricingProductLine(StringUtils.trimToNull(parseString(line, 160, 4)));
                rec.setMarketingProductLine(StringUtils.trimToNull(parseString(line, 164, 3)));
                rec.setDealerToDealerInd(StringUtils.trimToNull(parseString(line, 167, 1)));
                rec.setDealerToDealerPrice(StringUtils.trimToNull(parseString(line, 168, 9)));
                rec.setUnitSellPack(StringUtils.trimToNull(parseString(line, 177, 4)));
                rec.setPartDesc(StringUtils.trimToNull(parseString(line, 181, 30)));
                rec.setUspMultQuantity(StringUtils.trimToNull(parseString(line, 211, 4)));
                rec.setLsgInd(StringUtils.trimToNull(parseString(line, 215, 1)));
                rec.setNewPartIndicator(StringUtils.trimToNull(parseString(line, 216, 1)));
                // Width 9 at 217 ends at 226, and the next field read starts at 231, so columns
                // 226 to 230 are not read into any field.
                rec.setNationalFleetPrice(StringUtils.trimToNull(parseString(line, 217, 9)));
                rec.setSdspInd(StringUtils.trimToNull(parseString(line, 231, 1)));
                rec.setPtcpInd(StringUtils.trimToNull(parseString(line, 232, 1)));
                rec.setPartReleaseDate(StringUtils.trimToNull(parseString(line, 233, 10)));
                rec.setSellPackQuantity(StringUtils.trimToNull(parseString(line, 243, 4)));
                rec.setPdcType(StringUtils.trimToNull(parseString(line, 247, 4)));
                rec.setDoiInd(StringUtils.trimToNull(parseString(line, 251, 1)));
                rec.setFleetPrice(StringUtils.trimToNull(parseString(line, 252, 9)));
                rec.setGovPrice(StringUtils.trimToNull(parseString(line, 261, 9)));
                rec.setIcccdaCode(StringUtils.trimToNull(parseString(line, 270, 2)));
                // generateId is called only for mapped lines and never for skipped ones.
                rec.setId(super.generateId());
            }
        }
        
        return rec;
    }
    
}
