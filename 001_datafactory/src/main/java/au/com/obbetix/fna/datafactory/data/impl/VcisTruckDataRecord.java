/*
 * Builds a truck record from a general VCIS record by copying seven inherited header values and
 * splitting its pipe-delimited VIN data into 62 positional tokens. Each of the 62 String[] fields
 * holds three aligned slots: slot 0 is the token at the field's position, slot 1 is the
 * featureDesc entry at that position, and slot 2 is the applicationLex entry at that position.
 * Only the shared index links a token to its label and code, so the token order, both tables and
 * the three assignment blocks in the constructor must change together. The remaining members are
 * accessors that hand out and replace these arrays by reference.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import org.apache.commons.lang.StringUtils;

/**
 * Extends VcisDataRecord so the copied header values sit in inherited fields, while the
 * truck-specific values sit in the three-slot arrays declared here.
 */
public class VcisTruckDataRecord extends VcisDataRecord {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels indexed by VIN token position, with 62 entries (0 to 61) to match the 62 tokens the
	 * constructor reads. Positions 2, 6 and 22 are empty strings, so paintVoCode,
	 * grossVehicleWeight and shaftCoupling get an empty label.
	 */
	private static final String[] featureDesc = new String[] { "Paint Code",
			"Tutone Code", "", "Trim Code", "Interior Color",
			"RPO Wheel VO Code", "", "Axle Front (FWD)", "Axle Front (RWD)",
			"Axle Rear (FWD)", "Axle Rear (RWD)", "Bumper (Front)",
			"Bumper (Rear)", "Charge Alternator", "Coolant Radiator ID",
			"Coolant Hose Upper ID", "Coolant Hose Lower ID", "Spec. Order CD",
			"Spec. Order No.", "DSO Bumper Grill", "Shaft Rear ID",
			"Shaft Front ID", "", "Emission Caliber No.",
			"Emission Process ID", "Engine Tag ID", "Fuel Tank ID",
			"Fuel Send Middle ID", "Fuel Send Aft ID", "Grill",
			"Instrument Cluster ID", "Mirror Out", "Mould Body",
			"Speedo Drive Gear", "Steering Assembly", "Steering Pitman",
			"Steering Link", "Steering Shaft", "Stripe Misc.",
			"Suspension Spring Code", "Suspension Spring ID (Front)",
			"Suspension Spring ID (Rear)", "Suspension Auxillary (Rear)",
			"Case ID", "Transmission ID", "Wheel Cover ID",
			"Wheel Cover Spare", "Wheel Cover Road", "Truck Axle VO Code",
			"Wiring Count", "Wiring 1", "Wiring 2", "Wiring 3", "Wiring 4",
			"Wiring 5", "Wiring 6", "Wiring 7", "Wiring 8", "Wiring 9",
			"Wiring 10", "Wiring 11", "Wiring 12" };

	/**
	 * Codes indexed by the same 62 positions as featureDesc. The empty entries fall at the same
	 * positions 2, 6 and 22, and positions 50 to 61 all carry one repeated value, so wiring1 to
	 * wiring12 end up with identical slot 2 contents.
	 */
	private static final String[] applicationLex = new String[] { "422",
			"7062", "", "1480", "6993", "7023", "", "7024", "7025", "7026",
			"7027", "7028", "7029", "7030", "7031", "7032", "7033", "7034",
			"7035", "7036", "7037", "7038", "", "7002", "7003", "7004", "7039",
			"7040", "7041", "7042", "7007", "7043", "7044", "7045", "7046",
			"7047", "7048", "7049", "7050", "7051", "7052", "7053", "7054",
			"7055", "7056", "7057", "7058", "7059", "7060", "7063", "7022",
			"7022", "7022", "7022", "7022", "7022", "7022", "7022", "7022",
			"7022", "7022", "7022" };

