/*
 * Declares a catalogue of field names as public string constants, added on top of the names
 * inherited from the vdf helper Fields class it extends. The class holds no state and no behaviour
 * of its own: callers read these constants to name fields, so the string values, not the Java
 * identifiers, are what other code matches on. Each is a compile-time constant, so the compiler
 * copies its value into every class that uses it, and a changed value only reaches those callers
 * once they are recompiled.
 */
package au.com.obbetix.fna.datafactory.data;

/**
 * Extending the helper class lets callers reach the inherited constants and these additions
 * through the one class name. A constant declared here with the same name as an inherited one
 * would hide the inherited one when accessed through this class. No constructor is declared, so
 * Java supplies a default public one, and no instance fields are declared here.
 */
public class Fields extends au.com.obbetix.helper.datafactory.data.vdf.Fields {

	/**
	 * Unlike the other values, this one ends in Suffix rather than naming a whole field.
	 */
	public static final String NAME_ILLUSTRATION_KEY_SUFFIX = "IllustrationKeySuffix";
	
	/**
	 * Most values are the constant name without its NAME_ prefix, in camel case with each word
	 * capitalised. String matching is case-sensitive, so any lookup on these values must use them
	 * exactly as written.
	 */
	public static final String NAME_WIN_VALUE = "WinValue";
	public static final String NAME_UOI = "Uoi";
	
	/**
	 * Vehicle description group: price list type, car or truck indicator, description and type are
	 * four separate names.
	 */
	public static final String NAME_PRICE_LIST_TYPE = "PriceListType";
	public static final String NAME_CAR_TRUCK_INDICATOR = "CarTruckIndicator";
	public static final String NAME_VEH_DESC = "VehDesc";
	public static final String NAME_VEH_TYPE = "VehType";

	/**
	 * Paint code and PaintTutone are distinct fields, kept apart from the longer paint group
	 * further down.
	 */
	public static final String NAME_PAINT_CODE = "PaintCode";
	public static final String NAME_PAINT_TUTONE = "PaintTutone";

	public static final String NAME_TRIM_TYPE = "TrimType";
	public static final String NAME_TRIM_COLOR = "TrimColor";

	public static final String NAME_AXLE_TAG_RATING_TYPE = "AxleTagRatingType";

	public static final String NAME_ALTERNATOR_ID = "AlternatorId";
	public static final String NAME_RADIATOR_ID = "RadiatorId";

	/**
	 * The digits 1 and 2 are part of each value, so the two order-number names are separate
	 * fields, not one field with an index.
	 */
	public static final String NAME_DSO_SPEC_UNITS = "DsoSpecUnits";
	public static final String NAME_DSO_SPEC_ORDER_CD = "DsoSpecOrderCd";
	public static final String NAME_DSO_SPEC_ORDER_NO_1 = "DsoSpecOrderNo1";
	public static final String NAME_DSO_SPEC_ORDER_NO_2 = "DsoSpecOrderNo2";

	/**
	 * The same numbering applies here: DsoSpring1 and DsoSpring2 are two independent names.
	 */
	public static final String NAME_DSO_SPRING_1 = "DsoSpring1";
	public static final String NAME_DSO_SPRING_2 = "DsoSpring2";

	public static final String NAME_DRIVE_LINE_SHAFT_ID = "DriveLineShaftId";
	public static final String NAME_DRIVE_LINE_HALF_ID = "DriveLineHalfId";

	public static final String NAME_EMISSION_CALIBER_NO = "EmissionCaliberNo";
	public static final String NAME_EMISSION_PROCESS_ID = "EmissionProcessId";

	public static final String NAME_ENGINE_TAG_ID = "EngineTagId";
	public static final String NAME_FUEL_TANK = "FuelTank";
	public static final String NAME_FUEL_SYSTEM_SEND_ID = "FuelSystemSendId";

	public static final String NAME_INSTRUMENT_CLUSTER_ID = "InstrumentClusterId";
	public static final String NAME_CLUSTER_FIN_ID = "ClusterFinId";

	public static final String NAME_LITE_CONVEN_GR = "LiteConvenGr";

	public static final String NAME_MOULDING_COLOR = "MouldingColor";

