/*
 * Reads one fixed-width vehicle line of 2113 characters into a VcisDataRecord. Lines starting with
 * HH or TT are treated as header and trailer and yield null. A line of any other length also
 * yields null and is logged as an error, not thrown. Six leading fields go onto the record
 * directly. The remaining slices, the wiring entries and the WERS stream converted by BuilderUtils
 * are trimmed and joined with pipes into one vin-data string. The record also gets its VIN
 * reversed and an id from generateId.
 */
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

public class VcisCarDelimiteredRecordParser extends TextFixedRecordParser {
    private static final Logger LOG = Logger.getLogger(VcisCarDelimiteredRecordParser.class);
    
    /**
     * This is where the last slice read below ends: the WERS stream starts at 1113 and is 1000
     * wide, and 1113 + 1000 = 2113.
     */
    private static final int MAX_RECORD_LENGTH = 2113;
    
    public VcisCarDelimiteredRecordParser(MetaData metaData, String parentDirectoryName,
            SourceProcessMonitor spm) {
        super(metaData, parentDirectoryName, spm);
    }

    @Override
    protected IDataRecord parseTextFixedRecord(String line, int recordLength) throws RecordParseException {
        VcisDataRecord vcisDatRecord = new VcisDataRecord(metaData);
        
        // The prefix test comes first, so header and trailer lines return null without the length
        // check and without being logged.
        if(line.startsWith("HH") || line.startsWith("TT"))
            vcisDatRecord = null;
        else if(recordLength == MAX_RECORD_LENGTH) {
            // Each parseString call takes a start offset and a width, and the offsets run end to
            // end: the VIN starts at 5 with width 17, so the description begins at 22. These six
            // values use trimToNull, so a blank slice is stored as null.
            vcisDatRecord.setCarTruckIndicator(StringUtils.trimToNull(parseString(line, 0, 1)));
            vcisDatRecord.setModelYear(StringUtils.trimToNull(parseString(line, 1, 4)));
            vcisDatRecord.setVin(StringUtils.trimToNull(parseString(line, 5, 17)));
            vcisDatRecord.setVehDesc(StringUtils.trimToNull(parseString(line, 22, 30)));
            vcisDatRecord.setVehType(StringUtils.trimToNull(parseString(line, 52, 3)));
            vcisDatRecord.setBuildDate(StringUtils.trimToNull(parseString(line, 55, 8)));
            
            // The remaining slices use trimToEmpty, so a blank field becomes an empty string and
            // still holds its place in the pipe-joined vin data.
            String paintCode = StringUtils.trimToEmpty(parseString(line, 63, 2));
            String paintTutone = StringUtils.trimToEmpty(parseString(line, 65, 2));
            String trimType = StringUtils.trimToEmpty(parseString(line, 67, 1));
            String trimColor = StringUtils.trimToEmpty(parseString(line, 68, 1));
            String axleTagRatingType = StringUtils.trimToEmpty(parseString(line, 69, 18));
            String alternatorId = StringUtils.trimToEmpty(parseString(line, 87, 18));
            String radiatorId = StringUtils.trimToEmpty(parseString(line, 105, 18));
            String dsoSpecUnits = StringUtils.trimToEmpty(parseString(line, 123, 30));
            String dsoSpecOrderCd = StringUtils.trimToEmpty(parseString(line, 153, 2));
            String dsoSpecOrderNo1 = StringUtils.trimToEmpty(parseString(line, 155, 4));
            String dsoSpecOrderNo2 = StringUtils.trimToEmpty(parseString(line, 159, 30));
            String dsoSpring1 = StringUtils.trimToEmpty(parseString(line, 189, 6));
            String dsoSpring2 = StringUtils.trimToEmpty(parseString(line, 195, 6));
            String driveLineShaftId = StringUtils.trimToEmpty(parseString(line, 201, 18));
            String driveLineHalfId = StringUtils.trimToEmpty(parseString(line, 219, 36));
            String emissionCaliberNo = StringUtils.trimToEmpty(parseString(line, 255, 7));
            String emissionProcessId = StringUtils.trimToEmpty(parseString(line, 262, 18));
            String engineTagId = StringUtils.trimToEmpty(parseString(line, 280, 18));
            String fuelTank = StringUtils.trimToEmpty(parseString(line, 298, 18));
            String fuelSystemSendId = StringUtils.trimToEmpty(parseString(line, 316, 36));
            String instrumentClusterId = StringUtils.trimToEmpty(parseString(line, 352, 36));
            String clusterFinId = StringUtils.trimToEmpty(parseString(line, 388, 72));
            String liteConvenGr = StringUtils.trimToEmpty(parseString(line, 460, 30)); 
            String mouldingColor = StringUtils.trimToEmpty(parseString(line, 490, 30));
            String speedorGear = StringUtils.trimToEmpty(parseString(line, 520, 36)); 
            String steeringAssemblyId = StringUtils.trimToEmpty(parseString(line, 556, 36)); 
            String stripe = StringUtils.trimToEmpty(parseString(line, 592, 30)); 
            String suspensionFrontIdRight = StringUtils.trimToEmpty(parseString(line, 622, 18)); 
            String suspensionFrontIdLeft = StringUtils.trimToEmpty(parseString(line, 640, 18)); 
            String suspensionRearIdRight = StringUtils.trimToEmpty(parseString(line, 658, 18)); 
            String suspensionRearIdLeft = StringUtils.trimToEmpty(parseString(line, 676, 18)); 
            String transmissionTagNo = StringUtils.trimToEmpty(parseString(line, 694, 18));
            String transmissionAxleTag = StringUtils.trimToEmpty(parseString(line, 712, 18));
            String wheelCoverTrim = StringUtils.trimToEmpty(parseString(line, 730, 90));
            String wheelId = StringUtils.trimToEmpty(parseString(line, 820, 72));
            
            // A two-character count comes before twelve wiring slots 18 wide, running from 894 to
            // 1092 + 18 = 1110. All twelve slots are read whatever the count says.
            String wiringCount = StringUtils.trimToEmpty(parseString(line, 892, 2));
            String wiring1 = StringUtils.trimToEmpty(parseString(line, 894, 18));
            String wiring2 = StringUtils.trimToEmpty(parseString(line, 912, 18));
            String wiring3 = StringUtils.trimToEmpty(parseString(line, 930, 18));
            String wiring4 = StringUtils.trimToEmpty(parseString(line, 948, 18));
            String wiring5 = StringUtils.trimToEmpty(parseString(line, 966, 18));
            String wiring6 = StringUtils.trimToEmpty(parseString(line, 984, 18));
            String wiring7 = StringUtils.trimToEmpty(parseString(line, 1002, 18));
            String wiring8 = StringUtils.trimToEmpty(parseString(line, 1020, 18));
            String wiring9 = StringUtils.trimToEmpty(parseString(line, 1038, 18));
            String wiring10 = StringUtils.trimToEmpty(parseString(line, 1056, 18));
            String wiring11 = StringUtils.trimToEmpty(parseString(line, 1074, 18));
            String wiring12 = StringUtils.trimToEmpty(parseString(line, 1092, 18));
            // Characters 1110 to 1112 are not read. The WERS stream takes the last 1000
            // characters, and its form returned by BuilderUtils is appended after wiring12.
            String wersStream = StringUtils.trimToEmpty(parseString(line, 1113, 1000));
            String delimitedWersStream = BuilderUtils.parseWersStream(wersStream);
            
            // The vin data is positional: values are joined with a pipe in a fixed order, so
            // inserting or removing a field shifts the position of every later value. An empty
            // field shows up as two adjacent pipes.
            StringBuilder vinData = new StringBuilder();
            
            // Vehicle description and type come last. defaultString turns their null into an empty
            // string, because appending a null String would otherwise write the text null.
            vinData.append(paintCode).append("|").append(paintTutone).append("|").append(trimType).append("|")
                   .append(trimColor).append("|").append(axleTagRatingType).append("|").append(alternatorId).append("|")
                   .append(radiatorId).append("|").append(dsoSpecUnits).append("|").append(dsoSpecOrderCd).append("|")
                   .append(dsoSpecOrderNo1).append("|").append(dsoSpecOrderNo2).append("|")
                   .append(dsoSpring1).append("|").append(dsoSpring2).append("|").append(driveLineShaftId).append("|")
                   .append(driveLineHalfId).append("|").append(emissionCaliberNo).append("|").append(emissionProcessId).append("|").append(engineTagId).append("|")
                   .append(fuelTank).append("|").append(fuelSystemSendId).append("|").append(instrumentClusterId).append("|")
                   .append(clusterFinId).append("|").append(liteConvenGr).append("|").append(mouldingColor).append("|")
                   .append(speedorGear).append("|").append(steeringAssemblyId).append("|").append(stripe).append("|")
                   .append(suspensionFrontIdRight).append("|").append(suspensionFrontIdLeft).append("|").append(suspensionRearIdRight).append("|")
                   .append(suspensionRearIdLeft).append("|").append(transmissionTagNo).append("|").append(transmissionAxleTag).append("|")
                   .append(wheelCoverTrim).append("|").append(wheelId).append("|").append(wiringCount).append("|")
                   .append(wiring1).append("|").append(wiring2).append("|").append(wiring3).append("|")
                   .append(wiring4).append("|").append(wiring5).append("|").append(wiring6).append("|")
                   .append(wiring7).append("|").append(wiring8).append("|").append(wiring9).append("|")
                   .append(wiring10).append("|").append(wiring11).append("|").append(wiring12).append("|")
                   .append(delimitedWersStream).append("|").append(StringUtils.defaultString(vcisDatRecord.getVehDesc())).append("|").append(StringUtils.defaultString(vcisDatRecord.getVehType()));

            vcisDatRecord.setVinData(vinData.toString());
            // StringUtils.reverse returns null for a null VIN, so a blank VIN slice leaves the
            // reverse null too; ABC123 becomes 321CBA.
            vcisDatRecord.setVinReverse(StringUtils.reverse(vcisDatRecord.getVin()));
            vcisDatRecord.setId(generateId());
        } else {
        	// No exception is thrown for a wrong length, so the caller only sees a null record,
        	// while the line itself goes to the error log.
        	vcisDatRecord = null;
            LOG.error("Wrong length: "+recordLength + " : Record is skipped -> "+line);
        }
        
        return vcisDatRecord;
    }

}
