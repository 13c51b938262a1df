/*
 * Turns fixed-width text lines into one of five record types, choosing the layout from the single
 * character at offset 8. The overridden parseTextFixedRecord accepts only lines exactly 200
 * characters long and sends each one to the parse helper for its type. Every helper reads the same
 * header first: chassis number at 0–8, record type at 8, sequence number at 9–13 and order number
 * at 13–19. It then reads its own fields, takes an id from the inherited generateId and returns
 * the record. Lines of the wrong length or of an unknown type produce null and an error log entry.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.RecordParseException;
import au.com.obbetix.datafactory.parser.TextFixedRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.FitLineset1DataRecord;
import au.com.obbetix.fna.datafactory.data.impl.FitLineset2DataRecord;
import au.com.obbetix.fna.datafactory.data.impl.FitLineset3DataRecord;
import au.com.obbetix.fna.datafactory.data.impl.FitLineset4DataRecord;
import au.com.obbetix.fna.datafactory.data.impl.FitLineset5DataRecord;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Parse FIT_LINESET_ file.
 */
public class FitLinesetTextFixedRecordParser extends TextFixedRecordParser {

    private static final Logger LOG = Logger.getLogger(FitLinesetTextFixedRecordParser.class);
    
    /**
     * Every accepted line must be exactly this long. The furthest any layout reads is offset 197,
     * in type 2, so all fixed offsets below stay inside a line of this length.
     */
    private static final int MAX_RECORD_LENGTH = 200;
    
    /**
     * Type 2 feature variations form pairs of a 5-character code and a 1-character type, so each
     * pair takes 6 characters. The code starts right after the 7-character feature code that ends
     * at 35.
     */
    private static final int FEATURE_VARIATION_CODE_INITIAL = 35;
    private static final int FEATURE_VARIATION_CODE_LENGTH = 5;
    private static final int FEATURE_VARIATION_TYPE_INITIAL = 40;
    private static final int FEATURE_VARIATION_TYPE_LENGTH = 1;
    private static final int PROP_SHAFT_CODE_INITIAL = 30; // pairs of code and location run 30..100, before FrontTyre at 103
    private static final int PROP_SHAFT_CODE_LENGTH = 5;
    /**
     * Type 4 paint groups hold six fields with lengths 2+5+2+2+4+20, which is 35 characters per
     * group. The initial offsets below are the positions of those fields in the first group, which
     * starts at 19.
     */
    private static final int PAINT_CONTROL_INITIAL = 19;
    private static final int PAINT_CONTROL_LENGTH = 2;
    private static final int PAINT_SCHEMATIC_INITIAL = 21;
    private static final int PAINT_SCHEMATIC_LENGTH = 5;
    private static final int PAINT_LOCATION_INITIAL = 26;
    private static final int PAINT_LOCATION_LENGTH = 2;
    private static final int PAINT_BREAK_INITIAL = 28;
    private static final int PAINT_BREAK_LENGTH = 2;
    private static final int PAINT_COLOR_INITIAL = 30;
    private static final int PAINT_COLOR_LENGTH = 4;
    private static final int PAINT_DESC_INITIAL = 34;
    private static final int PAINT_DESC_LENGTH = 20;
    /**
     * The location follows its 5-character prop-shaft code straight away, so code plus location
     * make a 10-character step for each pair.
     */
    private static final int PROP_SHAFT_LOCATION_INITIAL = 35;
    private static final int PROP_SHAFT_LOCATION_LENGTH = 5;
        
    /** Initialise instance. */
    public FitLinesetTextFixedRecordParser(MetaData metaData, String parentDirectoryName, SourceProcessMonitor sourceProcessMonitor) {
        // The metadata passed here is what each parse helper later hands to the new record's
        // constructor through the inherited metaData field.
        super(metaData, parentDirectoryName, sourceProcessMonitor);
    }
    
