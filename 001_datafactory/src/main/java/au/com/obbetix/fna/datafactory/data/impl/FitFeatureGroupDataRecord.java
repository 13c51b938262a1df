package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * fit_feature_group DataRecord definition.
 * 
 *
 */
public class FitFeatureGroupDataRecord extends BaseAbstractDataRecord {
	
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
	 * Feature group code.
	 */
	@Field("FeatureGroupCode")
	private String featureGroupCode;
	
	/**
	 * Feature group description.
	 */
	@Field("FeatureGroupDesc")
	private String featureGroupDesc;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public FitFeatureGroupDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public FitFeatureGroupDataRecord() {
        // Do nothing.
    }

	/**
	 * Append the reconstructible ID.
	 * @param id Where to store the reconstructible ID.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
	    id.append(this.featureGroupCode);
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
     * Retrieves the feature group description.
     * @return The feature group description.
     */
    public String getFeatureGroupDesc() {
        return featureGroupDesc;
    }
    
    /**
     * Stores the feature group description.
     * @param featureGroupDesc The feature group description.
     */
    public void setFeatureGroupDesc(String featureGroupDesc) {
        this.featureGroupDesc = featureGroupDesc;
    }

}