	/**
	 * Every array below starts with three null slots, and only the copying constructor fills them.
	 * A record built with the no-argument constructor returns arrays of nulls until a setter
	 * replaces them. For a first token of RED, the constructor leaves this array as {RED, Paint
	 * Code, 422}.
	 */
	private String[] paintCode = new String[3];
	private String[] tutoneVoCode = new String[3];
	/**
	 * Takes token 2. Its label and code slots are both empty strings because both tables are empty
	 * at index 2.
	 */
	private String[] paintVoCode = new String[3];
	private String[] internalTrimVoCode = new String[3];
	private String[] internalColorVoCode = new String[3];
	private String[] rpoWheelVoCode = new String[3];
	/**
	 * Takes token 6. As with paintVoCode, its label and code slots are empty strings.
	 */
	private String[] grossVehicleWeight = new String[3];
	private String[] axleFrontFwd = new String[3];
	private String[] axleFrontRwd = new String[3];
	private String[] axleRearFwd = new String[3];
	private String[] axleRearRwd = new String[3];
	private String[] bumperFront = new String[3];
	private String[] bumperRearDesc = new String[3];
	private String[] chargeAlt = new String[3];
	private String[] coolRadiatorId = new String[3];
	private String[] coolHoseUpId = new String[3];
	private String[] coolHoseLowId = new String[3];
	private String[] specOrderCd = new String[3];
	private String[] specOrderNo = new String[3];
	private String[] dsoBumperGrill = new String[3];
	private String[] shaftRearId = new String[3];
	private String[] shaftFrontId = new String[3];
	/**
	 * Takes token 22. Its label and code slots are empty strings, the third of the three positions
	 * where both tables are empty.
	 */
	private String[] shaftCoupling = new String[3];
	private String[] emissionCaliberNo = new String[3];
	private String[] emissionProcessId = new String[3];
	private String[] engineTagId = new String[3];
	private String[] fuelTankId = new String[3];
	private String[] fuelSendMidId = new String[3];
	private String[] fuelSendAftId = new String[3];
	private String[] grill = new String[3];
	private String[] instrumentClusterId = new String[3];
	private String[] mirrorOut = new String[3];
	private String[] moldBody = new String[3];
	private String[] speedDrvGear = new String[3];
	private String[] steerAssy = new String[3];
	private String[] steerPitman = new String[3];
	private String[] steerLink = new String[3];
	private String[] steerShaft = new String[3];
	private String[] stripeMisc = new String[3];
	private String[] suspensionSpringCode = new String[3];
	private String[] suspensionSpringIdFront = new String[3];
	private String[] suspensionSpringIdRear = new String[3];
	private String[] suspensionAuxRear = new String[3];
	private String[] caseID = new String[3];
	private String[] transmissionId = new String[3];
	private String[] wheelCoverId = new String[3];
	private String[] wheelCoverSpare = new String[3];
	private String[] wheelCoverRoad = new String[3];
	private String[] truckAxleVoCode = new String[3];
	/**
	 * Takes token 49 as text. Nothing in this class parses it or checks it against how many of
	 * wiring1 to wiring12 hold values.
	 */
	private String[] wiringCount = new String[3];
	/**
	 * wiring1 to wiring12 take tokens 50 to 61 in order, and these are the last positions the
	 * constructor reads.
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
	private String[] wiring12 = new String[3];

	/**
	 * Sets nothing. The inherited fields keep whatever the superclass gives them, and every truck
	 * array keeps three null slots.
	 */
	public VcisTruckDataRecord() {
	}
	
