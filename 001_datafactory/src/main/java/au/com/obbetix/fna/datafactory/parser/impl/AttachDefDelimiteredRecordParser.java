package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.AttachDefDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Record parser for Attach definition file.
 */
public class AttachDefDelimiteredRecordParser extends DelimiteredRecordParser {

    private static final int RECORD_LENGTH = 5;
    private static final String HEADER_STRING = "AttachDefault";

    public AttachDefDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectory, sourceProcessMonitor);
    }

    public IDataRecord parseDelimiteredRecord(String line) throws ParseException {
        AttachDefDataRecord record = new AttachDefDataRecord(super.metaData);
        String[] values = line.split(",", -1);
        if (values.length > 0 && values[0].equals(HEADER_STRING)) {
            record = null;
        } else if (values.length > 0) {
            if (values.length >= RECORD_LENGTH) {
                record.setAttachFileName(values[0]);
                record.setAttachType(values[1]);
                record.setSize(values[2]);
                record.setLexiconCode(StringUtils.trimToNull(values[3]));
                record.setLanguageCode(values[4]);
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
