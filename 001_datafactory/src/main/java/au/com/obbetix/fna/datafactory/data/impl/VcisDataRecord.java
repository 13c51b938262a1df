/*
 * Holds one vehicle record whose string fields SolrJ's @Field annotations bind to the named Solr
 * document fields. It gives the VIN to the base class as its part of the reconstructible id. The
 * car and truck checks read only the indicator code.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class VcisDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	/**
	 * C = car, T or H = trucks / heavy vehicles
	 */
	@Field("CarTruckIndicator")
	private String carTruckIndicator;

	@Field("ModelYear")
	private String modelYear;

	@Field("VIN")
	private String vin;

	@Field("VehDesc")
	private String vehDesc;

	@Field("VehType")
	private String vehType;

	@Field("BuildDate")
	private String buildDate;

	@Field("VinReverse")
	private String vinReverse;

	@Field("VinData")
	private String vinData;

	/**
	 * The no-argument constructor lets SolrJ's binder create instances when it reads documents.
	 */
	public VcisDataRecord() {
		super();
	}

	public VcisDataRecord(final MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(final StringBuilder id) {
		// Appends the VIN unchanged; a null VIN is appended by StringBuilder as the text null, so
		// set the VIN before the id is built.
		id.append(vin);
	}

	public String getCarTruckIndicator() {
		return carTruckIndicator;
	}

	public void setCarTruckIndicator(final String carTruckIndicator) {
		this.carTruckIndicator = carTruckIndicator;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(final String vin) {
		this.vin = vin;
	}

	public String getModelYear() {
		return modelYear;
	}

	public void setModelYear(final String modelYear) {
		this.modelYear = modelYear;
	}

	public String getVehDesc() {
		return vehDesc;
	}

	public void setVehDesc(final String vehDesc) {
		this.vehDesc = vehDesc;
	}

	public String getVehType() {
		return vehType;
	}

	public void setVehType(final String vehType) {
		this.vehType = vehType;
	}

	public String getBuildDate() {
		return buildDate;
	}

	public void setBuildDate(final String buildDate) {
		this.buildDate = buildDate;
	}

	public String getVinReverse() {
		return vinReverse;
	}

	public void setVinReverse(final String vinReverse) {
		this.vinReverse = vinReverse;
	}

	public String getVinData() {
		return vinData;
	}

	public void setVinData(final String vinData) {
		this.vinData = vinData;
	}

	/**
	 * True for Car
	 */
	public boolean isCar() {
		// Putting the constant first makes a null indicator return false, so an unset record is
		// neither car nor truck.
		return "C".equals(carTruckIndicator);
	}

	/**
	 * True for Trucks OR Heavy Vehicles
	 */
	public boolean isTruck() {
		// T and H both count as trucks; the match is case-sensitive, so a code like lowercase t
		// matches neither check.
		return "T".equals(carTruckIndicator) || "H".equals(carTruckIndicator);
	}
}
