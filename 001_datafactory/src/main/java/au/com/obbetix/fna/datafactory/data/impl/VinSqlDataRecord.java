package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * vcis.vinsql
 *
 */
public class VinSqlDataRecord extends BaseAbstractDataRecord
{
	private static final long serialVersionUID = 1L;

    @Field("VIN")
    private String vin;
	
	@Field("CatalogueCode")
    private String catalogueCode;
   
	@Field("BuildDate")
    private String buildDate;
    
    @Field("VehicleId")
    private String vehicleId;
    
    @Field("VinReverse")
    private String vinReverse;
	
	public VinSqlDataRecord(MetaData metaData) {
		super(metaData);
	}

    public VinSqlDataRecord() {}

	@Override
    protected void appendReconstructibleId(StringBuilder id){
        id.append(this.vin);
    }
	
	/**
	 * @return the vin
	 */
	public String getVin() {
		return vin;
	}

	/**
	 * @param vin the vin to set
	 */
	public void setVin(String vin) {
		this.vin = vin;
	}

	/**
	 * @return the catalogueCode
	 */
	public String getCatalogueCode() {
		return catalogueCode;
	}

	/**
	 * @param catalogueCode the catalogueCode to set
	 */
	public void setCatalogueCode(String catalogueCode) {
		this.catalogueCode = catalogueCode;
	}

	/**
	 * @return the buildDate
	 */
	public String getBuildDate() {
		return buildDate;
	}

	/**
	 * @param buildDate the buildDate to set
	 */
	public void setBuildDate(String buildDate) {
		this.buildDate = buildDate;
	}

	/**
	 * @return the vehicleId
	 */
	public String getVehicleId() {
		return vehicleId;
	}

	/**
	 * @param vehicleId the vehicleId to set
	 */
	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

	/**
	 * @return the vinReverse
	 */
	public String getVinReverse() {
		return vinReverse;
	}

	/**
	 * @param vinReverse the vinReverse to set
	 */
	public void setVinReverse(String vinReverse) {
		this.vinReverse = vinReverse;
	}
}
