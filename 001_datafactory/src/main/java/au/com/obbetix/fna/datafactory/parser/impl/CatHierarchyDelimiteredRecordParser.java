package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.common.Utils;
import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.CatHierarchyDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Record parser for Catalogue Hierarchy file.
 */
public class CatHierarchyDelimiteredRecordParser extends DelimiteredRecordParser {

    private static final int RECORD_LENGTH = 9;
    private static final String HEADER_STRING = "CatalogueHierarchy";

    public CatHierarchyDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectory, sourceProcessMonitor);
    }

    public IDataRecord parseDelimiteredRecord(String line) throws ParseException {
        CatHierarchyDataRecord record = new CatHierarchyDataRecord(super.metaData);
        String[] values = StringUtils.splitPreserveAllTokens(line, ",");
        if (values.length > 0 && values[0].equals(HEADER_STRING)) {
            record = null;
        } else if (values.length > 0) {
            if (values.length >= RECORD_LENGTH) {
                record.setCatalogueHierarchyCode(values[0]);
                record.setParentHierarchyCode(StringUtils.trimToNull(values[1]));
                record.setCatalogueHierarchyType(values[2]);
                record.setCatalogueCode(Utils.ifBlankNull(values[3]));
                record.setLexiconCode(values[4]);
                record.setIllustrationKey(StringUtils.trimToNull(values[5]));
                record.setIllustrationKeySuffix(StringUtils.trimToNull(values[6]));
                record.setQuantity(StringUtils.trimToNull(values[7]));
                record.setServicePartNumber(StringUtils.trimToNull(values[8]));
                // the shared hierarchy code column is optional
                record.setSharedHierarchyCode(values.length > RECORD_LENGTH ? StringUtils.trimToNull(values[9]) : null);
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