	/**
	 * Only reads from dl through getters and never writes to it. dl.getVinData() must yield at
	 * least 62 tokens (61 pipes); with fewer, one of the vinDl reads throws
	 * ArrayIndexOutOfBoundsException, and tokens after index 61 are ignored. If getVinData()
	 * returns null, splitPreserveAllTokens returns null and the first vinDl read throws
	 * NullPointerException.
	 */
	public VcisTruckDataRecord(VcisDataRecord dl) {
		// splitPreserveAllTokens keeps empty tokens so that positions stay fixed. For RED||X it
		// yields RED, an empty string and X, whereas StringUtils.split would drop the empty token,
		// move X to index 1 and shift every later field onto the wrong label.
		String[] vinDl = StringUtils.splitPreserveAllTokens(dl.getVinData(), "|");

		// VCIS data
		this.setBuildDate(dl.getBuildDate());
		// The seven header values are copied one by one. The raw vinData string itself is not set
		// on the new record; only its parsed tokens are kept in the arrays.
		this.setCarTruckIndicator(dl.getCarTruckIndicator());
		this.setModelYear(dl.getModelYear());
		this.setVehDesc(dl.getVehDesc());
		this.setVehType(dl.getVehType());
		this.setVin(dl.getVin());
		this.setVinReverse(dl.getVinReverse());

		// Truck VIN data
		paintCode[0] = vinDl[0];
		// Slot 0 of each array takes the token at the field's own index, running from 0 to 61.
		// Adding a field needs a new token position plus featureDesc and applicationLex entries at
		// that same index.
		tutoneVoCode[0] = vinDl[1];
		paintVoCode[0] = vinDl[2];
		internalTrimVoCode[0] = vinDl[3];
		internalColorVoCode[0] = vinDl[4];
		rpoWheelVoCode[0] = vinDl[5];
		grossVehicleWeight[0] = vinDl[6];
		axleFrontFwd[0] = vinDl[7];
		axleFrontRwd[0] = vinDl[8];
		axleRearFwd[0] = vinDl[9];
		axleRearRwd[0] = vinDl[10];
		bumperFront[0] = vinDl[11];
		bumperRearDesc[0] = vinDl[12];
		chargeAlt[0] = vinDl[13];
		coolRadiatorId[0] = vinDl[14];
		coolHoseUpId[0] = vinDl[15];
		coolHoseLowId[0] = vinDl[16];
		specOrderCd[0] = vinDl[17];
		specOrderNo[0] = vinDl[18];
		dsoBumperGrill[0] = vinDl[19];
		shaftRearId[0] = vinDl[20];
		shaftFrontId[0] = vinDl[21];
		shaftCoupling[0] = vinDl[22];
		emissionCaliberNo[0] = vinDl[23];
		emissionProcessId[0] = vinDl[24];
		engineTagId[0] = vinDl[25];
		fuelTankId[0] = vinDl[26];
		fuelSendMidId[0] = vinDl[27];
		fuelSendAftId[0] = vinDl[28];
		grill[0] = vinDl[29];
		instrumentClusterId[0] = vinDl[30];
		mirrorOut[0] = vinDl[31];
		moldBody[0] = vinDl[32];
		speedDrvGear[0] = vinDl[33];
		steerAssy[0] = vinDl[34];
		steerPitman[0] = vinDl[35];
		steerLink[0] = vinDl[36];
		steerShaft[0] = vinDl[37];
		stripeMisc[0] = vinDl[38];
		suspensionSpringCode[0] = vinDl[39];
		suspensionSpringIdFront[0] = vinDl[40];
		suspensionSpringIdRear[0] = vinDl[41];
		suspensionAuxRear[0] = vinDl[42];
		caseID[0] = vinDl[43];
		transmissionId[0] = vinDl[44];
		wheelCoverId[0] = vinDl[45];
		wheelCoverSpare[0] = vinDl[46];
		wheelCoverRoad[0] = vinDl[47];
		truckAxleVoCode[0] = vinDl[48];
		wiringCount[0] = vinDl[49];
		wiring1[0] = vinDl[50];
		wiring2[0] = vinDl[51];
		wiring3[0] = vinDl[52];
		wiring4[0] = vinDl[53];
		wiring5[0] = vinDl[54];
		wiring6[0] = vinDl[55];
		wiring7[0] = vinDl[56];
		wiring8[0] = vinDl[57];
		wiring9[0] = vinDl[58];
		wiring10[0] = vinDl[59];
		wiring11[0] = vinDl[60];
		// Index 61 is the highest index read, and it sets the minimum of 62 tokens the VIN data
		// must supply.
		wiring12[0] = vinDl[61];

		// Feature Description Data
		paintCode[1] = featureDesc[0];
		// Slot 1 takes the label from featureDesc at the same index. These are references to the
		// static table's strings, so slot 1 is identical across all truck records.
		tutoneVoCode[1] = featureDesc[1];
		paintVoCode[1] = featureDesc[2];
		internalTrimVoCode[1] = featureDesc[3];
		internalColorVoCode[1] = featureDesc[4];
		rpoWheelVoCode[1] = featureDesc[5];
		grossVehicleWeight[1] = featureDesc[6];
		axleFrontFwd[1] = featureDesc[7];
		axleFrontRwd[1] = featureDesc[8];
		axleRearFwd[1] = featureDesc[9];
		axleRearRwd[1] = featureDesc[10];
		bumperFront[1] = featureDesc[11];
		bumperRearDesc[1] = featureDesc[12];
		chargeAlt[1] = featureDesc[13];
		coolRadiatorId[1] = featureDesc[14];
		coolHoseUpId[1] = featureDesc[15];
		coolHoseLowId[1] = featureDesc[16];
		specOrderCd[1] = featureDesc[17];
		specOrderNo[1] = featureDesc[18];
		dsoBumperGrill[1] = featureDesc[19];
		shaftRearId[1] = featureDesc[20];
		shaftFrontId[1] = featureDesc[21];
		shaftCoupling[1] = featureDesc[22];
		emissionCaliberNo[1] = featureDesc[23];
		emissionProcessId[1] = featureDesc[24];
		engineTagId[1] = featureDesc[25];
		fuelTankId[1] = featureDesc[26];
		fuelSendMidId[1] = featureDesc[27];
		fuelSendAftId[1] = featureDesc[28];
		grill[1] = featureDesc[29];
		instrumentClusterId[1] = featureDesc[30];
		mirrorOut[1] = featureDesc[31];
		moldBody[1] = featureDesc[32];
		speedDrvGear[1] = featureDesc[33];
		steerAssy[1] = featureDesc[34];
		steerPitman[1] = featureDesc[35];
		steerLink[1] = featureDesc[36];
		steerShaft[1] = featureDesc[37];
		stripeMisc[1] = featureDesc[38];
		suspensionSpringCode[1] = featureDesc[39];
		suspensionSpringIdFront[1] = featureDesc[40];
		suspensionSpringIdRear[1] = featureDesc[41];
		suspensionAuxRear[1] = featureDesc[42];
		caseID[1] = featureDesc[43];
		transmissionId[1] = featureDesc[44];
		wheelCoverId[1] = featureDesc[45];
		wheelCoverSpare[1] = featureDesc[46];
		wheelCoverRoad[1] = featureDesc[47];
		truckAxleVoCode[1] = featureDesc[48];
		wiringCount[1] = featureDesc[49];
		wiring1[1] = featureDesc[50];
		wiring2[1] = featureDesc[51];
		wiring3[1] = featureDesc[52];
		wiring4[1] = featureDesc[53];
		wiring5[1] = featureDesc[54];
		wiring6[1] = featureDesc[55];
		wiring7[1] = featureDesc[56];
		wiring8[1] = featureDesc[57];
		wiring9[1] = featureDesc[58];
		wiring10[1] = featureDesc[59];
		wiring11[1] = featureDesc[60];
		wiring12[1] = featureDesc[61];

		// Application Lexicon Codes
		paintCode[2] = applicationLex[0];
		// Slot 2 takes the code from applicationLex at the same index. Like slot 1 it does not
		// depend on dl, so only slot 0 differs between two records.
		tutoneVoCode[2] = applicationLex[1];
		paintVoCode[2] = applicationLex[2];
		internalTrimVoCode[2] = applicationLex[3];
		internalColorVoCode[2] = applicationLex[4];
		rpoWheelVoCode[2] = applicationLex[5];
		grossVehicleWeight[2] = applicationLex[6];
		axleFrontFwd[2] = applicationLex[7];
		axleFrontRwd[2] = applicationLex[8];
		axleRearFwd[2] = applicationLex[9];
		axleRearRwd[2] = applicationLex[10];
		bumperFront[2] = applicationLex[11];
		bumperRearDesc[2] = applicationLex[12];
		chargeAlt[2] = applicationLex[13];
		coolRadiatorId[2] = applicationLex[14];
		coolHoseUpId[2] = applicationLex[15];
		coolHoseLowId[2] = applicationLex[16];
		specOrderCd[2] = applicationLex[17];
		specOrderNo[2] = applicationLex[18];
		dsoBumperGrill[2] = applicationLex[19];
		shaftRearId[2] = applicationLex[20];
		shaftFrontId[2] = applicationLex[21];
		shaftCoupling[2] = applicationLex[22];
		emissionCaliberNo[2] = applicationLex[23];
		emissionProcessId[2] = applicationLex[24];
		engineTagId[2] = applicationLex[25];
		fuelTankId[2] = applicationLex[26];
		fuelSendMidId[2] = applicationLex[27];
		fuelSendAftId[2] = applicationLex[28];
		grill[2] = applicationLex[29];
		instrumentClusterId[2] = applicationLex[30];
		mirrorOut[2] = applicationLex[31];
		moldBody[2] = applicationLex[32];
		speedDrvGear[2] = applicationLex[33];
		steerAssy[2] = applicationLex[34];
		steerPitman[2] = applicationLex[35];
		steerLink[2] = applicationLex[36];
		steerShaft[2] = applicationLex[37];
		stripeMisc[2] = applicationLex[38];
		suspensionSpringCode[2] = applicationLex[39];
		suspensionSpringIdFront[2] = applicationLex[40];
		suspensionSpringIdRear[2] = applicationLex[41];
		suspensionAuxRear[2] = applicationLex[42];
		caseID[2] = applicationLex[43];
		transmissionId[2] = applicationLex[44];
		wheelCoverId[2] = applicationLex[45];
		wheelCoverSpare[2] = applicationLex[46];
		wheelCoverRoad[2] = applicationLex[47];
		truckAxleVoCode[2] = applicationLex[48];
		wiringCount[2] = applicationLex[49];
		wiring1[2] = applicationLex[50];
		wiring2[2] = applicationLex[51];
		wiring3[2] = applicationLex[52];
		wiring4[2] = applicationLex[53];
		wiring5[2] = applicationLex[54];
		wiring6[2] = applicationLex[55];
		wiring7[2] = applicationLex[56];
		wiring8[2] = applicationLex[57];
		wiring9[2] = applicationLex[58];
		wiring10[2] = applicationLex[59];
		wiring11[2] = applicationLex[60];
		// Once this line runs, each array holds three non-null strings, because split tokens and
		// table entries are never null.
		wiring12[2] = applicationLex[61];
	}

