package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.CatCommentDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Record parser for Catalogue Comment file.
 */
public class CatCommentDelimiteredRecordParser extends DelimiteredRecordParser {

    /**
     * Minimum field count per data row; any fields after the third are ignored.
     */
    private static final int RECORD_LENGTH = 3;
    private static final String HEADER_STRING = "CatalogueComment";

    public CatCommentDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectory, sourceProcessMonitor);
    }

    public IDataRecord parseDelimiteredRecord(String line) throws ParseException {
        CatCommentDataRecord record = new CatCommentDataRecord(super.metaData);
        // Empty fields are kept, so "H1,,X" gives three values with an empty lexicon code, but
        // "H1,X" gives two and is rejected.
        String[] values = StringUtils.splitPreserveAllTokens(line, ",");
        // The header is detected by an exact, case-sensitive match on the first field only, and
        // yields null.
        if (values.length > 0 && values[0].equals(HEADER_STRING)) {
            record = null;
        } else if (values.length > 0) {
            if (values.length >= RECORD_LENGTH) {
                // Values are stored as read, without trimming or converting blanks to null.
                record.setCatalogueHierarchyCode(values[0]);
                record.setLexiconCode(values[1]);
                record.setCommentType(values[2]);
                record.setId(super.generateId());
            } else {
                throw new ParseException("Record must contain at least " + RECORD_LENGTH + " records. Actual record is: " + line, 0);
            }
        } else {
            // An empty line yields null, the same as the header.
            record = null;
        }
        return record;
    }
}
