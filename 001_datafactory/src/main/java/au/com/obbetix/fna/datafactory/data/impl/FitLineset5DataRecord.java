/*
 * Holds one lineset record of axle, tyre, rim, weight-rating and pressure values, each a single
 * string bound by name to a Solr field, on top of the chassis and record-type fields of
 * FitLinesetDataRecord. Nothing here parses or checks the values, so weights and pressures stay as
 * the text that was stored. The Lbs and Kgs fields are set separately, with no conversion between
 * them. Its id piece is built only from the inherited record type and chassis number, so changing
 * any field declared here leaves it unchanged.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class FitLineset5DataRecord extends FitLinesetDataRecord {

	/**
	 * Set explicitly, so Java serialization does not derive an id from the class shape, and adding
	 * a field does not by itself stop older serialized forms from being read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The Axle, TyreRim and GrossAllowable groups share the suffixes Front, FrontRear and
	 * RearRear. Each Java field is tied to the Solr field named in its annotation. Renaming the
	 * Java field keeps that binding, but editing the annotation string moves the field to a
	 * different Solr field.
	 */
	@Field("AxleBreakFront")
    private String axleBreakFront;
	
	@Field("AxleBreakFrontRear")
    private String axleBreakFrontRear;
	
	@Field("AxleBreakRearRear")
    private String axleBreakRearRear;
	
	@Field("AxleAuxFront")
    private String axleAuxFront;
	
	@Field("AxleAuxFrontRear")
    private String axleAuxFrontRear;
	
	@Field("AxleAuxRearRear")
    private String axleAuxRearRear;
	
	@Field("TyreRimFront")
    private String tyreRimFront;
	
	@Field("TyreRimFrontRear")
    private String tyreRimFrontRear;
	
	@Field("TyreRimRearRear")
    private String tyreRimRearRear;
	
	/**
	 * Weight ratings come in two parallel sets, one in Lbs and one in Kgs. Each value is stored as
	 * given, so a record may carry one set without the other, and nothing here derives one set
	 * from the other.
	 */
	@Field("GrossVehicleWeightRatingLbs")
    private String grossVehicleWeightRatingLbs;
	
	@Field("GrossAllowableWeightRatingFrontLbs")
    private String grossAllowableWeightRatingFrontLbs;
	
	@Field("GrossAllowableWeightRatingFrontRearLbs")
    private String grossAllowableWeightRatingFrontRearLbs;
	
	@Field("GrossAllowableWeightRatingRearRearLbs")
    private String grossAllowableWeightRatingRearRearLbs;
	
	@Field("GrossVehicleWeightRatingKgs")
    private String grossVehicleWeightRatingKgs;
	
	@Field("GrossAllowableWeightRatingFrontKgs")
    private String grossAllowableWeightRatingFrontKgs;
	
	@Field("GrossAllowableWeightRatingFrontRearKgs")
    private String grossAllowableWeightRatingFrontRearKgs;
	
	@Field("GrossAllowableWeightRatingRearRearKgs")
    private String grossAllowableWeightRatingRearRearKgs;
	
	/**
	 * The suitable tyre and rim values have only Front and Rear variants, unlike the
	 * three-position groups above.
	 */
	@Field("SuitableTyreFront")
    private String suitableTyreFront;
	
	@Field("SuitableTyreRear")
    private String suitableTyreRear;
	
	@Field("SuitableRimFront")
    private String suitableRimFront;
	
	@Field("SuitableRimRear")
    private String suitableRimRear;
	
	/**
	 * Pressures are split into Single and Dual rather than by axle position.
	 */
	@Field("PressureSingle")
    private String pressureSingle;
	
	@Field("PressureDual")
    private String pressureDual;
	
	/**
	 * Hands the metadata to the base record. The no-argument constructor below is the one Solr's
	 * binder uses when it builds a bean from a document.
	 */
	public FitLineset5DataRecord(MetaData metaData) {
		super(metaData);
	}
	
	public FitLineset5DataRecord() {
		
	}
	
	/**
	 * Appends the record type and then the chassis number with no separator, for example type "5"
	 * and chassis "X12" give "5X12". StringBuilder appends a null field as the text "null".
	 * FitLineset4DataRecord builds its piece the same way, so only the recordType value tells the
	 * two apart.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(recordType)
		  .append(vehicleChassisNo);
	}
	
	/**
	 * The getters and setters below pass values straight through, with no trimming, defaulting or
	 * null checks. A getter returns null until a setter or the binder has filled its field.
	 */
	public String getAxleBreakFront() {
		return axleBreakFront;
	}

	public void setAxleBreakFront(String axleBreakFront) {
		this.axleBreakFront = axleBreakFront;
	}

	public String getAxleBreakFrontRear() {
		return axleBreakFrontRear;
	}

	public void setAxleBreakFrontRear(String axleBreakFrontRear) {
		this.axleBreakFrontRear = axleBreakFrontRear;
	}

	public String getAxleBreakRearRear() {
		return axleBreakRearRear;
	}

	public void setAxleBreakRearRear(String axleBreakRearRear) {
		this.axleBreakRearRear = axleBreakRearRear;
	}

	public String getAxleAuxFront() {
		return axleAuxFront;
	}

	public void setAxleAuxFront(String axleAuxFront) {
		this.axleAuxFront = axleAuxFront;
	}

	public String getAxleAuxFrontRear() {
		return axleAuxFrontRear;
	}

	public void setAxleAuxFrontRear(String axleAuxFrontRear) {
		this.axleAuxFrontRear = axleAuxFrontRear;
	}

	public String getAxleAuxRearRear() {
		return axleAuxRearRear;
	}

	public void setAxleAuxRearRear(String axleAuxRearRear) {
		this.axleAuxRearRear = axleAuxRearRear;
	}

	public String getTyreRimFront() {
		return tyreRimFront;
	}

	public void setTyreRimFront(String tyreRimFront) {
		this.tyreRimFront = tyreRimFront;
	}

	public String getTyreRimFrontRear() {
		return tyreRimFrontRear;
	}

	public void setTyreRimFrontRear(String tyreRimFrontRear) {
		this.tyreRimFrontRear = tyreRimFrontRear;
	}

	public String getTyreRimRearRear() {
		return tyreRimRearRear;
	}

	public void setTyreRimRearRear(String tyreRimRearRear) {
		this.tyreRimRearRear = tyreRimRearRear;
	}

	public String getGrossVehicleWeightRatingLbs() {
		return grossVehicleWeightRatingLbs;
	}

	public void setGrossVehicleWeightRatingLbs(String grossVehicleWeightRatingLbs) {
		this.grossVehicleWeightRatingLbs = grossVehicleWeightRatingLbs;
	}

	public String getGrossAllowableWeightRatingFrontLbs() {
		return grossAllowableWeightRatingFrontLbs;
	}

	public void setGrossAllowableWeightRatingFrontLbs(
			String grossAllowableWeightRatingFrontLbs) {
		this.grossAllowableWeightRatingFrontLbs = grossAllowableWeightRatingFrontLbs;
	}

	public String getGrossAllowableWeightRatingFrontRearLbs() {
		return grossAllowableWeightRatingFrontRearLbs;
	}

	public void setGrossAllowableWeightRatingFrontRearLbs(
			String grossAllowableWeightRatingFrontRearLbs) {
		this.grossAllowableWeightRatingFrontRearLbs = grossAllowableWeightRatingFrontRearLbs;
	}

	public String getGrossAllowableWeightRatingRearRearLbs() {
		return grossAllowableWeightRatingRearRearLbs;
	}

	public void setGrossAllowableWeightRatingRearRearLbs(
			String grossAllowableWeightRatingRearRearLbs) {
		this.grossAllowableWeightRatingRearRearLbs = grossAllowableWeightRatingRearRearLbs;
	}

	public String getGrossVehicleWeightRatingKgs() {
		return grossVehicleWeightRatingKgs;
	}

	public void setGrossVehicleWeightRatingKgs(String grossVehicleWeightRatingKgs) {
		this.grossVehicleWeightRatingKgs = grossVehicleWeightRatingKgs;
	}

	public String getGrossAllowableWeightRatingFrontKgs() {
		return grossAllowableWeightRatingFrontKgs;
	}

	public void setGrossAllowableWeightRatingFrontKgs(
			String grossAllowableWeightRatingFrontKgs) {
		this.grossAllowableWeightRatingFrontKgs = grossAllowableWeightRatingFrontKgs;
	}

	public String getGrossAllowableWeightRatingFrontRearKgs() {
		return grossAllowableWeightRatingFrontRearKgs;
	}

	public void setGrossAllowableWeightRatingFrontRearKgs(
			String grossAllowableWeightRatingFrontRearKgs) {
		this.grossAllowableWeightRatingFrontRearKgs = grossAllowableWeightRatingFrontRearKgs;
	}

	public String getGrossAllowableWeightRatingRearRearKgs() {
		return grossAllowableWeightRatingRearRearKgs;
	}

	public void setGrossAllowableWeightRatingRearRearKgs(
			String grossAllowableWeightRatingRearRearKgs) {
		this.grossAllowableWeightRatingRearRearKgs = grossAllowableWeightRatingRearRearKgs;
	}

	public String getSuitableTyreFront() {
		return suitableTyreFront;
	}

	public void setSuitableTyreFront(String suitableTyreFront) {
		this.suitableTyreFront = suitableTyreFront;
	}

	public String getSuitableTyreRear() {
		return suitableTyreRear;
	}

	public void setSuitableTyreRear(String suitableTyreRear) {
		this.suitableTyreRear = suitableTyreRear;
	}

	public String getSuitableRimFront() {
		return suitableRimFront;
	}

	public void setSuitableRimFront(String suitableRimFront) {
		this.suitableRimFront = suitableRimFront;
	}

	public String getSuitableRimRear() {
		return suitableRimRear;
	}

	public void setSuitableRimRear(String suitableRimRear) {
		this.suitableRimRear = suitableRimRear;
	}

	public String getPressureSingle() {
		return pressureSingle;
	}

	public void setPressureSingle(String pressureSingle) {
		this.pressureSingle = pressureSingle;
	}

	public String getPressureDual() {
		return pressureDual;
	}

	public void setPressureDual(String pressureDual) {
		this.pressureDual = pressureDual;
	}
}
