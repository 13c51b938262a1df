/*
 * Turns one comma-separated line into a catalogue part type record for the delimited-record
 * superclass. An empty line or one whose first field is exactly the header word gives null,
 * meaning no record. A line with fewer than four fields throws ParseException. Any other line
 * fills the record from its first four fields and takes an id from the superclass.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.common.Utils;
import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.CatPartTypeDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

public class CatPartTypeDelimiteredRecordParser extends DelimiteredRecordParser {

  private final static int RECORD_LENGTH = 4;

  private final static String HEADER_STRING = "CataloguePartType";

  public CatPartTypeDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
    super(metaData, parentDirectory, sourceProcessMonitor);
  }

  public IDataRecord parseDelimiteredRecord(String line) throws ParseException {
    CatPartTypeDataRecord record = new CatPartTypeDataRecord(super.metaData);

    // parse line
    String[] values = StringUtils.splitPreserveAllTokens(line, ",");
    // splitPreserveAllTokens keeps empty fields, so "X,,Y," yields four values (X, "", Y, "") and
    // passes the length check, while an empty line yields zero values and returns null.
    if (values.length == 0 || !values[0].equals(CatPartTypeDelimiteredRecordParser.HEADER_STRING)) {
      if (values.length > 0) {
        // only accept records with at least RECORD_LENGTH fields
        if (values.length < RECORD_LENGTH) {
          // The error offset is always 0; fields after the fourth are ignored.
          throw new ParseException("Record must contain at least " + RECORD_LENGTH + " records. Actual record is: " + line, 0);
        }

        // set record data
        record.setCatalogueCode(Utils.ifBlankNull(values[0]));
        // Unlike the catalogue code, these fields keep blank strings as they are.
        record.setPartNumberType(values[1]);
        record.setShowPart(values[2]);
        record.setPreferredType(values[3]);
        // Ids are drawn only for lines that become records, so header and empty lines use up none.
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
