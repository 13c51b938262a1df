/*
 * Parses one fixed-width text line into a feature group record. The superclass passes the line
 * with its length; only lines exactly 73 characters long are sliced into four fields by position.
 * Lines of any other length are logged as errors and give null, so they are skipped and use up no
 * id.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.RecordParseException;
import au.com.obbetix.datafactory.parser.TextFixedRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.FitFeatureGroupDataRecord;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FitFeatureGroupTextFixedRecordParser extends TextFixedRecordParser {
  private final static Logger LOG = Logger.getLogger(FitFeatureGroupTextFixedRecordParser.class);

  private final static int MAX_RECORD_LENGTH = 73;

  public FitFeatureGroupTextFixedRecordParser(MetaData metaData, String parentDirectoryName,
      SourceProcessMonitor sourceProcessMonitor) {
    super(metaData, parentDirectoryName, sourceProcessMonitor);
  }

  @Override
  protected IDataRecord parseTextFixedRecord(final String line, final int recordLength) throws RecordParseException {
    FitFeatureGroupDataRecord record = new FitFeatureGroupDataRecord(super.metaData);

    // 73 is where the last field ends: the widths 1, 8, 4 and 60 begin at offsets 0, 1, 9 and 13,
    // and 13 + 60 = 73.
    if(recordLength == FitFeatureGroupTextFixedRecordParser.MAX_RECORD_LENGTH) {
      // Each slice is trimmed, and a field that is all spaces becomes null rather than an empty
      // string.
      record.setDimCode(StringUtils.trimToNull(this.parseString(line, 0, 1)));
      record.setActivityDate(StringUtils.trimToNull(this.parseString(line, 1, 8)));
      record.setFeatureGroupCode(StringUtils.trimToNull(this.parseString(line, 9, 4)));
      record.setFeatureGroupDesc(StringUtils.trimToNull(this.parseString(line, 13, 60)));

      record.setId(super.generateId());
    } else {
      // The whole line goes into the log so the bad record can be found in the source.
      LOG.error("Wrong length: " + recordLength + " : Record is skipped -> " + line);
      record = null;
    }

    return record;
  }
}
