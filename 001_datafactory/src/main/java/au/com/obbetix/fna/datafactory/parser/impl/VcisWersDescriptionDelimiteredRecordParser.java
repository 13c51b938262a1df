/*
 * Turns one tab-separated line into a WERS description record holding the car/truck indicator,
 * WERS code, description and version, plus a generated id; a line with fewer than four fields
 * raises a ParseException.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.VcisWersDescriptionDataRecord;

import java.text.ParseException;

/**
 * Parser for the tab delimited VCIS WERS description file
 * 
 */
public class VcisWersDescriptionDelimiteredRecordParser extends DelimiteredRecordParser {
	
	private final static int RECORD_LENGTH = 4;

	public VcisWersDescriptionDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	@Override
	public IDataRecord parseDelimiteredRecord(String data) throws ParseException {

		VcisWersDescriptionDataRecord record = new VcisWersDescriptionDataRecord(super.metaData);
		
		// The -1 limit keeps trailing empty fields, so "T\tAB\t\t" gives four values with the last
		// two empty and passes the check below.
		String[] vals = data.split("\t", -1);

		if(vals.length>0) {
			
			// Fields after the fourth are ignored.
			if(vals.length < RECORD_LENGTH) {
				throw new ParseException("Record must contain at least " + RECORD_LENGTH + " records. " +
						"Actual record is: " + data, 0);
			}
	
			record.setCarTruckIndicator(vals[0]);
			record.setWersCode(vals[1]);
			record.setWersDesc(vals[2]);
			record.setVersion(vals[3]);
			record.setId(super.generateId());
		}
		else {
			record = null;
		}

		return record;
	}

}