    @Override
    /** Template Method. */
    protected IDataRecord parseTextFixedRecord(String record, int recordLength) throws RecordParseException {
        // This stays null unless the length check passes and the type character matches a known
        // layout, and null is what the caller gets back for a skipped line.
        IDataRecord dataRecord = null;
        
        // Lengths are compared exactly, so a 199- or 201-character line is rejected just like an
        // empty one rather than read in part.
        if (recordLength == MAX_RECORD_LENGTH) {
            // The ninth character, at offset 8, is the record type, and each parse helper stores
            // the same character again as its recordType field.
            char recordTypeCode = parseString(record, 8, 1).charAt(0);
            switch (recordTypeCode) {
                case '1':
                    dataRecord = parseLineset1(record);
                    break;
                case '2':
                    dataRecord = parseLineset2(record);
                    break;
                case '3':
                    dataRecord = parseLineset3(record);
                    break;
                case '4':
                    dataRecord = parseLineset4(record);
                    break;
                case '5':
                    dataRecord = parseLineset5(record);
                    break;
                default:
                    // An unknown type is not thrown as a RecordParseException. It is logged
                    // together with the whole line and returns null, so processing can go on with
                    // later lines.
                    dataRecord = null;
                    LOG.error("Record Type not supported: " + recordTypeCode + " - " + record);
            }
        }
        else {
            dataRecord = null;
            // A wrong length is handled the same way as an unknown type, with a logged line and a
            // null result, and no field is read.
            LOG.error("Wrong length: " + recordLength + " : Record is skipped -> " + record);
        } 
        
        return dataRecord;
    }
    
    /** Parses record type 1. */
    private FitLineset1DataRecord parseLineset1(String record) {
        // Type 1 is a flat layout of single fields with no repeated groups. trimToNull turns any
        // field that is blank or only spaces into null instead of an empty string.
        FitLineset1DataRecord dataRecord = new FitLineset1DataRecord(metaData);
        
        dataRecord.setVehicleChassisNo(StringUtils.trimToNull(parseString(record, 0, 8)));
        dataRecord.setRecordType(StringUtils.trimToNull(parseString(record, 8, 1)));
        dataRecord.setChassisSequenceNo(StringUtils.trimToNull(parseString(record, 9, 4)));
        dataRecord.setOrderNo(StringUtils.trimToNull(parseString(record, 13, 6)));
        dataRecord.setBuildDate(StringUtils.trimToNull(parseString(record, 19, 8)));
        dataRecord.setOrderDate(StringUtils.trimToNull(parseString(record, 27, 8)));
        dataRecord.setModelCode(StringUtils.trimToNull(parseString(record, 35, 7)));
        dataRecord.setModelDesc(StringUtils.trimToNull(parseString(record, 42, 8)));
        dataRecord.setEngineSerialNo(StringUtils.trimToNull(parseString(record, 50, 9)));
        dataRecord.setGear1stSpeed(StringUtils.trimToNull(parseString(record, 59, 4)));
        dataRecord.setGear2ndSpeed(StringUtils.trimToNull(parseString(record, 63, 4)));
        dataRecord.setGear3rdSpeed(StringUtils.trimToNull(parseString(record, 67, 4))); 
        dataRecord.setGearFrontSpeed(StringUtils.trimToNull(parseString(record, 71, 4)));
        dataRecord.setWheelBase(StringUtils.trimToNull(parseString(record, 75, 5)));
        dataRecord.setAxelFrameDim(StringUtils.trimToNull(parseString(record, 80, 5)));
        dataRecord.setGrossWeight(StringUtils.trimToNull(parseString(record, 85, 5)));
        dataRecord.setDealer(StringUtils.trimToNull(parseString(record, 90, 6)));
        // The VIN starts at 99, not at 96 where the dealer field ends. Offsets 96–98 are not read
        // into any field.
        dataRecord.setVin(StringUtils.trimToNull(parseString(record, 99, 17)));
        dataRecord.setOrderQuantity(StringUtils.trimToNull(parseString(record, 116, 5)));
        dataRecord.setCustomerName(StringUtils.trimToNull(parseString(record, 121, 20)));
        dataRecord.setKeyCode1(StringUtils.trimToNull(parseString(record, 141, 6)));
        dataRecord.setKeyCode2(StringUtils.trimToNull(parseString(record, 147, 6)));
        dataRecord.setKeyCode3(StringUtils.trimToNull(parseString(record, 153, 6)));
        dataRecord.setMovement1(StringUtils.trimToNull(parseString(record, 159, 6)));
        dataRecord.setMovement2(StringUtils.trimToNull(parseString(record, 165, 6)));
        dataRecord.setMovement3(StringUtils.trimToNull(parseString(record, 171, 6)));
        dataRecord.setFinalDest(StringUtils.trimToNull(parseString(record, 177, 9)));
        // The last field covers 186–193, so offsets 194–199 of a type 1 line are never read.
        dataRecord.setJobConfigDate(StringUtils.trimToNull(parseString(record, 186, 8)));
        
        // set unique identifier
        dataRecord.setId(super.generateId());
        
        // The id has already been set from generateId after all fields were filled, so every
        // record this method returns has both its fields and its id.
        return dataRecord;
    }

