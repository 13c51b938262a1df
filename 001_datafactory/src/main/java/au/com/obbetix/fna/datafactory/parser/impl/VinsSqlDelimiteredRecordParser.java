/*
 * Parses one comma-separated VIN line into a VinSqlDataRecord. Empty lines yield null, and lines
 * with fewer than four fields raise ParseException. Otherwise the VIN, catalogue code, build date
 * and vehicle id are trimmed and stored, along with a reversed VIN and a generated id.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.VinSqlDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Parser for the comma delimited VIN file
 * 
 */
public class VinsSqlDelimiteredRecordParser extends DelimiteredRecordParser {
	
	/**
	 * Four fields cover indices 0 to 3; any extra fields are ignored.
	 */
	private final static int RECORD_LENGTH = 4;

	public VinsSqlDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	@Override
	public IDataRecord parseDelimiteredRecord(String data) throws ParseException {

		VinSqlDataRecord record = new VinSqlDataRecord(super.metaData);
		
		// Empty cells survive splitting, so "V1,,2020,7" still has four fields and its missing
		// catalogue code becomes null after trimming.
		String[] vals = StringUtils.splitPreserveAllTokens(data, ",");

		if(vals.length>0) {
			
			if(vals.length < RECORD_LENGTH) {
				throw new ParseException("Record must contain at least " + RECORD_LENGTH + " records. " +
						"Actual record is: " + data, 0);
			}
	
			record.setVin(StringUtils.trimToNull(vals[0]));
			record.setCatalogueCode(StringUtils.trimToNull(vals[1]));
			record.setBuildDate(StringUtils.trimToNull(vals[2]));
			record.setVehicleId(StringUtils.trimToNull(vals[3]));
			// Reverses the trimmed VIN, so "ABC123" becomes "321CBA"; a null VIN stays null.
			record.setVinReverse(StringUtils.reverse(record.getVin()));
			record.setId(super.generateId());
		}
		else {
			record = null;
		}

		return record;
	}

}
