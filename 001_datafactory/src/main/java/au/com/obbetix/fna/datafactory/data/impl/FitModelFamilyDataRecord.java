/*
 * Holds one model family entry: a code and its description, plus a dim code and an activity date,
 * each bound to the Solr field of the same name. Its id piece is the model family code alone, so
 * two records with the same code give the same piece whatever their other fields hold.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class FitModelFamilyDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;
	
	@Field("DimCode")
	private String dimCode;
	
	/**
	 * The activity date is kept as a string; nothing here parses or orders it.
	 */
	@Field("ActivityDate")
	private String activityDate;
	
	@Field("ModelFamilyCode")
	private String modelFamilyCode;
	
	@Field("ModelFamilyDesc")
	private String modelFamilyDesc;
	
	public FitModelFamilyDataRecord(MetaData metaData) {
		super(metaData);
	}
	
	public FitModelFamilyDataRecord() {
		
	}

	protected void appendReconstructibleId(StringBuilder id) {
		id.append(modelFamilyCode);
	}

	public String getDimCode() {
		return dimCode;
	}

	public void setDimCode(String dimCode) {
		this.dimCode = dimCode;
	}

	public String getActivityDate() {
		return activityDate;
	}

	public void setActivityDate(String activityDate) {
		this.activityDate = activityDate;
	}

	public String getModelFamilyCode() {
		return modelFamilyCode;
	}

	public void setModelFamilyCode(String modelFamilyCode) {
		this.modelFamilyCode = modelFamilyCode;
	}

	public String getModelFamilyDesc() {
		return modelFamilyDesc;
	}

	public void setModelFamilyDesc(String modelFamilyDesc) {
		this.modelFamilyDesc = modelFamilyDesc;
	}
}