    /** Parses record type 2. */
    private FitLineset2DataRecord parseLineset2(String record) {
        // Type 2 keeps a header, a code id at 19–20, a sort key at 21–27 and a feature code at
        // 28–34, then 27 code/type pairs running from 35 to 196.
        FitLineset2DataRecord dataRecord = new FitLineset2DataRecord(metaData);

        dataRecord.setVehicleChassisNo(StringUtils.trimToNull(parseString(record, 0, 8)));
        dataRecord.setRecordType(StringUtils.trimToNull(parseString(record, 8, 1)));
        dataRecord.setChassisSequenceNo(StringUtils.trimToNull(parseString(record, 9, 4)));
        dataRecord.setOrderNo(StringUtils.trimToNull(parseString(record, 13, 6)));
        dataRecord.setCodeId(StringUtils.trimToNull(parseString(record, 19, 2)));
        dataRecord.setFeatureSortKey(StringUtils.trimToNull(parseString(record, 21, 7)));
        dataRecord.setFeatureCode(StringUtils.trimToNull(parseString(record, 28, 7)));
        
        // The array length of 27 and the loop bound must agree. Since 35 + 27 × 6 = 197, a 28th
        // pair would run past the 200-character line.
        String[] featVarCodes = new String[27];
        String[] featVarTypes = new String[27];
        int posStartCode = FEATURE_VARIATION_CODE_INITIAL;
        int posStartType = FEATURE_VARIATION_TYPE_INITIAL;
        
        for (int i = 0; i < 27; i++) {
            // Array slots use trimToEmpty, so a blank pair is stored as two empty strings and not
            // as null, which keeps the arrays free of null entries.
            featVarCodes[i] = StringUtils.trimToEmpty(parseString(record, posStartCode, FEATURE_VARIATION_CODE_LENGTH));
            featVarTypes[i] = StringUtils.trimToEmpty(parseString(record, posStartType, FEATURE_VARIATION_TYPE_LENGTH));

            // Each position is built from the one before it, so pair i has its code at 35 + 6i and
            // its type at 40 + 6i. For i = 1 that gives a code at 41 and a type at 46, and for i =
            // 26 a code at 191 and a type at 196.
            posStartCode = posStartType + FEATURE_VARIATION_TYPE_LENGTH;    // add the next one after type character
            posStartType = posStartCode + FEATURE_VARIATION_CODE_LENGTH;    // add the next one after code all characters
        }
       
        dataRecord.setFeatureVariationCode(featVarCodes);
        dataRecord.setFeatureVariationType(featVarTypes);

        // set unique identifier
        dataRecord.setId(super.generateId());
        
        return dataRecord;
    }

    /** Parses record type 3. */
    private FitLineset3DataRecord parseLineset3(String record) {
        // Type 3 has the common header, seven prop-shaft code/location pairs, then three tyre
        // descriptions, each followed by a 2-character quantity.
        FitLineset3DataRecord dataRecord = new FitLineset3DataRecord(metaData);

        dataRecord.setVehicleChassisNo(StringUtils.trimToNull(parseString(record, 0, 8)));
        dataRecord.setRecordType(StringUtils.trimToNull(parseString(record, 8, 1)));
        dataRecord.setChassisSequenceNo(StringUtils.trimToNull(parseString(record, 9, 4)));
        dataRecord.setOrderNo(StringUtils.trimToNull(parseString(record, 13, 6)));
        
        // Offsets 19–29 of a type 3 line lie between the header and the first prop-shaft code, and
        // no field reads them.
        String[] propShaftCode = new String[7];
        String[] propShaftLoc = new String[7];
        int posStartCode = PROP_SHAFT_CODE_INITIAL;
        int posStartLocation = PROP_SHAFT_LOCATION_INITIAL;
        
        for (int i = 0; i < 7; i++) {
            propShaftCode[i] = StringUtils.trimToEmpty(parseString(record, posStartCode, PROP_SHAFT_CODE_LENGTH));
            propShaftLoc[i] = StringUtils.trimToEmpty(parseString(record, posStartLocation, PROP_SHAFT_LOCATION_LENGTH));
            // Pair i has its code at 30 + 10i and its location at 35 + 10i. For i = 6 this gives a
            // code at 90 and a location at 95, which ends at 100.
            posStartCode = posStartLocation + PROP_SHAFT_LOCATION_LENGTH;    // add the propshaft numbers characters
            posStartLocation = posStartCode + PROP_SHAFT_CODE_LENGTH;    // add the next one after propshaft location characters 
        }
       
        dataRecord.setPropShaftCode(propShaftCode);
        dataRecord.setPropShaftLocation(propShaftLoc);
        
        // The tyre fields alternate an 11-character description with a 2-character quantity, 13
        // characters per tyre, from 103 to 141.
        dataRecord.setFrontTyre(StringUtils.trimToNull(parseString(record, 103, 11)));
        dataRecord.setFronTyreQuantity(StringUtils.trimToNull(parseString(record, 114, 2)));
        dataRecord.setRearTyre(StringUtils.trimToNull(parseString(record, 116, 11)));
        dataRecord.setRearTyreQuantity(StringUtils.trimToNull(parseString(record, 127, 2)));
        dataRecord.setSpareTyre(StringUtils.trimToNull(parseString(record, 129, 11)));
        dataRecord.setSpareTyreQuantity(StringUtils.trimToNull(parseString(record, 140, 2)));

        // set unique identifier
        dataRecord.setId(super.generateId());
        
        return dataRecord;
    }

