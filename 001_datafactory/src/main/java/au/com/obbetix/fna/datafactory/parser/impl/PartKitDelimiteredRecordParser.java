/*
 * Parses one comma-separated part-kit line into a PartKitDataRecord with a generated id. Only the
 * kit item code is required. The other four fields are each set only when the line is long enough,
 * and no minimum length is enforced.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.PartKitDataRecord;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Class for mapping a part kit record to the Part kit data record object
 */
public class PartKitDelimiteredRecordParser extends DelimiteredRecordParser {

	private static final String HEADER_STRING = "PartKit";

	public PartKitDelimiteredRecordParser(MetaData metaData, String parentDirectory,
			SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectory, sourceProcessMonitor);
	}

	@Override
	public IDataRecord parseDelimiteredRecord(String line) throws ParseException {

		PartKitDataRecord record = new PartKitDataRecord(super.metaData);

		String[] values = StringUtils.splitPreserveAllTokens(line, ",");

		// The header test uses startsWith, so any first field beginning with "PartKit" is skipped,
		// not just an exact match. An empty line gives zero values and also returns null.
		if (values.length > 0 && !values[0].startsWith(HEADER_STRING)) {
			// map to object
			record.setKitItemCode(values[0]);
            // Missing trailing fields stay unset: "K1,C1" sets only the kit item and component
            // codes.
            if (values.length > 1) {
                record.setKitComponentItemCode(values[1]);
            }
            if (values.length > 2) {
                record.setEngineeringPartNumber(values[2]);
            }
            if (values.length > 3) {
                record.setLexiconCode(values[3]);
            }
            if (values.length > 4) {
			    record.setQuantity(values[4]);
            }
			record.setId(super.generateId());
		} else {
			// Blank Line or header
			record = null;
		}

		return record;
	}

}