	/**
	 * Returns the record's own array, not a copy. Writing result[0] = BLUE changes this record's
	 * paint value, and slot order stays value, label, code.
	 */
	public String[] getPaintCode() {
		return paintCode;
	}

	/**
	 * Stores the given array by reference with no length or null check. Callers that index slots 1
	 * or 2 rely on the three-element layout the constructor builds, so a shorter array here breaks
	 * them.
	 */
	public void setPaintCode(String[] paintCode) {
		this.paintCode = paintCode;
	}

	public String[] getTutoneVoCode() {
		return tutoneVoCode;
	}

	public void setTutoneVoCode(String[] tutoneVoCode) {
		this.tutoneVoCode = tutoneVoCode;
	}

	/**
	 * After the copying constructor, slots 1 and 2 here are empty strings because both tables are
	 * empty at index 2.
	 */
	public String[] getPaintVoCode() {
		return paintVoCode;
	}

	public void setPaintVoCode(String[] paintVoCode) {
		this.paintVoCode = paintVoCode;
	}

	public String[] getInternalTrimVoCode() {
		return internalTrimVoCode;
	}

	public void setInternalTrimVoCode(String[] internalTrimVoCode) {
		this.internalTrimVoCode = internalTrimVoCode;
	}

	public String[] getInternalColorVoCode() {
		return internalColorVoCode;
	}