    /** Parses record type 4. */
    private FitLineset4DataRecord parseLineset4(String record) {
        // Type 4 has the common header followed by five paint groups. Each group has a control,
        // schematic, location, break, colour and description, and each field goes into its own
        // parallel array at the same index.
        FitLineset4DataRecord dataRecord = new FitLineset4DataRecord(metaData);
        
        dataRecord.setVehicleChassisNo(StringUtils.trimToNull(parseString(record, 0, 8)));
        dataRecord.setRecordType(StringUtils.trimToNull(parseString(record, 8, 1)));
        dataRecord.setChassisSequenceNo(StringUtils.trimToNull(parseString(record, 9, 4)));
        dataRecord.setOrderNo(StringUtils.trimToNull(parseString(record, 13, 6)));
        
        // The six arrays are parallel, so index i in each one belongs to the same paint group. All
        // of them must keep the same length as the loop bound.
        String[] paintControlCode = new String[5];
        String[] paintSchematicCode = new String[5];
        String[] paintLocationCode = new String[5];
        String[] paintBreakCode = new String[5];
        String[] paintColorCode = new String[5];
        String[] paintDesc = new String[5];
        
        int posStartControl = PAINT_CONTROL_INITIAL;
        int posStartSchematic = PAINT_SCHEMATIC_INITIAL;
        int posStartLocation = PAINT_LOCATION_INITIAL;
        int posStartBreak = PAINT_BREAK_INITIAL;
        int posStartColor = PAINT_COLOR_INITIAL;
        int posStartDesc = PAINT_DESC_INITIAL;
        
        // Group i starts at 19 + 35i. The last group, i = 4, starts at 159, and its description
        // covers 174–193.
        for (int i = 0; i < 5; i++) {
            paintControlCode[i] = StringUtils.trimToEmpty(parseString(record, posStartControl, PAINT_CONTROL_LENGTH));
            paintSchematicCode[i] = StringUtils.trimToEmpty(parseString(record, posStartSchematic, PAINT_SCHEMATIC_LENGTH));
            paintLocationCode[i] = StringUtils.trimToEmpty(parseString(record, posStartLocation, PAINT_LOCATION_LENGTH));
            paintBreakCode[i] = StringUtils.trimToEmpty(parseString(record, posStartBreak, PAINT_BREAK_LENGTH));
            paintColorCode[i] = StringUtils.trimToEmpty(parseString(record, posStartColor, PAINT_COLOR_LENGTH));
            paintDesc[i] = StringUtils.trimToEmpty(parseString(record, posStartDesc, PAINT_DESC_LENGTH));
            
            // The next control starts straight after this group's description, and every other
            // start follows the field before it. For i = 0 the next control is 34 + 20 = 54, the
            // next schematic 56, location 61, break 63, colour 65 and description 69.
            posStartControl = posStartDesc + PAINT_DESC_LENGTH;
            posStartSchematic = posStartControl + PAINT_CONTROL_LENGTH;
            posStartLocation = posStartSchematic + PAINT_SCHEMATIC_LENGTH;
            posStartBreak = posStartLocation + PAINT_LOCATION_LENGTH;
            posStartColor = posStartBreak + PAINT_BREAK_LENGTH;
            posStartDesc = posStartColor + PAINT_COLOR_LENGTH;
        }
        
        dataRecord.setPaintControlCode(paintControlCode);
        dataRecord.setPaintSchematicCode(paintSchematicCode);
        dataRecord.setPaintLocationCode(paintLocationCode);
        dataRecord.setPaintBreakCode(paintBreakCode);
        dataRecord.setPaintColorCode(paintColorCode);
        dataRecord.setPaintDesc(paintDesc);
        
        // set unique identifier
        dataRecord.setId(super.generateId());
        
        return dataRecord;
    }

