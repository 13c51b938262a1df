package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * vcis.wersdescription
 */
public class VcisWersDescriptionDataRecord extends BaseAbstractDataRecord{
	
	private static final long serialVersionUID = 1L;

    @Field("CarTruckIndicator")
	private String carTruckIndicator;
	
	@Field("WersCode")
	private String wersCode;
	
	@Field("WersDesc")
	private String wersDesc;
	
	@Field("Version")
	private String version;
	
	public VcisWersDescriptionDataRecord(MetaData metaData) {
		super(metaData);
	}

    public VcisWersDescriptionDataRecord() {}

    @Override
    protected void appendReconstructibleId(StringBuilder id){
        id.append(carTruckIndicator).append(wersCode);
    }

	/**
	 * @return the carTruckIndicator
	 */
	public String getCarTruckIndicator() {
		return carTruckIndicator;
	}

	/**
	 * @param carTruckIndicator the carTruckIndicator to set
	 */
	public void setCarTruckIndicator(String carTruckIndicator) {
		this.carTruckIndicator = carTruckIndicator;
	}

	/**
	 * @return the wersCode
	 */
	public String getWersCode() {
		return wersCode;
	}

	/**
	 * @param wersCode the wersCode to set
	 */
	public void setWersCode(String wersCode) {
		this.wersCode = wersCode;
	}

	/**
	 * @return the wersDesc
	 */
	public String getWersDesc() {
		return wersDesc;
	}

	/**
	 * @param wersDesc the wersDesc to set
	 */
	public void setWersDesc(String wersDesc) {
		this.wersDesc = wersDesc;
	}

	/**
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}
	
}