	public void setInternalColorVoCode(String[] internalColorVoCode) {
		this.internalColorVoCode = internalColorVoCode;
	}

	public String[] getRpoWheelVoCode() {
		return rpoWheelVoCode;
	}

	public void setRpoWheelVoCode(String[] rpoWheelVoCode) {
		this.rpoWheelVoCode = rpoWheelVoCode;
	}

	/**
	 * Slots 1 and 2 are empty strings after construction, since index 6 is empty in both tables;
	 * only slot 0 carries data.
	 */
	public String[] getGrossVehicleWeight() {
		return grossVehicleWeight;
	}

	public void setGrossVehicleWeight(String[] grossVehicleWeight) {
		this.grossVehicleWeight = grossVehicleWeight;
	}

	public String[] getAxleFrontFwd() {
		return axleFrontFwd;
	}

	public void setAxleFrontFwd(String[] axleFrontFwd) {
		this.axleFrontFwd = axleFrontFwd;
	}

	public String[] getAxleFrontRwd() {
		return axleFrontRwd;
	}

	public void setAxleFrontRwd(String[] axleFrontRwd) {
		this.axleFrontRwd = axleFrontRwd;
	}

	public String[] getAxleRearFwd() {
		return axleRearFwd;
	}

	public void setAxleRearFwd(String[] axleRearFwd) {
		this.axleRearFwd = axleRearFwd;
	}