	public static final String NAME_SPEEDO_GEAR = "SpeedoGear";
	public static final String NAME_STEERING_ASSEMBLY_ID = "SteeringAssemblyId";

	public static final String NAME_STRIPE = "Stripe";
	/**
	 * Left and right sides get their own names, and rear follows the same pattern below, giving
	 * four suspension id fields in all.
	 */
	public static final String NAME_SUSPENSION_FRONT_ID_RIGHT = "SuspensionFrontIdRight";
	public static final String NAME_SUSPENSION_FRONT_ID_LEFT = "SuspensionFrontIdLeft";

	public static final String NAME_SUSPENSION_REAR_ID_RIGHT = "SuspensionRearIdRight";
	public static final String NAME_SUSPENSION_REAR_ID_LEFT = "SuspensionRearIdLeft";

	public static final String NAME_TRANSMISSION_TAG_NO = "TransmissionTagNo";
	public static final String NAME_TRANSMISSION_AXLE_TAG = "TransmissionAxleTag";

	public static final String NAME_WHEEL_COVER_TRIM = "WheelCoverTrim";
	public static final String NAME_WHEEL_ID = "WheelId";
	
	/**
	 * The count name stands apart from the twelve numbered wiring names that follow; nothing in
	 * this class checks a count against them or caps it at twelve.
	 */
	public static final String NAME_WIRING_COUNT = "WiringCount";
	public static final String NAME_WIRING_1 = "Wiring1";
	public static final String NAME_WIRING_2 = "Wiring2";
	public static final String NAME_WIRING_3 = "Wiring3";
	public static final String NAME_WIRING_4 = "Wiring4";
	public static final String NAME_WIRING_5 = "Wiring5";
	public static final String NAME_WIRING_6 = "Wiring6";
	public static final String NAME_WIRING_7 = "Wiring7";
	public static final String NAME_WIRING_8 = "Wiring8";
	public static final String NAME_WIRING_9 = "Wiring9";
	public static final String NAME_WIRING_10 = "Wiring10";
	public static final String NAME_WIRING_11 = "Wiring11";
	public static final String NAME_WIRING_12 = "Wiring12";

	/**
	 * VinData and VinDataFields differ only by their suffix, so a match on one never matches the
	 * other.
	 */
	public static final String NAME_VIN_DATA = "VinData";
	public static final String NAME_VIN_DATA_FIELDS = "VinDataFields";
	public static final String NAME_FEATURE_TYPE = "FeatureType";
	public static final String NAME_FEATURE_TYPE_DESC = "FeatureTypeDesc";
	public static final String NAME_DIM_CODE = "DimCode";
	public static final String NAME_ACTIVITY_DATE = "ActivityDate";
	
