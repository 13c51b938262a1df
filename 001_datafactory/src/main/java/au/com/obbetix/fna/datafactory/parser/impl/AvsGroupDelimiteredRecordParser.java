package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.AvsGroupDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Record parser for AVS Group file.
 */
public class AvsGroupDelimiteredRecordParser extends DelimiteredRecordParser {

    private static final int RECORD_LENGTH = 2;
    private static final String HEADER_STRING = "AVSGroup";

    public AvsGroupDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectory, sourceProcessMonitor);
    }

    public IDataRecord parseDelimiteredRecord(String line) throws ParseException {
        AvsGroupDataRecord record = new AvsGroupDataRecord(super.metaData);
        String[] values = StringUtils.splitPreserveAllTokens(line, ",");
        if (values.length > 0 && values[0].equals(HEADER_STRING)) {
            record = null;
        } else if (values.length > 0) {
            if (values.length >= RECORD_LENGTH) {
                record.setAvsGroupCode(values[0]);
                record.setAvsCode(values[1]);
                record.setId(super.generateId());
            } else {
                throw new ParseException("Record must contain at least " + RECORD_LENGTH + " records. Actual record is: " + line, 0);
            }
        } else {
            record = null;
        }
        return record;
    }
}
