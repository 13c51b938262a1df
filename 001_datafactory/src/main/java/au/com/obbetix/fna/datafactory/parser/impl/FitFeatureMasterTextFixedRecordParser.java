/*
 * Parses one fixed-width text line into a feature master record. The superclass supplies the line
 * and its length; a line of exactly 337 characters is cut into eight fields at fixed offsets,
 * trimmed, and given a generated id. Any other length is logged as an error and yields null, so
 * that line becomes no record.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.RecordParseException;
import au.com.obbetix.datafactory.parser.TextFixedRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.FitFeatureMasterDataRecord;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FitFeatureMasterTextFixedRecordParser extends TextFixedRecordParser {
  private final static Logger LOG = Logger.getLogger(FitFeatureMasterTextFixedRecordParser.class);

  private final static int MAX_RECORD_LENGTH = 337;

  public FitFeatureMasterTextFixedRecordParser(MetaData metaData, String parentDirectoryName,
      SourceProcessMonitor sourceProcessMonitor) {
    super(metaData, parentDirectoryName, sourceProcessMonitor);
  }

  @Override
  protected IDataRecord parseTextFixedRecord(final String line, final int recordLength) throws RecordParseException {
    FitFeatureMasterDataRecord record = new FitFeatureMasterDataRecord(super.metaData);

    // 337 is the sum of the field widths 1, 8, 7, 60, 250, 4, 2, 3 and 2, so a longer or shorter
    // line would shift every slice.
    if(recordLength == FitFeatureMasterTextFixedRecordParser.MAX_RECORD_LENGTH) {
      record.setDimCode(StringUtils.trimToNull(this.parseString(line, 0, 1)));
      // The first nine characters (a one-character code and an eight-character date) match the
      // feature group layout.
      record.setActivityDate(StringUtils.trimToNull(this.parseString(line, 1, 8)));

      // Each field starts where the one before ends: 9 + 7 = 16, 16 + 60 = 76, 76 + 250 = 326.
      record.setFeatureCode(StringUtils.trimToNull(this.parseString(line, 9, 7)));
      record.setFeatureDescShort(StringUtils.trimToNull(this.parseString(line, 16, 60)));
      record.setFeatureDescLong(StringUtils.trimToNull(this.parseString(line, 76, 250)));
      // Trimming turns an all-space field into null, so codes left blank in the file are stored as
      // null.
      record.setFeatureGroupCode(StringUtils.trimToNull(this.parseString(line, 326, 4)));
      record.setAtaSysCode(StringUtils.trimToNull(this.parseString(line, 330, 2)));
      record.setAtaAssemblyCode(StringUtils.trimToNull(this.parseString(line, 332, 3)));
      // The unit group code takes the final two characters, 335 and 336, ending exactly at 337.
      record.setUnitGroupCode(StringUtils.trimToNull(this.parseString(line, 335, 2)));

      record.setId(super.generateId());
    } else {
      LOG.error("Wrong length: " + recordLength + " : Record is skipped -> " + line);
      record = null;
    }

    return record;
  }
}
