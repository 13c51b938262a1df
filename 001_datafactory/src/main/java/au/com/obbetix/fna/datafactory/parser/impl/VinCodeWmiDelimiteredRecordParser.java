/*
 * Parses one comma-separated line of the VIN code WMI file into a VinCodeWmiDataRecord. The record
 * holds the WMI and the lexicon code plus a fresh id, and the header line yields null.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.VinCodeWmiDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Parser for the comma delimited VIN code WMI file
 * 
 */
public class VinCodeWmiDelimiteredRecordParser extends DelimiteredRecordParser {

	private final static String HEADER_STRING = "VINCodeWMI";

	public VinCodeWmiDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	@Override
	public IDataRecord parseDelimiteredRecord(String data) throws ParseException {

		VinCodeWmiDataRecord record = new VinCodeWmiDataRecord(super.metaData);
		// Empty cells are kept, so "ABC,,X" gives three tokens and positions stay fixed; an empty
		// line gives zero tokens and so returns null.
		String[] vals = StringUtils.splitPreserveAllTokens(data, ",");
		// skip the header row
		if (vals.length > 0 && !vals[0].startsWith(HEADER_STRING)) {
			// These values are stored as split, without trimming.
			record.setVinWmi(vals[0]);
			record.setLexiconCode(vals[1]);
			record.setId(super.generateId());
		}
		else {
			record = null;
		}

		return record;
	}

}
