/*
 * Decodes one 1146-byte binary record into an FnaCDataRecord by reading each field at a fixed byte
 * offset with the Utils helpers. The length given by getRecordLengthRestriction and the offsets in
 * parseRawRecord describe one layout. Moving or resizing a field means checking the record length
 * and the offsets of every field after it.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.RawRecordParser;
import au.com.obbetix.datafactory.parser.RecordParseException;
import au.com.obbetix.fna.datafactory.data.impl.FnaCDataRecord;
import au.com.obbetix.helper.datafactory.util.Utils;

import org.apache.log4j.Logger;

public class FnaCRawRecordParser extends RawRecordParser {

    private static final Logger logger = Logger.getLogger(FnaCRawRecordParser.class);

    public FnaCRawRecordParser(MetaData metaData, String parentDirectoryName,
            SourceProcessMonitor sourceProcessMonitor) {
        super(metaData, parentDirectoryName, sourceProcessMonitor);
    }

    @Override
    public RecordLengthRestriction getRecordLengthRestriction() {
        return new RecordLengthRestriction(1146); // records back to back; catSource, the last field, ends at byte 1146
    }

    /**
     * recordLength is not used; every field is read at an absolute offset, and the furthest read,
     * the short at 1144, covers bytes up to 1145.
     */
    @Override
    protected IDataRecord parseRawRecord(byte[] buffer, int recordLength) throws RecordParseException {

        FnaCDataRecord record = new FnaCDataRecord(super.metaData);

        // Transform buffer into appropriate data
        record.setCatName(Utils.parseString(buffer, 0, 99));
        record.setCatNumber(Utils.arr2short(buffer, 100));
        record.setCatMenuStr(Utils.parseString(buffer, 102, 100));
        // The third argument is the total span shared by the entries: 462 bytes over 21 strings is
        // 22 bytes each, ending at 663, so the next array starts at 664. Likewise 210/21 gives 10
        // bytes and 108/9 gives 12.
        record.setCatModelStrs(Utils.parseStringArray(buffer, 202, 462, 21));
        record.setCatModelStrsShort(Utils.parseStringArray(buffer, 664, 210, 21));
        record.setCatSearchableModels(Utils.parseStringArray(buffer, 874, 108, 9));
        // The offsets imply two bytes per value: 21 values from 982 span 42 bytes, so pubDateTo
        // starts at 1024 and ends at 1065.
        record.setPubDateFrom(Utils.createStringArrayOfIntFromByteArray(buffer, 21, 982));
        record.setPubDateTo(Utils.createStringArrayOfIntFromByteArray(buffer, 21, 1024));
        record.setMenuCategory(Utils.arr2short(buffer, 1066));
        record.setCatFranchise(Utils.arr2short(buffer, 1068));
        record.setCatDataType(Utils.arr2short(buffer, 1070));
        record.setCatIsFinal(Utils.arr2short(buffer, 1072));
        record.setCatNoModels(Utils.arr2short(buffer, 1074));
        // The same spacing applies here: 6 values from 1124 end at 1135, and 3 flags from 1136 end
        // at 1141.
        record.setRectsRef(Utils.createStringArrayOfIntFromByteArray(buffer, 6, 1124));
        record.setFlags(Utils.createStringArrayOfIntFromByteArray(buffer, 3, 1136));
        record.setCatalogueStyle(Utils.arr2short(buffer, 1142));
        record.setCatSource(Utils.arr2short(buffer, 1144));

        return record;
    }
}
