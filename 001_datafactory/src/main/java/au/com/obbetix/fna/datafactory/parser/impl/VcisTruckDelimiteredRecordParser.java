package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.RecordParseException;
import au.com.obbetix.datafactory.parser.TextFixedRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.VcisDataRecord;
import au.com.obbetix.helper.datafactory.smart.builder.impl.vdf.BuilderUtils;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class VcisTruckDelimiteredRecordParser extends TextFixedRecordParser {
	
	private static final Logger LOG = Logger.getLogger(VcisTruckDelimiteredRecordParser.class);
	/**
	 * Fixed length of a truck record: the WERS stream starts at offset 1408 and is 1000 characters
	 * long, so it ends at 1408 + 1000 = 2408.
	 */
	private static final int MAX_RECORD_LENGTH = 2408;
	
	public VcisTruckDelimiteredRecordParser(MetaData metaData, String parentDirectoryName, SourceProcessMonitor sourceProcessMonitor) {
		super(metaData, parentDirectoryName, sourceProcessMonitor);
	}

	@Override
	protected IDataRecord parseTextFixedRecord(String data, int recordLength)
			throws RecordParseException {

		// Created before the record type is known, and replaced with null for header, trailer and
		// wrong-length lines.
		VcisDataRecord record = new VcisDataRecord(super.metaData);
		
		//skip Batch Header ==========================================================
		if(data.startsWith("HH")) {
			// Header lines are dropped without any log entry. Only the first two characters are
			// checked, whatever the line length.
			record = null;
		}
		//skip Batch Trailer =========================================================
		else if(data.startsWith("TT")) {
			// Trailer lines are dropped the same way as headers.
			record = null;
		}
		//process truck records only
		else if(recordLength==MAX_RECORD_LENGTH) {

			// Car/Truck indicator
			record.setCarTruckIndicator(StringUtils.trimToNull(super.parseString(data,0,1)));
			// Model Year (YYYY format)
			record.setModelYear(StringUtils.trimToNull(parseString(data,1,4)));
			// VIN
			record.setVin(StringUtils.trimToNull(parseString(data,5,17)));
			// Vehicle description
			record.setVehDesc(StringUtils.trimToNull(parseString(data,22,30)));
			// Vehicle type
			record.setVehType(StringUtils.trimToNull(parseString(data,52,3)));
			// Build Date
			record.setBuildDate(StringUtils.trimToNull(parseString(data,55,8)));
			// Paint code
			String pa = StringUtils.trimToEmpty(parseString(data,63,2));
			// Tutone code
			String mt = StringUtils.trimToEmpty(parseString(data,65,2));
			// Paint code
			String up = StringUtils.trimToEmpty(parseString(data,67,2));
			// Internal trim code
			String it = StringUtils.trimToEmpty(parseString(data,69,1));
			// Internal color code
			String ic = StringUtils.trimToEmpty(parseString(data,70,1));
			// RPO wheel code
			String rp = StringUtils.trimToEmpty(parseString(data,71,3));
			// Gross vehicle weight
			String gv = StringUtils.trimToEmpty(parseString(data,74,6));
			// Axle Front (Front Wheel Drive)
			String af = StringUtils.trimToEmpty(parseString(data,80,36));
			// Axle Front (Rear Wheel Drive)
			String ar = StringUtils.trimToEmpty(parseString(data,116,36));
			// Axle Rear (Front Wheel Drive)
			String rf = StringUtils.trimToEmpty(parseString(data,152,36));
			// Axle Rear (Rear Wheel Drive)
			String rr = StringUtils.trimToEmpty(parseString(data,188,18));
			// Bumper Front
			String bf = StringUtils.trimToEmpty(parseString(data,206,40));
			// Bumper Rear
			String br = StringUtils.trimToEmpty(parseString(data,246,42));
			// Charging System / Alternator
			String ca = StringUtils.trimToEmpty(parseString(data,288,18));
			// Cooling System / Radiator
			String cr = StringUtils.trimToEmpty(parseString(data,306,18));
			// Cooling System / Hose Upper
			String hu = StringUtils.trimToEmpty(parseString(data,324,18));
			// Cooling System / Hose Lower
			String hl = StringUtils.trimToEmpty(parseString(data,342,18));
			// With the Special Order code in positions 361-366 of the VIS/VCIS record, the user must decide which field to display. 
			// If the 361-362 value is 00, then the 363-364 is a 2-character code defined by the CS Division. 
			// If the 361-362 value is 01, then the 363-366 is a 4-digit departmental order code, defined by the Engineering Dept.
			String ss = StringUtils.trimToEmpty(parseString(data,360,2));
			// If the 361-362 value is 01, then the 363-366 is a 4-digit departmental order code, defined by the Engineering Dept.
			String so = StringUtils.trimToEmpty(parseString(data,362,4));
			// DSO Bumper Grill
			String bg = StringUtils.trimToEmpty(parseString(data,366,2));
			// Driveline / Rear Shaft
			String rs = StringUtils.trimToEmpty(parseString(data,368,18));
			// Driveline / Front Shaft
			String fs = StringUtils.trimToEmpty(parseString(data,386,18));
			// Driveline / Coupling Shaft
			String cs = StringUtils.trimToEmpty(parseString(data,404,18));
			// Emission Caliber
			String ec = StringUtils.trimToEmpty(parseString(data,422,7));
			// Emission process id
			String en = StringUtils.trimToEmpty(parseString(data,429,18));
			// Engine Tag Number
			String et = StringUtils.trimToEmpty(parseString(data,447,7));
			// Fuel Delivery / Tank
			String ft = StringUtils.trimToEmpty(parseString(data,454,54));
			// Fuel Delivery / Sending Unit - Mid
			String fm = StringUtils.trimToEmpty(parseString(data,508,54));
			// Fuel Delivery / Sending Unit - Aft
			String fa = StringUtils.trimToEmpty(parseString(data,562,54));
			// Grill
			String gr = StringUtils.trimToEmpty(parseString(data,616,54));
			// Instrument Cluster
			String ic1 = StringUtils.trimToEmpty(parseString(data,670,54));
			// Mirror (OUT)
			String mo = StringUtils.trimToEmpty(parseString(data,724,36));
			// Mold Body
			String mb = StringUtils.trimToEmpty(parseString(data,760,30));
			// Speed Driven Gear
			String sg = StringUtils.trimToEmpty(parseString(data,790,4));
			// Steering / Steering Assembly
			String sa = StringUtils.trimToEmpty(parseString(data,794,18));
			// Steering / Pitman Arm
			String sp = StringUtils.trimToEmpty(parseString(data,812,18));
			// Steering / Steering Link
			String sl = StringUtils.trimToEmpty(parseString(data,830,54));
			// Steering / Steering Shaft
			String ss1 = StringUtils.trimToEmpty(parseString(data,884,18));
			// Stripe misc
			String sm = StringUtils.trimToEmpty(parseString(data,902,30));
			// Suspension spring code
			String sc = StringUtils.trimToEmpty(parseString(data,932,4));
			// Suspension / Spring Front
			String sf = StringUtils.trimToEmpty(parseString(data,936,18));
			// Suspension / Spring Rear
			String sr = StringUtils.trimToEmpty(parseString(data,954,18));
			// Suspension / Auxiliary Spring – Rear
			String ax = StringUtils.trimToEmpty(parseString(data,972,18));
			// case ID code
			String ci = StringUtils.trimToEmpty(parseString(data,990,18));
			// Transmission ID code
			String tc = StringUtils.trimToEmpty(parseString(data,1008,18));
			// Wheel Cover
			String wc = StringUtils.trimToEmpty(parseString(data,1026,54));
			// Wheel Cover Spare
			String wv = StringUtils.trimToEmpty(parseString(data,1080,75));
			// Wheel Cover Road
			String nw = StringUtils.trimToEmpty(parseString(data,1155,30));
			// Truck Axle code
			String ax1 = StringUtils.trimToEmpty(parseString(data,1185,2));
			// Electrical Harness Listing Count
			String hc = StringUtils.trimToEmpty(parseString(data,1187,2));
			// Electrical Harness /ID Number #1
			String ec1 = StringUtils.trimToEmpty(parseString(data,1189,18));
			// Electrical Harness /ID Number #2
			String ec2 = StringUtils.trimToEmpty(parseString(data,1207,18));
			// Electrical Harness /ID Number #3
			String ec3 = StringUtils.trimToEmpty(parseString(data,1225,18));
			// Electrical Harness /ID Number #4
			String ec4 = StringUtils.trimToEmpty(parseString(data,1243,18));
			// Electrical Harness /ID Number #5
			String ec5 = StringUtils.trimToEmpty(parseString(data,1261,18));
			// Electrical Harness /ID Number #6
			String ec6 = StringUtils.trimToEmpty(parseString(data,1279,18));
			// Electrical Harness /ID Number #7
			String ec7 = StringUtils.trimToEmpty(parseString(data,1297,18));
			// Electrical Harness /ID Number #8
			String ec8 = StringUtils.trimToEmpty(parseString(data,1315,18));
			// Electrical Harness /ID Number #9
			String ec9 = StringUtils.trimToEmpty(parseString(data,1333,18));
			// Electrical Harness /ID Number #10
			String ec00 = StringUtils.trimToEmpty(parseString(data,1351,18));
			// Electrical Harness /ID Number #11
			String eca = StringUtils.trimToEmpty(parseString(data,1369,18));
			// Electrical Harness /ID Number #12
			String ecb = StringUtils.trimToEmpty(parseString(data,1387,18));
			// WERS stream
			String ws = StringUtils.trimToEmpty(parseString(data,1408,1000));
			// Works on the trimmed stream, so an all-blank stream reaches it as an empty string.
			String wersStream = BuilderUtils.parseWersStream(ws);
			
			StringBuilder sb = new StringBuilder();

			// The field order here is the layout of vinData: 65 values joined by 64 pipes, with
			// the WERS stream 63rd and the description and type last. Anything that reads vinData
			// by position depends on this order. Blank fields stay as empty slots between pipes,
			// so the count never changes. There is no escaping, so a pipe inside a field value
			// would shift every later position.
			sb.append(pa).append("|").append(mt).append("|").append(up).append("|").append(it).append("|")
				.append(ic).append("|").append(rp).append("|").append(gv).append("|").append(af).append("|")
				.append(ar).append("|").append(rf).append("|").append(rr).append("|").append(bf).append("|")
				.append(br).append("|").append(ca).append("|").append(cr).append("|").append(hu).append("|")
				.append(hl).append("|").append(ss).append("|").append(so).append("|").append(bg).append("|")
				.append(rs).append("|").append(fs).append("|").append(cs).append("|").append(ec).append("|")
				.append(en).append("|").append(et).append("|").append(ft).append("|").append(fm).append("|")
				.append(fa).append("|").append(gr).append("|").append(ic1).append("|").append(mo).append("|")
				.append(mb).append("|").append(sg).append("|").append(sa).append("|").append(sp).append("|")
				.append(sl).append("|").append(ss1).append("|").append(sm).append("|").append(sc).append("|")
				.append(sf).append("|").append(sr).append("|").append(ax).append("|").append(ci).append("|")
				.append(tc).append("|").append(wc).append("|").append(wv).append("|").append(nw).append("|")
				.append(ax1).append("|").append(hc).append("|").append(ec1).append("|").append(ec2).append("|")
				.append(ec3).append("|").append(ec4).append("|").append(ec5).append("|").append(ec6).append("|")
				.append(ec7).append("|").append(ec8).append("|").append(ec9).append("|").append(ec00).append("|")
				.append(eca).append("|").append(ecb).append("|").append(wersStream).append("|")
				.append(StringUtils.defaultString(record.getVehDesc())).append("|").append(StringUtils.defaultString(record.getVehType()));

			// Holds the pipe-joined detail fields. VIN, model year, build date and the other
			// leading fields are set separately above.
			record.setVinData(sb.toString());
			
			// StringUtils.reverse returns null for a null VIN, so a blank VIN gives a null
			// reversed VIN rather than an error.
			record.setVinReverse(StringUtils.reverse(record.getVin()));
			// Ids are only generated for accepted truck records. Skipped lines do not use up an
			// id.
			record.setId(super.generateId());
		}
		else {
			// Every non-header, non-trailer line whose length is not 2408 ends up here, with the
			// full raw line in the log.
			LOG.error("Wrong length: " + recordLength + " : Record is skipped -> " + data);
			record = null;
		}

		// Null for header, trailer and wrong-length lines; otherwise a fully populated truck
		// record.
		return record;
	}

}