	public String[] getAxleRearRwd() {
		return axleRearRwd;
	}

	public void setAxleRearRwd(String[] axleRearRwd) {
		this.axleRearRwd = axleRearRwd;
	}

	public String[] getBumperFront() {
		return bumperFront;
	}

	public void setBumperFront(String[] bumperFront) {
		this.bumperFront = bumperFront;
	}

	public String[] getBumperRearDesc() {
		return bumperRearDesc;
	}

	public void setBumperRearDesc(String[] bumperRearDesc) {
		this.bumperRearDesc = bumperRearDesc;
	}

	public String[] getChargeAlt() {
		return chargeAlt;
	}

	public void setChargeAlt(String[] chargeAlt) {
		this.chargeAlt = chargeAlt;
	}

	public String[] getCoolRadiatorId() {
		return coolRadiatorId;
	}

	public void setCoolRadiatorId(String[] coolRadiatorId) {
		this.coolRadiatorId = coolRadiatorId;
	}

	public String[] getCoolHoseUpId() {
		return coolHoseUpId;
	}

	public void setCoolHoseUpId(String[] coolHoseUpId) {
		this.coolHoseUpId = coolHoseUpId;
	}

	public String[] getCoolHoseLowId() {
		return coolHoseLowId;
	}

	public void setCoolHoseLowId(String[] coolHoseLowId) {
		this.coolHoseLowId = coolHoseLowId;
	}

	public String[] getSpecOrderCd() {
		return specOrderCd;
	}

	public void setSpecOrderCd(String[] specOrderCd) {
		this.specOrderCd = specOrderCd;
	}

	public String[] getSpecOrderNo() {
		return specOrderNo;
	}

	public void setSpecOrderNo(String[] specOrderNo) {
		this.specOrderNo = specOrderNo;
	}

	public String[] getDsoBumperGrill() {
		return dsoBumperGrill;
	}

	public void setDsoBumperGrill(String[] dsoBumperGrill) {
		this.dsoBumperGrill = dsoBumperGrill;
	}

	public String[] getShaftRearId() {
		return shaftRearId;
	}

	public void setShaftRearId(String[] shaftRearId) {
		this.shaftRearId = shaftRearId;
	}

	public String[] getShaftFrontId() {
		return shaftFrontId;
	}

	public void setShaftFrontId(String[] shaftFrontId) {
		this.shaftFrontId = shaftFrontId;
	}

	/**
	 * Slots 1 and 2 are empty strings after construction, since index 22 is empty in both tables.
	 */
	public String[] getShaftCoupling() {
		return shaftCoupling;
	}

