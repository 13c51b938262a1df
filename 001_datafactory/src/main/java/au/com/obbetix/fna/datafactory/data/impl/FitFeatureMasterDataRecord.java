package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * fit_feature_master DataRecord definition.
 * 
 *
 */
public class FitFeatureMasterDataRecord extends BaseAbstractDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Dimension code.
	 */
	@Field("DimCode")
	private String dimCode;
	
	/**
	 * Activity date.
	 */
	@Field("ActivityDate")
	private String activityDate;
	
	/**
	 * Feature code.
	 */
	@Field("FeatureCode")
	private String featureCode;
	
	/**
	 * Feature short description.
	 */
	@Field("FeatureDescShort")
	private String featureDescShort;
	
	/**
	 * Feature long description.
	 */
	@Field("FeatureDescLong")
	private String featureDescLong;
	
	/**
	 * Feature group code.
	 */
	@Field("FeatureGroupCode")
	private String featureGroupCode;
	
	/**
	 * ATA system code.
	 */
	@Field("AtaSysCode")
	private String ataSysCode;
	
	/**
	 * ATA assembly code.
	 */
	@Field("AtaAssemblyCode")
	private String ataAssemblyCode;
	
	/**
	 * Unit group code.
	 */
	@Field("UnitGroupCode")
	private String unitGroupCode;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public FitFeatureMasterDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public FitFeatureMasterDataRecord() {
        // Do nothing.
    }

	/**
	 * Append the reconstructible ID.
	 * @param id Where to store the reconstructible ID.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
	    id.append(this.featureCode);
	}

    /**
     * Retrieves the dimension code.
     * @return The dimension code.
     */
    public String getDimCode() {
        return dimCode;
    }
    
    /**
     * Stores the dimension code.
     * @param dimCode The dimension code.
     */
    public void setDimCode(String dimCode) {
        this.dimCode = dimCode;
    }

    /**
     * Retrieves the activity date.
     * @return The activity date.
     */
    public String getActivityDate() {
        return activityDate;
    }
    
    /**
     * Stores the activity date.
     * @param activityDate The activity date.
     */
    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    /**
     * Retrieves the feature code.
     * @return The feature code.
     */
    public String getFeatureCode() {
        return featureCode;
    }
    
    /**
     * Stores the feature code.
     * @param featureCode The feature code.
     */
    public void setFeatureCode(String featureCode) {
        this.featureCode = featureCode;
    }

    /**
     * Retrieves the feature short description.
     * @return The feature short description.
     */
    public String getFeatureDescShort() {
        return featureDescShort;
    }
    
    /**
     * Stores the feature short description.
     * @param featureDescShort The feature short description.
     */
    public void setFeatureDescShort(String featureDescShort) {
        this.featureDescShort = featureDescShort;
    }

    /**
     * Retrieves the feature long description.
     * @return The feature long description.
     */
    public String getFeatureDescLong() {
        return featureDescLong;
    }
    
    /**
     * Stores the feature long description.
     * @param featureDescLong The feature long description.
     */
    public void setFeatureDescLong(String featureDescLong) {
        this.featureDescLong = featureDescLong;
    }

    /**
     * Retrieves the feature group code.
     * @return The feature group code.
     */
    public String getFeatureGroupCode() {
        return featureGroupCode;
    }
    
    /**
     * Stores the feature group code.
     * @param featureGroupCode The feature group code.
     */
    public void setFeatureGroupCode(String featureGroupCode) {
        this.featureGroupCode = featureGroupCode;
    }

    /**
     * Retrieves the ATA system code.
     * @return The ATA system code.
     */
    public String getAtaSysCode() {
        return ataSysCode;
    }
    
    /**
     * Stores the ATA system code.
     * @param ataSysCode The ATA system code.
     */
    public void setAtaSysCode(String ataSysCode) {
        this.ataSysCode = ataSysCode;
    }

    /**
     * Retrieves the ATA assembly code.
     * @return The ATA assembly code.
     */
    public String getAtaAssemblyCode() {
        return ataAssemblyCode;
    }
    
    /**
     * Stores the ATA assembly code.
     * @param ataAssemblyCode The ATA assembly code.
     */
    public void setAtaAssemblyCode(String ataAssemblyCode) {
        this.ataAssemblyCode = ataAssemblyCode;
    }

    /**
     * Retrieves the unit group code.
     * @return The unit group code.
     */
    public String getUnitGroupCode() {
        return unitGroupCode;
    }
    
    /**
     * Stores the unit group code.
     * @param unitGroupCode The unit group code.
     */
    public void setUnitGroupCode(String unitGroupCode) {
        this.unitGroupCode = unitGroupCode;
    }

}
