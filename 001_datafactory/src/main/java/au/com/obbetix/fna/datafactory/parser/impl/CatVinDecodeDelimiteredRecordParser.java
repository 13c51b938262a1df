/*
 * Maps one CSV row, already split into values by the superclass, onto a VIN decode record. Because
 * setHeaders ignores its input, a header row reaches parseRecord like data and is dropped there by
 * matching its first field, giving null. Rows with fewer than five fields throw ParseException.
 * Other rows fill the mask, catalogue code, optional numeric position, element code and AVS code,
 * then take a generated id.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.common.Utils;
import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.CSVRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.CatVinDecodeDataRecord;

import java.text.ParseException;

public class CatVinDecodeDelimiteredRecordParser extends CSVRecordParser {

  private final static int RECORD_LENGTH = 5;

  private final static String HEADER_STRING = "CatalogueVinDecode";

  public CatVinDecodeDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
    super(metaData, parentDirectory, sourceProcessMonitor);
  }

  /**
   * Headers are neither stored nor checked; the header row is filtered in parseRecord instead.
   */
  public void setHeaders(String[] headers) {
    // do nothing
  }

  public IDataRecord parseRecord(String[] values) throws ParseException {
    CatVinDecodeDataRecord record = new CatVinDecodeDataRecord(super.metaData);

    if (values.length == 0 || !values[0].equals(CatVinDecodeDelimiteredRecordParser.HEADER_STRING)) {
      if (values.length > 0) {
        // only accept records with at least RECORD_LENGTH fields
        if (values.length < RECORD_LENGTH) {
          // The values are joined back with commas so the message shows the row as it was read.
          final String valuesMsg = Utils.concatArrayValuesToString(values, ",");
          throw new ParseException("Record must contain at least " + RECORD_LENGTH + " records. Actual record is: " + valuesMsg, 0);
        }

        // set record data
        record.setVinMask(values[0]);
        // A blank catalogue code is stored through Utils.ifBlankNull, while the mask and the other
        // codes are kept as given.
        record.setCatalogueCode(Utils.ifBlankNull(values[1]));
        final String pos = values[2];
        // When the position is judged empty the element position is simply not set on the record.
        if (!Utils.isNullAndEmpty(pos)) {
          // parseInt rejects text such as " 3" or "3a" with NumberFormatException, which is
          // unchecked and not a ParseException.
          record.setElementPosition(Integer.parseInt(pos));
        }
        record.setElementCode(values[3]);
        record.setAvsCode(values[4]);
        record.setId(super.generateId());
      } else {
        // if no values return no record
        record = null;
      }
    } else {
      // if header check return no record
      record = null;
    }
    return record;
  }
}
