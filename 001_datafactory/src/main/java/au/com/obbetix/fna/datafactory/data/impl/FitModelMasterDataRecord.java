/*
 * Holds one model entry that links model7Code to its model family code and description, along with
 * a dim code and an activity date. Each value is bound to the Solr field named in its annotation.
 * Its id piece is model7Code alone, so the family code can change without changing the piece.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class FitModelMasterDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;
	
	@Field("DimCode")
	private String dimCode;
	
	@Field("ActivityDate")
	private String activityDate;
	
	@Field("Model7Code")
	private String model7Code;
	
	@Field("ModelFamilyCode")
	private String modelFamilyCode;
	
	@Field("ModelDesc")
	private String modelDesc;
	
	public FitModelMasterDataRecord(MetaData metaData) {
		super(metaData);
	}
	
	public FitModelMasterDataRecord() {
		
	}

	/**
	 * Appends only model7Code. For example, the code "AB12345" yields the piece "AB12345", and a
	 * null code yields "null".
	 */
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(model7Code);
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

	public String getModel7Code() {
		return model7Code;
	}

	public void setModel7Code(String model7Code) {
		this.model7Code = model7Code;
	}

	public String getModelFamilyCode() {
		return modelFamilyCode;
	}

	public void setModelFamilyCode(String modelFamilyCode) {
		this.modelFamilyCode = modelFamilyCode;
	}

	public String getModelDesc() {
		return modelDesc;
	}

	public void setModelDesc(String modelDesc) {
		this.modelDesc = modelDesc;
	}
}