	/**
	 * Model, feature and unit group names; code and description come as separate fields for model,
	 * model family, feature group and unit group.
	 */
	public static final String NAME_MODEL_7_CODE = "Model7Code";
	public static final String NAME_MODEL_FAMILY_CODE = "ModelFamilyCode";
	public static final String NAME_MODEL_DESC = "ModelDesc";
	public static final String NAME_MODEL_FAMILY_DESC = "ModelFamilyDesc";
	public static final String NAME_FEATURE_CODE = "FeatureCode";
	public static final String NAME_FEATURE_DESC_SHORT = "FeatureDescShort";
	public static final String NAME_FEATURE_DESC_LONG = "FeatureDescLong";
	public static final String NAME_FEATURE_GROUP_CODE = "FeatureGroupCode";
	public static final String NAME_ATA_SYS_CODE = "AtaSysCode";
	public static final String NAME_ATA_ASSEMBLY_CODE = "AtaAssemblyCode";
	public static final String NAME_UNIT_GROUP_CODE = "UnitGroupCode";
	public static final String NAME_FEATURE_GROUP_DESC = "FeatureGroupDesc";
	public static final String NAME_VEHICLE_CHASSIS_NO = "VehicleChassisNo";
	public static final String NAME_RECORD_TYPE = "RecordType";
	public static final String NAME_CHASSIS_SEQUENCE_NO = "ChasSisSequenceNo";
	public static final String NAME_ORDER_NO = "OrderNo";
	public static final String NAME_ORDER_DATE = "OrderDate";
	public static final String NAME_ENGINE_SERIAL_NO = "EngineSrialNo";
	/**
	 * Four gear speed names: first, second, third and front.
	 */
	public static final String NAME_GEAR_1ST_SPEED = "Gear1stSpeed";
	public static final String NAME_GEAR_2ND_SPEED = "Gear2ndSpeed";
	public static final String NAME_GEAR_3RD_SPEED = "Gear3rdSpeed";
	public static final String NAME_GEAR_FRONT_SPEED = "GearFrontSpeed";
	public static final String NAME_AXEL_FRAME_DIM = "AxelFrameDim";
	public static final String NAME_GROSS_WEIGHT = "GrossWeight";
	public static final String NAME_DEALER = "Dealer";
	public static final String NAME_REGION = "Region";
	public static final String NAME_ORDER_QUANTITY = "OrderQuantity";
	public static final String NAME_CUSTOMER_NAME = "CustomerName";
	/**
	 * Key codes and movements each come in three numbered names, 1 to 3, with no underscore before
	 * the digit in the constant name, unlike the wiring constants.
	 */
	public static final String NAME_KEY_CODE1 = "KeyCode1";
	public static final String NAME_KEY_CODE2 = "KeyCode2";
	public static final String NAME_KEY_CODE3 = "KeyCode3";
	public static final String NAME_MOVEMENT1 = "Movement1";
	public static final String NAME_MOVEMENT2 = "Movement2";
	public static final String NAME_MOVEMENT3 = "Movement3";
	public static final String NAME_FINAL_DEST = "FinalDest";
	public static final String NAME_JOB_CONFIG_DATE = "JobConfigDate";
	public static final String NAME_CODE_ID = "CodeId";
	public static final String NAME_FEATURE_SORT_KEY = "FeatureSortKey";
	public static final String NAME_FEATURE_VARIATION_CODE = "FeatureVariationCode";
	public static final String NAME_FEATURE_VARIATION_TYPE = "FeatureVariationType";
	public static final String NAME_PROP_SHAFT_CODE = "PropShaftCode";
	public static final String NAME_PROP_SHAFT_LOCATION = "PropShaftLocation";
	/**
	 * Each tyre position, front, rear and spare, pairs a tyre name with a quantity name, six
	 * constants in all.
	 */
	public static final String NAME_FRONT_TYRE = "FrontTyre";
	public static final String NAME_FRONT_TYRE_QUANTITY = "FrontTyreQuantity";
	public static final String NAME_REAR_TYRE = "RearTyre";
	public static final String NAME_REAR_TYRE_QUANTITY = "RearTyreQuantity";
	public static final String NAME_SPARE_TYRE = "SpareTyre";
	public static final String NAME_SPARE_TYRE_QUANTITY = "SpareTyreQuantity";
	/**
	 * Six paint names split the paint record into control, schematic, location, break and colour
	 * codes plus a description.
	 */
	public static final String NAME_PAINT_CONTROL_CODE = "PaintControlCode";
	public static final String NAME_PAINT_SCHEMATIC_CODE = "PaintSchematicCode";
	public static final String NAME_PAINT_LOCATION_CODE = "PaintLocationCode";
	public static final String NAME_PAINT_BREAK_CODE = "PaintBreakCode";
	public static final String NAME_PAINT_COLOR_CODE = "PaintColorCode";
	public static final String NAME_PAINT_DESC = "PaintDesc";
	/**
	 * Axle break, aux and tyre rim names each come in the same three positions, front, front-rear
	 * and rear-rear, nine constants in all.
	 */
	public static final String NAME_AXLE_BREAK_FRONT = "AxleBreakFront";
	public static final String NAME_AXLE_BREAK_FRONT_REAR = "AxleBreakFrontRear";
	public static final String NAME_AXLE_BREAK_REAR_REAR = "AxleBreakRearRear";
	public static final String NAME_AXLE_AUX_FRONT = "AxleAuxFront";
	public static final String NAME_AXLE_AUX_FRONT_REAR = "AxleAuxFrontRear";
	public static final String NAME_AXLE_AUX_REAR_REAR = "AxleAuxRearRear";
	public static final String NAME_TYRE_RIM_FRONT = "TyreRimFront";
	public static final String NAME_TYRE_RIM_FRONT_REAR = "TyreRimFrontRear";
	public static final String NAME_TYRE_RIM_REAR_REAR = "TyreRimRearRear";
	/**
	 * Weight ratings come in two parallel sets, pounds here and kilograms in the next four, each
	 * with one whole-vehicle rating and three allowable ratings for the same three positions as
	 * the axle names above. The two sets are separate fields and nothing here converts one to the
	 * other.
	 */
	public static final String NAME_GROSS_VEHICLE_WEIGHT_RATING_LBS = "GrossVehicleWeightRatingLbs";
	public static final String NAME_GROSS_ALLOWABLE_WEIGHT_RATING_FRONT_LBS = "GrossAllowableWeightRatingFrontLbs";
	public static final String NAME_GROSS_ALLOWABLE_WEIGHT_RATING_FRONT_REAR_LBS = "GrossAllowableWeightRatingFrontRearLbs";
	public static final String NAME_GROSS_ALLOWABLE_WEIGHT_RATING_REAR_REAR_LBS = "GrossAllowableWeightRatingRearRearLbs";
	public static final String NAME_GROSS_VEHICLE_WEIGHT_RATING_KGS = "GrossVehicleWeightRatingKgs";
	public static final String NAME_GROSS_ALLOWABLE_WEIGHT_RATING_FRONT_KGS = "GrossAllowableWeightRatingFrontKgs";
	public static final String NAME_GROSS_ALLOWABLE_WEIGHT_RATING_FRONT_REAR_KGS = "GrossAllowableWeightRatingFrontRearKgs";
	public static final String NAME_GROSS_ALLOWABLE_WEIGHT_RATING_REAR_REAR_KGS = "GrossAllowableWeightRatingRearRearKgs";
	/**
	 * Suitable tyre and rim names cover only front and rear, without the front-rear position used
	 * by the axle and weight groups.
	 */
	public static final String NAME_SUITABLE_TYRE_FRONT = "SuitableTyreFront";
	public static final String NAME_SUITABLE_TYRE_REAR = "SuitableTyreRear";
	public static final String NAME_SUITABLE_RIM_FRONT = "SuitableRimFront";
	public static final String NAME_SUITABLE_RIM_REAR = "SuitableRimRear";
	/**
	 * Single and dual pressure are two separate names.
	 */
	public static final String NAME_PRESSURE_SINGLE = "PressureSingle";
	public static final String NAME_PRESSURE_DUAL = "PressureDual";
	/**
	 * Assembly group and sub group codes are distinct names from the unit group code declared
	 * earlier; the unit group description sits here rather than next to that code.
	 */
	public static final String NAME_ASSEMBLY_GROUP_CODE = "AssemblyGroupCode";
	public static final String NAME_ASSEMBLY_SUB_GROUP_CODE = "AssemblySubGroupCode";
	public static final String NAME_UNIT_GROUP_DESC = "UnitGroupDesc";
	public static final String NAME_VEHICLE_ID = "VehicleId";
	public static final String NAME_CATALOG = "Catalog";
	public static final String NAME_VEHICLE_NAME = "VehicleName";
	public static final String NAME_IM_MODEL = "ImModel";
	public static final String NAME_PUBLISH = "Publish";
	public static final String NAME_SHIPPING = "Shipping";
	public static final String NAME_EXPORT_CODES = "ExportCodes";
	public static final String NAME_IJ_PROCESS_SHIPPING = "IjProcessShipping";
	public static final String NAME_PRIORITY = "Priority";
	/**
	 * The indexed names are distinct from VehDesc and from any unsuffixed model year name, so a
	 * lookup must pick the indexed or plain form explicitly.
	 */
	public static final String NAME_VEH_DESC_INDEXED = "VehDescIndexed";
	public static final String NAME_MODEL_YEAR_INDEXED = "ModelYearIndexed";
	public static final String NAME_REGION_ID = "RegionId";
	public static final String NAME_ITEM = "Item";
	/**
	 * Version number and version date-time close the list as two separate names.
	 */
	public static final String NAME_VERSION_NUMBER = "VersionNumber";
	public static final String NAME_VERSION_DATE_TIME = "VersionDateTime";
	
}
