package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.helper.datafactory.data.impl.vdf.AvsFamilyDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Record parser for AVS Family file.
 */
public class AvsFamilyFeuDelimiteredRecordParser extends DelimiteredRecordParser {

    private static final int RECORD_LENGTH = 5;
    private static final String HEADER_STRING = "AvsFamily";

    public AvsFamilyFeuDelimiteredRecordParser(MetaData metaData, String parentDirectory,
                                               SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectory, sourceProcessMonitor);
    }

    public IDataRecord parseDelimiteredRecord(String line)
            throws ParseException {
        if (line.length() == 0) {
            return null;
        }
        AvsFamilyDataRecord record = new AvsFamilyDataRecord(super.metaData);
        String[] values = StringUtils.splitPreserveAllTokens(line, ",");
        if (values.length > 0 && values[0].equals(HEADER_STRING)) {
            record = null;
        } else {
            if (values.length >= RECORD_LENGTH) {
                record.setAvsFamilyCode(values[0]);
                record.setAvsFamilyType(values[1]);
                // the third column is not used
                record.setEliminator(values[3]);
                record.setLexiconCode(values[4]);
                record.setId(super.generateId());
            } else {
                throw new ParseException("Record must contain at least "
                        + RECORD_LENGTH + " records. Actual record is: " + line, 0);
            }
        }
        return record;
    }
}
