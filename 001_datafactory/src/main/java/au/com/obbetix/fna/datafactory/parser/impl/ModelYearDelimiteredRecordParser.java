/*
 * Parses one comma-separated ModelYear line into a ModelYearDataRecord: three required fields (VIN
 * character, vehicle line, model year) and two optional date fields. Header and blank lines give
 * null. Non-empty lines with fewer than three fields throw ParseException.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.common.Utils;
import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.ModelYearDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Class for mapping a record to the Model Year data record object
 */
public class ModelYearDelimiteredRecordParser extends DelimiteredRecordParser {
	
	private static final int RECORD_LENGTH = 3;
	private static final String HEADER_STRING = "ModelYear";
	
	public ModelYearDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	@Override
	public IDataRecord parseDelimiteredRecord(String line) throws ParseException {

		ModelYearDataRecord record = new ModelYearDataRecord(super.metaData);

		String[] values = StringUtils.splitPreserveAllTokens(line, ",");
		
		// ModelYear
		if (values.length > 0 && values[0].equals(HEADER_STRING)) {
			return null;
		} else {
			if (values.length > 0) {
				// A line "V,L" has two fields and fails here; fields after the fifth are ignored.
				if (values.length < RECORD_LENGTH) {
					throw new ParseException("Record must contain at least " + RECORD_LENGTH + " records. Actual record is: " + line, 0);
				}
				
				// map to object
				record.setVinChar(values[0]);
				record.setVehicleLine(values[1]);
				record.setModelYear(values[2]);
				// The date columns are checked one at a time, so a four-field line sets dateFrom
				// but leaves dateTo unset; both values pass through Utils.notNull first.
				if (values.length > 3) {
					record.setDateFrom(Utils.notNull(values[3]));
				}
				if (values.length > 4) {
					record.setDateTo(Utils.notNull(values[4]));
				}
				record.setId(super.generateId());
				
			} else {
				// Blank Line
				record = null;
			}
		}
		return record;
	}


}
