/*
 * Turns a generic VCIS record into a car record that holds its build options as 48 three-slot
 * string arrays. The copy constructor copies the inherited vehicle fields and splits the record's
 * pipe-delimited VIN data into tokens. It then fills each attribute's array with the raw token in
 * slot 0, a label from featureDesc in slot 1 and a code from applicationLex in slot 2. Token i,
 * featureDesc[i] and applicationLex[i] always land in the same attribute, so the two static tables
 * and the token positions must stay aligned. The getters and setters hand these arrays out and
 * take them in by reference, with no copying or checks.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import org.apache.commons.lang.StringUtils;

public class VcisCarDataRecord extends VcisDataRecord {

	/**
	 * Fixed serialization version identifier for this record type.
	 */
	private static final long serialVersionUID = 1L;

	/** The order of this array reflects the index slots for each attribute **/
	private static final String[] featureDesc = { "Paint Code", "Paint Tutone",
			"Trim Type", "Trim Color", "Axle Tag Rating Type", "Alternator ID",
			"Radiator ID", "", "DSO Spec. Order CD", "DSO Spec. Order No. 1",
			"", "DSO Spring 1", "DSO Spring 2", "Drive Line Shaft ID",
			"Drive Line Half ID", "Emission Caliber No.",
			"Emission Process ID", "Engine Tag ID", "Fuel Tank",
			"Fuel System Send ID", "Instrument Cluster ID", "Cluster FIN ID",
			"Lite Conven GR", "Moulding Color", "Speedometer Gear",
			"Steering Assembly ID", "Stripe", "Suspension Front ID (Right)",
			"Suspension Front ID (Left)", "Suspension Rear ID (Right)",
			"Suspension Rear ID (Left)", "Transmission Tag No.",
			"Transmission Axle Tag", "Wheel Cover Trim", "Wheel ID",
			"Wiring Count", "Wiring 1", "Wiring 2", "Wiring 3", "Wiring 4",
			"Wiring 5", "Wiring 6", "Wiring 7", "Wiring 8", "Wiring 9",
			"Wiring 10", "Wiring 11", "Wiring 12", };

	/**
	 * Code written to slot 2 of each attribute and read by the same index as featureDesc, so both
	 * tables hold 48 entries and an insertion must go at the same position in both. Some codes
	 * repeat: both DSO spring attributes get "6999", and all twelve wiring attributes get "7022".
	 * Entries 7 and 10 are empty strings, as are the matching featureDesc labels.
	 */
	private static final String[] applicationLex = { "422", "6991", "7061",
			"6992", "6994", "6995", "6996", "", "6997", "6998", "", "6999",
			"6999", "7000", "7001", "7002", "7003", "7004", "7005", "7006",
			"7007", "7008", "7009", "7010", "7011", "7012", "7013", "7014",
			"7015", "7016", "7017", "7018", "7019", "7020", "7021", "7063",
			"7022", "7022", "7022", "7022", "7022", "7022", "7022", "7022",
			"7022", "7022", "7022", "7022", };

	/**
	 * Every attribute field follows the same slot layout: 0 is the raw VIN token, 1 the label and
	 * 2 the code. After the no-argument constructor all three slots stay null until a caller fills
	 * them or swaps in another array.
	 */
	private String[] paintCode = new String[3];
	private String[] paintTutone = new String[3];
	private String[] trimType = new String[3];
	private String[] trimColor = new String[3];
	private String[] axleTagRatingType = new String[3];
	private String[] alternatorId = new String[3];
	private String[] radiatorId = new String[3];
	/**
	 * Filled from token 7, whose label and code entries are both empty strings, so after the copy
	 * constructor only slot 0 carries data from the source record.
	 */
	private String[] dsoSpecUnits = new String[3];
	private String[] dsoSpecOrderCd = new String[3];
	private String[] dsoSpecOrderNo1 = new String[3];
	/**
	 * Like dsoSpecUnits, token 10 supplies slot 0, while slots 1 and 2 receive the empty entries
	 * at index 10 of the two tables.
	 */
	private String[] dsoSpecOrderNo2 = new String[3];
	/**
	 * dsoSpring1 and dsoSpring2 receive the same code in slot 2, so only their labels and source
	 * tokens (11 and 12) tell them apart.
	 */
	private String[] dsoSpring1 = new String[3];
	private String[] dsoSpring2 = new String[3];
	private String[] driveLineShaftId = new String[3];
	private String[] driveLineHalfId = new String[3];
	private String[] emissionCaliberNo = new String[3];
	private String[] emissionProcessId = new String[3];
	private String[] engineTagId = new String[3];
	private String[] fuelTank = new String[3];
	private String[] fuelSystemSendId = new String[3];
	private String[] instrumentClusterId = new String[3];
	private String[] clusterFinId = new String[3];
	private String[] liteConvenGr = new String[3];
	private String[] mouldingColor = new String[3];
	/**
	 * Filled from token 24 and labelled "Speedometer Gear". The field name speedorGear is also
	 * used by its getter and setter.
	 */
	private String[] speedorGear = new String[3];
	private String[] steeringAssemblyId = new String[3];
	private String[] stripe = new String[3];
	private String[] suspensionFrontIdRight = new String[3];
	private String[] suspensionFrontIdLeft = new String[3];
	private String[] suspensionRearIdRight = new String[3];
	private String[] suspensionRearIdLeft = new String[3];
	private String[] transmissionTagNo = new String[3];
	private String[] transmissionAxleTag = new String[3];
	private String[] wheelCoverTrim = new String[3];
	private String[] wheelId = new String[3];
	/**
	 * Taken from token 35. The copy constructor does not use this value to decide how many wiring
	 * fields to fill; wiring1 to wiring12 are read from tokens 36 to 47 regardless.
	 */
	private String[] wiringCount = new String[3];
	/**
	 * The twelve wiring fields share one code in slot 2 and differ only by label ("Wiring 1" to
	 * "Wiring 12") and by source token, which is the wiring number plus 35.
	 */
	private String[] wiring1 = new String[3];
	private String[] wiring2 = new String[3];
	private String[] wiring3 = new String[3];
	private String[] wiring4 = new String[3];
	private String[] wiring5 = new String[3];
	private String[] wiring6 = new String[3];
	private String[] wiring7 = new String[3];
	private String[] wiring8 = new String[3];
	private String[] wiring9 = new String[3];
	private String[] wiring10 = new String[3];
	private String[] wiring11 = new String[3];
	/**
	 * Last attribute, filled from token 47, so the VIN data must split into at least 48 tokens for
	 * the copy constructor to finish.
	 */
	private String[] wiring12 = new String[3];

	/**
	 * Leaves the inherited fields to the parent's no-argument constructor and every attribute
	 * array at three nulls. No VIN data is parsed, so callers must fill the arrays through the
	 * setters or by writing into the returned arrays.
	 */
	public VcisCarDataRecord() {
		super();
	}

	/**
	 * Builds a car view of an existing record. The source is only read: its VIN string is split
	 * once and its inherited identity fields are copied through this object's setters. A null
	 * record fails with NullPointerException at the first getter call.
	 */
	public VcisCarDataRecord(VcisDataRecord record) {
		// Field initializers run after this call and before the rest of the body. As a result, all
		// 48 three-slot arrays already exist when the assignments below write into slots 0 to 2.
		super();

		// splitPreserveAllTokens keeps empty fields, so "A||C" gives ["A","","C"] and "A|" gives
		// ["A",""]. This keeps every token at its fixed position even when a value is blank. Null
		// VIN data yields null, so the first index below throws NullPointerException. Fewer than
		// 48 tokens throws ArrayIndexOutOfBoundsException partway through, and tokens past index
		// 47 are ignored.
		final String[] vinFields = StringUtils.splitPreserveAllTokens(
				record.getVinData(), "|");

		// Copies the inherited fields before any attribute parsing. The raw VIN data string itself
		// is not copied onto this record; only its split tokens survive, in slot 0 of each array.
		setBuildDate(record.getBuildDate());
		setCarTruckIndicator(record.getCarTruckIndicator());
		setModelYear(record.getModelYear());
		setVehDesc(record.getVehDesc());
		setVehType(record.getVehType());
		setVin(record.getVin());
		setVinReverse(record.getVinReverse());

		// 0 : Feature Data
		/* 1 */paintCode[0] = vinFields[0];
		/* 2 */paintTutone[0] = vinFields[1];
		/* 3 */trimType[0] = vinFields[2];
		/* 4 */trimColor[0] = vinFields[3];
		/* 5 */axleTagRatingType[0] = vinFields[4];
		/* 6 */alternatorId[0] = vinFields[5];
		/* 7 */radiatorId[0] = vinFields[6];
		/* 8 */dsoSpecUnits[0] = vinFields[7];
		/* 9 */dsoSpecOrderCd[0] = vinFields[8];
		/* 10 */dsoSpecOrderNo1[0] = vinFields[9];
		/* 11 */dsoSpecOrderNo2[0] = vinFields[10];
		/* 12 */dsoSpring1[0] = vinFields[11];
		/* 13 */dsoSpring2[0] = vinFields[12];

		/* 14 */driveLineShaftId[0] = vinFields[13];
		/* 15 */driveLineHalfId[0] = vinFields[14];
		/* 16 */emissionCaliberNo[0] = vinFields[15];
		/* 17 */emissionProcessId[0] = vinFields[16];
		/* 18 */engineTagId[0] = vinFields[17];
		/* 19 */fuelTank[0] = vinFields[18];
		/* 20 */fuelSystemSendId[0] = vinFields[19];
		/* 21 */instrumentClusterId[0] = vinFields[20];
		/* 22 */clusterFinId[0] = vinFields[21];
		/* 23 */liteConvenGr[0] = vinFields[22];
		/* 24 */mouldingColor[0] = vinFields[23];
		/* 25 */speedorGear[0] = vinFields[24];
		/* 26 */steeringAssemblyId[0] = vinFields[25];
		/* 27 */stripe[0] = vinFields[26];
		/* 28 */suspensionFrontIdRight[0] = vinFields[27];
		/* 29 */suspensionFrontIdLeft[0] = vinFields[28];
		/* 30 */suspensionRearIdRight[0] = vinFields[29];
		/* 31 */suspensionRearIdLeft[0] = vinFields[30];
		/* 32 */transmissionTagNo[0] = vinFields[31];
		/* 33 */transmissionAxleTag[0] = vinFields[32];
		/* 34 */wheelCoverTrim[0] = vinFields[33];
		/* 35 */wheelId[0] = vinFields[34];
		/* 36 */wiringCount[0] = vinFields[35];
		/* 37 */wiring1[0] = vinFields[36];
		/* 38 */wiring2[0] = vinFields[37];
		/* 39 */wiring3[0] = vinFields[38];
		/* 40 */wiring4[0] = vinFields[39];
		/* 41 */wiring5[0] = vinFields[40];
		/* 42 */wiring6[0] = vinFields[41];
		/* 43 */wiring7[0] = vinFields[42];
		/* 44 */wiring8[0] = vinFields[43];
		/* 45 */wiring9[0] = vinFields[44];
		/* 46 */wiring10[0] = vinFields[45];
		/* 47 */wiring11[0] = vinFields[46];
		/* 48 */wiring12[0] = vinFields[47];

		// 1 : Feature Desc
		/* 1 */paintCode[1] = featureDesc[0];
		/* 2 */paintTutone[1] = featureDesc[1];
		/* 3 */trimType[1] = featureDesc[2];
		/* 4 */trimColor[1] = featureDesc[3];
		/* 5 */axleTagRatingType[1] = featureDesc[4];
		/* 6 */alternatorId[1] = featureDesc[5];
		/* 7 */radiatorId[1] = featureDesc[6];
		/* 8 */dsoSpecUnits[1] = featureDesc[7];
		/* 9 */dsoSpecOrderCd[1] = featureDesc[8];
		/* 10 */dsoSpecOrderNo1[1] = featureDesc[9];
		/* 11 */dsoSpecOrderNo2[1] = featureDesc[10];
		/* 12 */dsoSpring1[1] = featureDesc[11];
		/* 13 */dsoSpring2[1] = featureDesc[12];
		/* 14 */driveLineShaftId[1] = featureDesc[13];
		/* 15 */driveLineHalfId[1] = featureDesc[14];
		/* 16 */emissionCaliberNo[1] = featureDesc[15];
		/* 17 */emissionProcessId[1] = featureDesc[16];
		/* 18 */engineTagId[1] = featureDesc[17];
		/* 19 */fuelTank[1] = featureDesc[18];
		/* 20 */fuelSystemSendId[1] = featureDesc[19];
		/* 21 */instrumentClusterId[1] = featureDesc[20];
		/* 22 */clusterFinId[1] = featureDesc[21];
		/* 23 */liteConvenGr[1] = featureDesc[22];
		/* 24 */mouldingColor[1] = featureDesc[23];
		/* 25 */speedorGear[1] = featureDesc[24];
		/* 26 */steeringAssemblyId[1] = featureDesc[25];
		/* 27 */stripe[1] = featureDesc[26];
		/* 28 */suspensionFrontIdRight[1] = featureDesc[27];
		/* 29 */suspensionFrontIdLeft[1] = featureDesc[28];
		/* 30 */suspensionRearIdRight[1] = featureDesc[29];
		/* 31 */suspensionRearIdLeft[1] = featureDesc[30];
		/* 32 */transmissionTagNo[1] = featureDesc[31];
		/* 33 */transmissionAxleTag[1] = featureDesc[32];
		/* 34 */wheelCoverTrim[1] = featureDesc[33];
		/* 35 */wheelId[1] = featureDesc[34];
		/* 36 */wiringCount[1] = featureDesc[35];
		/* 37 */wiring1[1] = featureDesc[36];
		/* 38 */wiring2[1] = featureDesc[37];
		/* 39 */wiring3[1] = featureDesc[38];
		/* 40 */wiring4[1] = featureDesc[39];
		/* 41 */wiring5[1] = featureDesc[40];
		/* 42 */wiring6[1] = featureDesc[41];
		/* 43 */wiring7[1] = featureDesc[42];
		/* 44 */wiring8[1] = featureDesc[43];
		/* 45 */wiring9[1] = featureDesc[44];
		/* 46 */wiring10[1] = featureDesc[45];
		/* 47 */wiring11[1] = featureDesc[46];
		/* 48 */wiring12[1] = featureDesc[47];

		// 2 : Application Lex CD value
		/* 1 */paintCode[2] = applicationLex[0];
		/* 2 */paintTutone[2] = applicationLex[1];
		/* 3 */trimType[2] = applicationLex[2];
		/* 4 */trimColor[2] = applicationLex[3];
		/* 5 */axleTagRatingType[2] = applicationLex[4];
		/* 6 */alternatorId[2] = applicationLex[5];
		/* 7 */radiatorId[2] = applicationLex[6];
		/* 8 */dsoSpecUnits[2] = applicationLex[7];
		/* 9 */dsoSpecOrderCd[2] = applicationLex[8];
		/* 10 */dsoSpecOrderNo1[2] = applicationLex[9];
		/* 11 */dsoSpecOrderNo2[2] = applicationLex[10];
		/* 12 */dsoSpring1[2] = applicationLex[11];
		/* 13 */dsoSpring2[2] = applicationLex[12];
		/* 14 */driveLineShaftId[2] = applicationLex[13];
		/* 15 */driveLineHalfId[2] = applicationLex[14];
		/* 16 */emissionCaliberNo[2] = applicationLex[15];
		/* 17 */emissionProcessId[2] = applicationLex[16];
		/* 18 */engineTagId[2] = applicationLex[17];
		/* 19 */fuelTank[2] = applicationLex[18];
		/* 20 */fuelSystemSendId[2] = applicationLex[19];
		/* 21 */instrumentClusterId[2] = applicationLex[20];
		/* 22 */clusterFinId[2] = applicationLex[21];
		/* 23 */liteConvenGr[2] = applicationLex[22];
		/* 24 */mouldingColor[2] = applicationLex[23];
		/* 25 */speedorGear[2] = applicationLex[24];
		/* 26 */steeringAssemblyId[2] = applicationLex[25];
		/* 27 */stripe[2] = applicationLex[26];
		/* 28 */suspensionFrontIdRight[2] = applicationLex[27];
		/* 29 */suspensionFrontIdLeft[2] = applicationLex[28];
		/* 30 */suspensionRearIdRight[2] = applicationLex[29];
		/* 31 */suspensionRearIdLeft[2] = applicationLex[30];
		/* 32 */transmissionTagNo[2] = applicationLex[31];
		/* 33 */transmissionAxleTag[2] = applicationLex[32];
		/* 34 */wheelCoverTrim[2] = applicationLex[33];
		/* 35 */wheelId[2] = applicationLex[34];
		/* 36 */wiringCount[2] = applicationLex[35];
		/* 37 */wiring1[2] = applicationLex[36];
		/* 38 */wiring2[2] = applicationLex[37];
		/* 39 */wiring3[2] = applicationLex[38];
		/* 40 */wiring4[2] = applicationLex[39];
		/* 41 */wiring5[2] = applicationLex[40];
		/* 42 */wiring6[2] = applicationLex[41];
		/* 43 */wiring7[2] = applicationLex[42];
		/* 44 */wiring8[2] = applicationLex[43];
		/* 45 */wiring9[2] = applicationLex[44];
		/* 46 */wiring10[2] = applicationLex[45];
		/* 47 */wiring11[2] = applicationLex[46];
		/* 48 */wiring12[2] = applicationLex[47];
	}

	/**
	 * Returns the live array, not a copy, so getPaintCode()[0] = "X" changes this record. After
	 * the copy constructor, slot 0 holds token 0, slot 1 "Paint Code" and slot 2 "422".
	 */
	public String[] getPaintCode() {
		return paintCode;
	}

	/**
	 * Replaces the whole array by reference, with no null or length check. Code that reads slots 0
	 * to 2 relies on the caller passing a three-element array, and later changes the caller makes
	 * to that array show through this record.
	 */
	public void setPaintCode(String[] paintCode) {
		this.paintCode = paintCode;
	}

	public String[] getPaintTutone() {
		return paintTutone;
	}

	public void setPaintTutone(String[] paintTutone) {
		this.paintTutone = paintTutone;
	}

	public String[] getTrimType() {
		return trimType;
	}

	public void setTrimType(String[] trimType) {
		this.trimType = trimType;
	}

	public String[] getTrimColor() {
		return trimColor;
	}

	public void setTrimColor(String[] trimColor) {
		this.trimColor = trimColor;
	}

	public String[] getAxleTagRatingType() {
		return axleTagRatingType;
	}

	public void setAxleTagRatingType(String[] axleTagRatingType) {
		this.axleTagRatingType = axleTagRatingType;
	}

	public String[] getAlternatorId() {
		return alternatorId;
	}

	public void setAlternatorId(String[] alternatorId) {
		this.alternatorId = alternatorId;
	}

	public String[] getRadiatorId() {
		return radiatorId;
	}

	public void setRadiatorId(String[] radiatorId) {
		this.radiatorId = radiatorId;
	}

	/**
	 * For records built by the copy constructor, slots 1 and 2 of this array hold empty strings,
	 * and only slot 0 carries the token at index 7.
	 */
	public String[] getDsoSpecUnits() {
		return dsoSpecUnits;
	}

	public void setDsoSpecUnits(String[] dsoSpecUnits) {
		this.dsoSpecUnits = dsoSpecUnits;
	}

	public String[] getDsoSpecOrderCd() {
		return dsoSpecOrderCd;
	}

	public void setDsoSpecOrderCd(String[] dsoSpecOrderCd) {
		this.dsoSpecOrderCd = dsoSpecOrderCd;
	}

	public String[] getDsoSpecOrderNo1() {
		return dsoSpecOrderNo1;
	}

	public void setDsoSpecOrderNo1(String[] dsoSpecOrderNo1) {
		this.dsoSpecOrderNo1 = dsoSpecOrderNo1;
	}

	/**
	 * As with dsoSpecUnits, the label and code slots are empty strings after the copy constructor,
	 * and slot 0 holds the token at index 10.
	 */
	public String[] getDsoSpecOrderNo2() {
		return dsoSpecOrderNo2;
	}

	public void setDsoSpecOrderNo2(String[] dsoSpecOrderNo2) {
		this.dsoSpecOrderNo2 = dsoSpecOrderNo2;
	}

	/**
	 * Slot 2 here equals slot 2 of getDsoSpring2(), so a lookup by code alone cannot separate the
	 * two springs; slot 1 or the field itself must be used.
	 */
	public String[] getDsoSpring1() {
		return dsoSpring1;
	}

	public void setDsoSpring1(String[] dsoSpring1) {
		this.dsoSpring1 = dsoSpring1;
	}

	public String[] getDsoSpring2() {
		return dsoSpring2;
	}

	public void setDsoSpring2(String[] dsoSpring2) {
		this.dsoSpring2 = dsoSpring2;
	}

	public String[] getDriveLineShaftId() {
		return driveLineShaftId;
	}

	public void setDriveLineShaftId(String[] driveLineShaftId) {
		this.driveLineShaftId = driveLineShaftId;
	}

	public String[] getDriveLineHalfId() {
		return driveLineHalfId;
	}

	public void setDriveLineHalfId(String[] driveLineHalfId) {
		this.driveLineHalfId = driveLineHalfId;
	}

	public String[] getEmissionCaliberNo() {
		return emissionCaliberNo;
	}

	public void setEmissionCaliberNo(String[] emissionCaliberNo) {
		this.emissionCaliberNo = emissionCaliberNo;
	}

	public String[] getEmissionProcessId() {
		return emissionProcessId;
	}

	public void setEmissionProcessId(String[] emissionProcessId) {
		this.emissionProcessId = emissionProcessId;
	}

	public String[] getEngineTagId() {
		return engineTagId;
	}

	public void setEngineTagId(String[] engineTagId) {
		this.engineTagId = engineTagId;
	}

	public String[] getFuelTank() {
		return fuelTank;
	}

	public void setFuelTank(String[] fuelTank) {
		this.fuelTank = fuelTank;
	}

	public String[] getFuelSystemSendId() {
		return fuelSystemSendId;
	}

	public void setFuelSystemSendId(String[] fuelSystemSendId) {
		this.fuelSystemSendId = fuelSystemSendId;
	}

	public String[] getInstrumentClusterId() {
		return instrumentClusterId;
	}

	public void setInstrumentClusterId(String[] instrumentClusterId) {
		this.instrumentClusterId = instrumentClusterId;
	}

	public String[] getClusterFinId() {
		return clusterFinId;
	}

	public void setClusterFinId(String[] clusterFinId) {
		this.clusterFinId = clusterFinId;
	}

	public String[] getLiteConvenGr() {
		return liteConvenGr;
	}

	public void setLiteConvenGr(String[] liteConvenGr) {
		this.liteConvenGr = liteConvenGr;
	}

	public String[] getMouldingColor() {
		return mouldingColor;
	}

	public void setMouldingColor(String[] mouldingColor) {
		this.mouldingColor = mouldingColor;
	}

	/**
	 * Accessor for the attribute labelled "Speedometer Gear", keeping the field's spelling. It
	 * returns the shared array like every other getter here.
	 */
	public String[] getSpeedorGear() {
		return speedorGear;
	}

	public void setSpeedorGear(String[] speedorGear) {
		this.speedorGear = speedorGear;
	}

	public String[] getSteeringAssemblyId() {
		return steeringAssemblyId;
	}

	public void setSteeringAssemblyId(String[] steeringAssemblyId) {
		this.steeringAssemblyId = steeringAssemblyId;
	}

	public String[] getStripe() {
		return stripe;
	}

	public void setStripe(String[] stripe) {
		this.stripe = stripe;
	}

	public String[] getSuspensionFrontIdRight() {
		return suspensionFrontIdRight;
	}

	public void setSuspensionFrontIdRight(String[] suspensionFrontIdRight) {
		this.suspensionFrontIdRight = suspensionFrontIdRight;
	}

	public String[] getSuspensionFrontIdLeft() {
		return suspensionFrontIdLeft;
	}

	public void setSuspensionFrontIdLeft(String[] suspensionFrontIdLeft) {
		this.suspensionFrontIdLeft = suspensionFrontIdLeft;
	}

	public String[] getSuspensionRearIdRight() {
		return suspensionRearIdRight;
	}

	public void setSuspensionRearIdRight(String[] suspensionRearIdRight) {
		this.suspensionRearIdRight = suspensionRearIdRight;
	}

	public String[] getSuspensionRearIdLeft() {
		return suspensionRearIdLeft;
	}

	public void setSuspensionRearIdLeft(String[] suspensionRearIdLeft) {
		this.suspensionRearIdLeft = suspensionRearIdLeft;
	}

	public String[] getTransmissionTagNo() {
		return transmissionTagNo;
	}

	public void setTransmissionTagNo(String[] transmissionTagNo) {
		this.transmissionTagNo = transmissionTagNo;
	}

	public String[] getTransmissionAxleTag() {
		return transmissionAxleTag;
	}

	public void setTransmissionAxleTag(String[] transmissionAxleTag) {
		this.transmissionAxleTag = transmissionAxleTag;
	}

	public String[] getWheelCoverTrim() {
		return wheelCoverTrim;
	}

	public void setWheelCoverTrim(String[] wheelCoverTrim) {
		this.wheelCoverTrim = wheelCoverTrim;
	}

	public String[] getWheelId() {
		return wheelId;
	}

	public void setWheelId(String[] wheelId) {
		this.wheelId = wheelId;
	}

	/**
	 * The count is returned as the raw token string, with no parsing or range check. Any numeric
	 * use needs a conversion step, and an empty token stays "".
	 */
	public String[] getWiringCount() {
		return wiringCount;
	}

	public void setWiringCount(String[] wiringCount) {
		this.wiringCount = wiringCount;
	}

	/**
	 * First of twelve wiring accessors with identical slot layouts. Slot 0 comes from token 36 and
	 * slot 2 holds the code shared by all wiring fields.
	 */
	public String[] getWiring1() {
		return wiring1;
	}

	public void setWiring1(String[] wiring1) {
		this.wiring1 = wiring1;
	}

	public String[] getWiring2() {
		return wiring2;
	}

	public void setWiring2(String[] wiring2) {
		this.wiring2 = wiring2;
	}

	public String[] getWiring3() {
		return wiring3;
	}

	public void setWiring3(String[] wiring3) {
		this.wiring3 = wiring3;
	}

	public String[] getWiring4() {
		return wiring4;
	}

	public void setWiring4(String[] wiring4) {
		this.wiring4 = wiring4;
	}

	public String[] getWiring5() {
		return wiring5;
	}

	public void setWiring5(String[] wiring5) {
		this.wiring5 = wiring5;
	}

	public String[] getWiring6() {
		return wiring6;
	}

	public void setWiring6(String[] wiring6) {
		this.wiring6 = wiring6;
	}

	public String[] getWiring7() {
		return wiring7;
	}

	public void setWiring7(String[] wiring7) {
		this.wiring7 = wiring7;
	}

	public String[] getWiring8() {
		return wiring8;
	}

	public void setWiring8(String[] wiring8) {
		this.wiring8 = wiring8;
	}

	public String[] getWiring9() {
		return wiring9;
	}

	public void setWiring9(String[] wiring9) {
		this.wiring9 = wiring9;
	}

	public String[] getWiring10() {
		return wiring10;
	}

	public void setWiring10(String[] wiring10) {
		this.wiring10 = wiring10;
	}

	public String[] getWiring11() {
		return wiring11;
	}

	public void setWiring11(String[] wiring11) {
		this.wiring11 = wiring11;
	}

	/**
	 * Slot 0 comes from token 47, the last position the copy constructor reads, so this array
	 * marks the minimum token count the VIN data must supply.
	 */
	public String[] getWiring12() {
		return wiring12;
	}

	/**
	 * Same reference semantics as the other setters: the passed array is stored as is, and a null
	 * argument leaves getWiring12() returning null.
	 */
	public void setWiring12(String[] wiring12) {
		this.wiring12 = wiring12;
	}

}