    /** Parses record type 5. */
    private FitLineset5DataRecord parseLineset5(String record) {
        // Type 5 is a flat layout of single fields. Each field is read at a fixed offset with no
        // loops, from 19 to 165.
        FitLineset5DataRecord dataRecord = new FitLineset5DataRecord(metaData);

        dataRecord.setVehicleChassisNo(StringUtils.trimToNull(parseString(record, 0, 8)));
        dataRecord.setRecordType(StringUtils.trimToNull(parseString(record, 8, 1)));
        dataRecord.setChassisSequenceNo(StringUtils.trimToNull(parseString(record, 9, 4)));
        dataRecord.setOrderNo(StringUtils.trimToNull(parseString(record, 13, 6)));
        // The nine axle and rim codes take 5 characters each and follow one another from 19 to 63.
        // The front, front-rear and rear-rear values appear in the same order in every group.
        dataRecord.setAxleBreakFront(StringUtils.trimToNull(parseString(record, 19, 5)));
        dataRecord.setAxleBreakFrontRear(StringUtils.trimToNull(parseString(record, 24, 5)));
        dataRecord.setAxleBreakRearRear(StringUtils.trimToNull(parseString(record, 29, 5)));
        dataRecord.setAxleAuxFront(StringUtils.trimToNull(parseString(record, 34, 5)));
        dataRecord.setAxleAuxFrontRear(StringUtils.trimToNull(parseString(record, 39, 5)));
        dataRecord.setAxleAuxRearRear(StringUtils.trimToNull(parseString(record, 44, 5)));
        dataRecord.setTyreRimFront(StringUtils.trimToNull(parseString(record, 49, 5)));
        dataRecord.setTyreRimFrontRear(StringUtils.trimToNull(parseString(record, 54, 5)));
        dataRecord.setTyreRimRearRear(StringUtils.trimToNull(parseString(record, 59, 5)));
        // The eight weight ratings take 5 characters each from 64 to 103. The pound values come
        // first, at 64–83, and the kilogram values follow at 84–103.
        dataRecord.setGrossVehicleWeightRatingLbs(StringUtils.trimToNull(parseString(record, 64, 5)));
        dataRecord.setGrossAllowableWeightRatingFrontLbs(StringUtils.trimToNull(parseString(record, 69, 5)));
        dataRecord.setGrossAllowableWeightRatingFrontRearLbs(StringUtils.trimToNull(parseString(record, 74, 5)));
        dataRecord.setGrossAllowableWeightRatingRearRearLbs(StringUtils.trimToNull(parseString(record, 79, 5)));
        dataRecord.setGrossVehicleWeightRatingKgs(StringUtils.trimToNull(parseString(record, 84, 5)));
        dataRecord.setGrossAllowableWeightRatingFrontKgs(StringUtils.trimToNull(parseString(record, 89, 5)));
        dataRecord.setGrossAllowableWeightRatingFrontRearKgs(StringUtils.trimToNull(parseString(record, 94, 5)));
        dataRecord.setGrossAllowableWeightRatingRearRearKgs(StringUtils.trimToNull(parseString(record, 99, 5)));
        // The tyre sizes take 12 characters each and the rim sizes that follow take 15 each.
        // Together they run from 104 to 157.
        dataRecord.setSuitableTyreFront(StringUtils.trimToNull(parseString(record, 104, 12)));
        dataRecord.setSuitableTyreRear(StringUtils.trimToNull(parseString(record, 116, 12)));
        dataRecord.setSuitableRimFront(StringUtils.trimToNull(parseString(record, 128, 15)));
        dataRecord.setSuitableRimRear(StringUtils.trimToNull(parseString(record, 143, 15)));
        dataRecord.setPressureSingle(StringUtils.trimToNull(parseString(record, 158, 4)));
        // The dual pressure ends at 165, so offsets 166–199 of a type 5 line are not read into any
        // field.
        dataRecord.setPressureDual(StringUtils.trimToNull(parseString(record, 162, 4)));

        // set unique identifier
        dataRecord.setId(super.generateId());
        
        return dataRecord;
    }
}