	public void setShaftCoupling(String[] shaftCoupling) {
		this.shaftCoupling = shaftCoupling;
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

	public String[] getFuelTankId() {
		return fuelTankId;
	}

	public void setFuelTankId(String[] fuelTankId) {
		this.fuelTankId = fuelTankId;
	}

	public String[] getFuelSendMidId() {
		return fuelSendMidId;
	}

	public void setFuelSendMidId(String[] fuelSendMidId) {
		this.fuelSendMidId = fuelSendMidId;
	}

	public String[] getFuelSendAftId() {
		return fuelSendAftId;
	}

	public void setFuelSendAftId(String[] fuelSendAftId) {
		this.fuelSendAftId = fuelSendAftId;
	}

	/**
	 * Takes token 29, which is separate from dsoBumperGrill at token 19; the two arrays never
	 * share a value.
	 */
	public String[] getGrill() {
		return grill;
	}

	public void setGrill(String[] grill) {
		this.grill = grill;
	}

	public String[] getInstrumentClusterId() {
		return instrumentClusterId;
	}

	public void setInstrumentClusterId(String[] instrumentClusterId) {
		this.instrumentClusterId = instrumentClusterId;
	}

	public String[] getMirrorOut() {
		return mirrorOut;
	}

	public void setMirrorOut(String[] mirrorOut) {
		this.mirrorOut = mirrorOut;
	}

	public String[] getMoldBody() {
		return moldBody;
	}

	public void setMoldBody(String[] moldBody) {
		this.moldBody = moldBody;
	}

	public String[] getSpeedDrvGear() {
		return speedDrvGear;
	}

	public void setSpeedDrvGear(String[] speedDrvGear) {
		this.speedDrvGear = speedDrvGear;
	}

	public String[] getSteerAssy() {
		return steerAssy;
	}

	public void setSteerAssy(String[] steerAssy) {
		this.steerAssy = steerAssy;
	}

	public String[] getSteerPitman() {
		return steerPitman;
	}

	public void setSteerPitman(String[] steerPitman) {
		this.steerPitman = steerPitman;
	}

	public String[] getSteerLink() {
		return steerLink;
	}

	public void setSteerLink(String[] steerLink) {
		this.steerLink = steerLink;
	}

	public String[] getSteerShaft() {
		return steerShaft;
	}

	public void setSteerShaft(String[] steerShaft) {
		this.steerShaft = steerShaft;
	}

	public String[] getStripeMisc() {
		return stripeMisc;
	}

	public void setStripeMisc(String[] stripeMisc) {
		this.stripeMisc = stripeMisc;
	}

	public String[] getSuspensionSpringCode() {
		return suspensionSpringCode;
	}

	public void setSuspensionSpringCode(String[] suspensionSpringCode) {
		this.suspensionSpringCode = suspensionSpringCode;
	}

	public String[] getSuspensionSpringIdFront() {
		return suspensionSpringIdFront;
	}

	public void setSuspensionSpringIdFront(String[] suspensionSpringIdFront) {
		this.suspensionSpringIdFront = suspensionSpringIdFront;
	}

	public String[] getSuspensionSpringIdRear() {
		return suspensionSpringIdRear;
	}

	public void setSuspensionSpringIdRear(String[] suspensionSpringIdRear) {
		this.suspensionSpringIdRear = suspensionSpringIdRear;
	}

	public String[] getSuspensionAuxRear() {
		return suspensionAuxRear;
	}

	public void setSuspensionAuxRear(String[] suspensionAuxRear) {
		this.suspensionAuxRear = suspensionAuxRear;
	}

	public String[] getCaseID() {
		return caseID;
	}

	public void setCaseID(String[] caseID) {
		this.caseID = caseID;
	}

	public String[] getTransmissionId() {
		return transmissionId;
	}

	public void setTransmissionId(String[] transmissionId) {
		this.transmissionId = transmissionId;
	}

	public String[] getWheelCoverId() {
		return wheelCoverId;
	}

	public void setWheelCoverId(String[] wheelCoverId) {
		this.wheelCoverId = wheelCoverId;
	}

	public String[] getWheelCoverSpare() {
		return wheelCoverSpare;
	}

	public void setWheelCoverSpare(String[] wheelCoverSpare) {
		this.wheelCoverSpare = wheelCoverSpare;
	}

	public String[] getWheelCoverRoad() {
		return wheelCoverRoad;
	}

	public void setWheelCoverRoad(String[] wheelCoverRoad) {
		this.wheelCoverRoad = wheelCoverRoad;
	}

	public String[] getTruckAxleVoCode() {
		return truckAxleVoCode;
	}

	public void setTruckAxleVoCode(String[] truckAxleVoCode) {
		this.truckAxleVoCode = truckAxleVoCode;
	}

	/**
	 * Slot 0 is the raw text of token 49. A caller that wants a number must parse it and handle an
	 * empty string when the token was blank.
	 */
	public String[] getWiringCount() {
		return wiringCount;
	}

	public void setWiringCount(String[] wiringCount) {
		this.wiringCount = wiringCount;
	}

	/**
	 * Slot 2 here matches slot 2 of the other eleven wiring arrays because applicationLex repeats
	 * one code across indices 50 to 61. Only slots 0 and 1 tell the wiring arrays apart.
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
	 * Holds token 61, the last one the copying constructor reads. Its label slot is Wiring 12.
	 */
	public String[] getWiring12() {
		return wiring12;
	}

	/**
	 * Replaces the whole array like every other setter here. The original three-slot array built
	 * by the constructor is no longer reachable from this record afterwards.
	 */
	public void setWiring12(String[] wiring12) {
		this.wiring12 = wiring12;
	}

}
