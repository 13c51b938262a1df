package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * fit_lineset record type DataRecord definition.
 * 
 *
 */
public class FitLineset2DataRecord extends FitLinesetDataRecord {

	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Code Id.
	 */
	@Field("CodeId")
	private String codeId;
	
	/**
	 * Feature Sort Key.
	 */
	@Field("FeatureSortKey")
	private String featureSortKey;
	
	/**
	 * Feature Code.
	 */
	@Field("FeatureCode")
	private String featureCode;
	
	/**
	 * Feature Variation Code.
	 */
	@Field("FeatureVariationCode")
	private String[] featureVariationCode;
	
	/**
	 * Feature Variation Type.
	 */
	@Field("FeatureVariationType")
	private String[] featureVariationType;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public FitLineset2DataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public FitLineset2DataRecord() {
        // Do nothing.
    }

	/**
	 * Append the reconstructible ID.
	 * @param id Where to store the reconstructible ID.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
	    id.append(this.recordType).append(this.vehicleChassisNo).append(this.chassisSequenceNo).append(this.featureCode);
	}
	
	/**
	 * Retrieves the codeId.
	 * @return The codeId.
	 */
	public String getCodeId() {
		return codeId;
	}
	
	/**
	 * Stores the codeId.
	 * @param codeId The codeId.
	 */
	public void setCodeId(String codeId) {
		this.codeId = codeId;
	}
	
	/**
	 * Retrieves the featureSortKey.
	 * @return The featureSortKey.
	 */
	public String getFeatureSortKey() {
		return featureSortKey;
	}
	
	/**
	 * Stores the featureSortKey.
	 * @param featureSortKey The featureSortKey.
	 */
	public void setFeatureSortKey(String featureSortKey) {
		this.featureSortKey = featureSortKey;
	}
	
	/**
	 * Retrieves the featureCode.
	 * @return The featureCode.
	 */
	public String getFeatureCode() {
		return featureCode;
	}
	
	/**
	 * Stores the featureCode.
	 * @param featureCode The featureCode.
	 */
	public void setFeatureCode(String featureCode) {
		this.featureCode = featureCode;
	}
	
	/**
	 * Retrieves the featureVariationCode.
	 * @return The featureVariationCode.
	 */
	public String[] getFeatureVariationCode() {
		return featureVariationCode;
	}
	
	/**
	 * Stores the featureVariationCode.
	 * @param featureVariationCode The featureVariationCode.
	 */
	public void setFeatureVariationCode(String[] featureVariationCode) {
		this.featureVariationCode = featureVariationCode;
	}
	
	/**
	 * Retrieves the featureVariationType.
	 * @return The featureVariationType.
	 */
	public String[] getFeatureVariationType() {
		return featureVariationType;
	}
	
	/**
	 * Stores the featureVariationType.
	 * @param featureVariationType The featureVariationType.
	 */
	public void setFeatureVariationType(String[] featureVariationType) {
		this.featureVariationType = featureVariationType;
	}
}
