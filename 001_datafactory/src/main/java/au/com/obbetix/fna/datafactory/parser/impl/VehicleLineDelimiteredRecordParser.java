/*
 * Turns one already-split row of the vehicle line file into a VehicleLineDataRecord. A null or
 * empty row yields null. A row with fewer than fourteen fields raises ParseException. Otherwise
 * fields 1 to 13 are trimmed onto the record, and the record is given a generated id.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.CSVRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.VehicleLineDataRecord;

import java.text.ParseException;
import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

public class VehicleLineDelimiteredRecordParser extends CSVRecordParser {
	
	/**
	 * The highest index read below is 13, so fourteen fields keep every array access in range.
	 */
	private final static int RECORD_LENGTH = 14;
	
	/**
	 * Column headers
	 */
	private String[] headers;

	public VehicleLineDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	public IDataRecord parseRecord(String[] vals) throws ParseException {

		if(vals==null) {
			return null;
		}

		VehicleLineDataRecord record = new VehicleLineDataRecord(super.metaData);

		// A row with no fields returns null instead of failing, unlike a short row that still has
		// some fields.
		if(vals.length>0) {
			
			// For example, a ten-field row throws here with offset 0 and the whole row in the
			// message.
			if(vals.length < RECORD_LENGTH) {
				throw new ParseException("Record must contain at least " + 
						RECORD_LENGTH + " records. " +
						"Actual record is: " + Arrays.toString(vals), 0);
			}
	
			// Field 0 is never copied; trimToNull turns blank or whitespace-only cells into null.
			record.setCatalog(StringUtils.trimToNull(vals[1]));
			record.setVehicleLine(StringUtils.trimToNull(vals[2]));
			record.setModel(StringUtils.trimToNull(vals[3]));
			record.setModelDesc(StringUtils.trimToNull(vals[4]));
			record.setVehicleName(StringUtils.trimToNull(vals[5]));
			record.setDateFrom(StringUtils.trimToNull(vals[6]));
			record.setDateTo(StringUtils.trimToNull(vals[7]));
			record.setImModel(StringUtils.trimToNull(vals[8]));
			record.setPublish(StringUtils.trimToNull(vals[9]));
			record.setShipping(StringUtils.trimToNull(vals[10]));
			record.setExportCodes(StringUtils.trimToNull(vals[11]));
			record.setIjProcessShipping(StringUtils.trimToNull(vals[12]));
			record.setPriority(StringUtils.trimToNull(vals[13]));

			// Only rows that passed the length check reach generateId.
			record.setId(super.generateId());
		}
		else {
			record = null;
		}

		return record;
	}

	public void setHeaders(String[] headers) {
		this.headers = headers;
	}

}
