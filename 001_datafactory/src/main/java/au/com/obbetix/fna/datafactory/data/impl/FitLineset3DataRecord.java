package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * fit_lineset record type DataRecord definition.
 * 
 *
 */
public class FitLineset3DataRecord extends FitLinesetDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Prop shaft code.
	 */
	@Field("PropShaftCode")
	private String[] propShaftCode;
	
	/**
	 * Prop shaft location.
	 */
	@Field("PropShaftLocation")
	private String[] propShaftLocation;
	
	/**
	 * Front tyre.
	 */
	@Field("FrontTyre")
	private String frontTyre;
	
	/**
	 * Front tyre quantity.
	 */
	@Field("FrontTyreQuantity")
	private String fronTyreQuantity;
	
	/**
	 * Rear tyre.
	 */
	@Field("RearTyre")
	private String rearTyre;
	
	/**
	 * Rear tyre quantity.
	 */
	@Field("RearTyreQuantity")
	private String rearTyreQuantity;
	
	/**
	 * Spare tyre.
	 */
	@Field("SpareTyre")
	private String spareTyre;
	
	/**
	 * Spare tyre quantity.
	 */
	@Field("SpareTyreQuantity")
	private String spareTyreQuantity;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public FitLineset3DataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public FitLineset3DataRecord() {
        // Do nothing.
    }

	/**
	 * Append the reconstructible ID.
	 * @param id Where to store the reconstructible ID.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
	    id.append(this.recordType).append(this.vehicleChassisNo);
	}
	
    /**
     * Retrieves the prop shaft code.
     * @return The prop shaft code.
     */
    public String[] getPropShaftCode() {
        return propShaftCode;
    }
    
    /**
     * Stores the prop shaft code.
     * @param propShaftCode The prop shaft code.
     */
    public void setPropShaftCode(String[] propShaftCode) {
        this.propShaftCode = propShaftCode;
    }
	
    /**
     * Retrieves the prop shaft location.
     * @return The prop shaft location.
     */
    public String[] getPropShaftLocation() {
        return propShaftLocation;
    }
    
    /**
     * Stores the prop shaft location.
     * @param propShaftLocation The prop shaft location.
     */
    public void setPropShaftLocation(String[] propShaftLocation) {
        this.propShaftLocation = propShaftLocation;
    }
	
    /**
     * Retrieves the front tyre.
     * @return The front tyre.
     */
    public String getFrontTyre() {
        return frontTyre;
    }
    
    /**
     * Stores the front tyre.
     * @param frontTyre The front tyre.
     */
    public void setFrontTyre(String frontTyre) {
        this.frontTyre = frontTyre;
    }
	
    /**
     * Retrieves the front tyre quantity.
     * @return The front tyre quantity.
     */
    public String getFronTyreQuantity() {
        return fronTyreQuantity;
    }
    
    /**
     * Stores the front tyre quantity.
     * @param fronTyreQuantity The front tyre quantity.
     */
    public void setFronTyreQuantity(String fronTyreQuantity) {
        this.fronTyreQuantity = fronTyreQuantity;
    }
	
    /**
     * Retrieves the rear tyre.
     * @return The rear tyre.
     */
    public String getRearTyre() {
        return rearTyre;
    }
    
    /**
     * Stores the rear tyre.
     * @param rearTyre The rear tyre.
     */
    public void setRearTyre(String rearTyre) {
        this.rearTyre = rearTyre;
    }
	
    /**
     * Retrieves the rear tyre quantity.
     * @return The rear tyre quantity.
     */
    public String getRearTyreQuantity() {
        return rearTyreQuantity;
    }
    
    /**
     * Stores the rear tyre quantity.
     * @param rearTyreQuantity The rear tyre quantity.
     */
    public void setRearTyreQuantity(String rearTyreQuantity) {
        this.rearTyreQuantity = rearTyreQuantity;
    }
	
    /**
     * Retrieves the spare tyre.
     * @return The spare tyre.
     */
    public String getSpareTyre() {
        return spareTyre;
    }
    
    /**
     * Stores the spare tyre.
     * @param spareTyre The spare tyre.
     */
    public void setSpareTyre(String spareTyre) {
        this.spareTyre = spareTyre;
    }
	
    /**
     * Retrieves the spare tyre quantity.
     * @return The spare tyre quantity.
     */
    public String getSpareTyreQuantity() {
        return spareTyreQuantity;
    }
    
    /**
     * Stores the spare tyre quantity.
     * @param spareTyreQuantity The spare tyre quantity.
     */
    public void setSpareTyreQuantity(String spareTyreQuantity) {
        this.spareTyreQuantity = spareTyreQuantity;
    }
	
}
