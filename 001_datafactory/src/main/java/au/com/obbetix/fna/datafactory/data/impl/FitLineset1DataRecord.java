package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * fit_lineset record type DataRecord definition.
 * 
 *
 */
public class FitLineset1DataRecord extends FitLinesetDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Build date.
	 */
	@Field("BuildDate")
	private String buildDate;
	
	/**
	 * Order date.
	 */
	@Field("OrderDate")
	private String orderDate;
	
	/**
	 * Model code.
	 */
	@Field("ModelCode")
	private String modelCode;
	
	/**
	 * Model description.
	 */
	@Field("ModelDesc")
	private String modelDesc;
	
	/**
	 * Engine serial number.
	 */
	@Field("EngineSrialNo")
	private String engineSerialNo;
	
	/**
	 * Gear 1st speed.
	 */
	@Field("Gear1stSpeed")
	private String gear1stSpeed;
	
	/**
	 * Gear 2nd speed.
	 */
	@Field("Gear2ndSpeed")
	private String gear2ndSpeed;
	
	/**
	 * Gear 3rd speed.
	 */
	@Field("Gear3rdSpeed")
	private String gear3rdSpeed;
	
	/**
	 * Front gear speed? TODO check what this means.
	 */
	@Field("GearFrontSpeed")
	private String gearFrontSpeed;
	
	/**
	 * Wheel base.
	 */
	@Field("WheelBase")
	private String wheelBase;
	
	/**
	 * Axel frame dimension? TODO check what this means.
	 */
	@Field("AxelFrameDim")
	private String axelFrameDim;
	
	/**
	 * Gross weight.
	 */
	@Field("GrossWeight")
	private String grossWeight;
	
	/**
	 * Dealer.
	 */
	@Field("Dealer")
	private String dealer;
	
	/**
	 * Region.
	 */
	@Field("Region")
	private String region;
	
	/**
	 * VIN.
	 */
	@Field("VIN")
	private String vin;
	
	/**
	 * Order quantity.
	 */
	@Field("OrderQuantity")
	private String orderQuantity;
	
	/**
	 * Customer Name.
	 */
	@Field("CustomerName")
	private String customerName;
	
	/**
	 * Key code one?
	 */
	@Field("KeyCode1")
	private String keyCode1;
	
	/**
	 * Key code two?
	 */
	@Field("KeyCode2")
	private String keyCode2;
	
	/**
	 * Key code three?
	 */
	@Field("KeyCode3")
	private String keyCode3;
	
	/**
	 * Movement one? TODO check both keycode & movement, seems like the movement code below contains description to keycode?
	 */
	@Field("Movement1")
	private String movement1;
	
	/**
	 * Movement two? TODO check both keycode & movement, seems like the movement code below contains description to keycode?
	 */
	@Field("Movement2")
	private String movement2;
	
	/**
	 * Movement three? TODO check both keycode & movement, seems like the movement code below contains description to keycode?
	 */
	@Field("Movement3")
	private String movement3;
	
	/**
	 * Final destination.
	 */
	@Field("FinalDest")
	private String finalDest;
	
	/**
	 * Job config date.
	 */
	@Field("JobConfigDate")
	private String jobConfigDate;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public FitLineset1DataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public FitLineset1DataRecord() {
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
     * Retrieves the build date.
     * @return The build date.
     */
    public String getBuildDate() {
        return buildDate;
    }
    
    /**
     * Stores the build date.
     * @param buildDate The build date.
     */
    public void setBuildDate(String buildDate) {
        this.buildDate = buildDate;
    }
	
    /**
     * Retrieves the order date.
     * @return The order date.
     */
    public String getOrderDate() {
        return orderDate;
    }
    
    /**
     * Stores the order date.
     * @param orderDate The order date.
     */
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }
	
    /**
     * Retrieves the model code.
     * @return The model code.
     */
    public String getModelCode() {
        return modelCode;
    }
    
    /**
     * Stores the model code.
     * @param modelCode The model code.
     */
    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }
	
    /**
     * Retrieves the model description.
     * @return The model description.
     */
    public String getModelDesc() {
        return modelDesc;
    }
    
    /**
     * Stores the model description.
     * @param modelDesc The model description.
     */
    public void setModelDesc(String modelDesc) {
        this.modelDesc = modelDesc;
    }
	
    /**
     * Retrieves the engine serial number.
     * @return The engine serial number.
     */
    public String getEngineSerialNo() {
        return engineSerialNo;
    }
    
    /**
     * Stores the engine serial number.
     * @param engineSerialNo The engine serial number.
     */
    public void setEngineSerialNo(String engineSerialNo) {
        this.engineSerialNo = engineSerialNo;
    }
	
    /**
     * Retrieves the 1st gear speed.
     * @return The 1st gear speed.
     */
    public String getGear1stSpeed() {
        return gear1stSpeed;
    }
    
    /**
     * Stores the 1st gear speed.
     * @param gear1stSpeed The 1st gear speed.
     */
    public void setGear1stSpeed(String gear1stSpeed) {
        this.gear1stSpeed = gear1stSpeed;
    }
	
    /**
     * Retrieves the 2nd gear speed.
     * @return The 2nd gear speed.
     */
    public String getGear2ndSpeed() {
        return gear2ndSpeed;
    }
    
    /**
     * Stores the 2nd gear speed.
     * @param gear2ndSpeed The 2nd gear speed.
     */
    public void setGear2ndSpeed(String gear2ndSpeed) {
        this.gear2ndSpeed = gear2ndSpeed;
    }
	
    /**
     * Retrieves the 3rd gear speed.
     * @return The 3rd gear speed.
     */
    public String getGear3rdSpeed() {
        return gear3rdSpeed;
    }
    
    /**
     * Stores the 3rd gear speed.
     * @param gear3rdSpeed The 3rd gear speed.
     */
    public void setGear3rdSpeed(String gear3rdSpeed) {
        this.gear3rdSpeed = gear3rdSpeed;
    }
	
    /**
     * Retrieves the front gear speed.
     * @return The front gear speed.
     */
    public String getGearFrontSpeed() {
        return gearFrontSpeed;
    }
    
    /**
     * Stores the front gear speed.
     * @param gearFrontSpeed The front gear speed.
     */
    public void setGearFrontSpeed(String gearFrontSpeed) {
        this.gearFrontSpeed = gearFrontSpeed;
    }
	
    /**
     * Retrieves the wheel base.
     * @return The wheel base.
     */
    public String getWheelBase() {
        return wheelBase;
    }
    
    /**
     * Stores the wheel base.
     * @param wheelBase The wheel base.
     */
    public void setWheelBase(String wheelBase) {
        this.wheelBase = wheelBase;
    }
	
    /**
     * Retrieves the axel frame dimension.
     * @return The axel frame dimension.
     */
    public String getAxelFrameDim() {
        return axelFrameDim;
    }
    
    /**
     * Stores the axel frame dimension.
     * @param axelFrameDim The axel frame dimension.
     */
    public void setAxelFrameDim(String axelFrameDim) {
        this.axelFrameDim = axelFrameDim;
    }
	
    /**
     * Retrieves the gross weight.
     * @return The gross weight.
     */
    public String getGrossWeight() {
        return grossWeight;
    }
    
    /**
     * Stores the gross weight.
     * @param grossWeight The gross weight.
     */
    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }
	
    /**
     * Retrieves the dealer.
     * @return The dealer.
     */
    public String getDealer() {
        return dealer;
    }
    
    /**
     * Stores the dealer.
     * @param dealer The dealer.
     */
    public void setDealer(String dealer) {
        this.dealer = dealer;
    }
	
    /**
     * Retrieves the region.
     * @return The region.
     */
    public String getRegion() {
        return region;
    }
    
    /**
     * Stores the region.
     * @param region The region.
     */
    public void setRegion(String region) {
        this.region = region;
    }
	
    /**
     * Retrieves the VIN.
     * @return The VIN.
     */
    public String getVin() {
        return vin;
    }
    
    /**
     * Stores the VIN.
     * @param vin The VIN.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }
	
    /**
     * Retrieves the order quantity.
     * @return The order quantity.
     */
    public String getOrderQuantity() {
        return orderQuantity;
    }
    
    /**
     * Stores the order quantity.
     * @param orderQuantity The order quantity.
     */
    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }
	
    /**
     * Retrieves the customer name.
     * @return The customer name.
     */
    public String getCustomerName() {
        return customerName;
    }
    
    /**
     * Stores the customer name.
     * @param customerName The customer name.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
	
    /**
     * Retrieves the key code 1.
     * @return The key code 1.
     */
    public String getKeyCode1() {
        return keyCode1;
    }
    
    /**
     * Stores the key code 1.
     * @param keyCode1 The key code 1.
     */
    public void setKeyCode1(String keyCode1) {
        this.keyCode1 = keyCode1;
    }
	
    /**
     * Retrieves the key code 2.
     * @return The key code 2.
     */
    public String getKeyCode2() {
        return keyCode2;
    }
    
    /**
     * Stores the key code 2.
     * @param keyCode2 The key code 2.
     */
    public void setKeyCode2(String keyCode2) {
        this.keyCode2 = keyCode2;
    }
	
    /**
     * Retrieves the key code 3.
     * @return The key code 3.
     */
    public String getKeyCode3() {
        return keyCode3;
    }
    
    /**
     * Stores the key code 3.
     * @param keyCode3 The key code 3.
     */
    public void setKeyCode3(String keyCode3) {
        this.keyCode3 = keyCode3;
    }
	
    /**
     * Retrieves the movement 1.
     * @return The movement 1.
     */
    public String getMovement1() {
        return movement1;
    }
    
    /**
     * Stores the movement 1.
     * @param movement1 The movement 1.
     */
    public void setMovement1(String movement1) {
        this.movement1 = movement1;
    }
	
    /**
     * Retrieves the movement 2.
     * @return The movement 2.
     */
    public String getMovement2() {
        return movement2;
    }
    
    /**
     * Stores the movement 2.
     * @param movement2 The movement 2.
     */
    public void setMovement2(String movement2) {
        this.movement2 = movement2;
    }
	
    /**
     * Retrieves the movement 3.
     * @return The movement 3.
     */
    public String getMovement3() {
        return movement3;
    }
    
    /**
     * Stores the movement 3.
     * @param movement3 The movement 3.
     */
    public void setMovement3(String movement3) {
        this.movement3 = movement3;
    }
	
    /**
     * Retrieves the final destination.
     * @return The final destination.
     */
    public String getFinalDest() {
        return finalDest;
    }
    
    /**
     * Stores the final destination.
     * @param finalDest The final destination.
     */
    public void setFinalDest(String finalDest) {
        this.finalDest = finalDest;
    }
	
    /**
     * Retrieves the job config date.
     * @return The job config date.
     */
    public String getJobConfigDate() {
        return jobConfigDate;
    }
    
    /**
     * Stores the job config date.
     * @param jobConfigDate The job config date.
     */
    public void setJobConfigDate(String jobConfigDate) {
        this.jobConfigDate = jobConfigDate;
    }
	
}
