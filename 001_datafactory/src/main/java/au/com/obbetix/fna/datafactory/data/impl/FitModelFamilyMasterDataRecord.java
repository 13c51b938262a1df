/*
 * Holds one row linking a model family to an assembly group, sub-group, feature variation and part
 * number, each bound to a Solr field by name. All five values together form its id piece, so the
 * same part under another group or variation yields a different piece.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class FitModelFamilyMasterDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;
	
	@Field("ModelFamilyCode")
	private String modelFamilyCode;
	
	@Field("AssemblyGroupCode")
	private String assemblyGroupCode;
	
	@Field("AssemblySubGroupCode")
	private String assemblySubGroupCode;
	
	@Field("FeatureVariationCode")
	private String featureVariationCode;
	
	@Field("PartNumber")
	private String partNumber;
	
	public FitModelFamilyMasterDataRecord(MetaData metaData) {
		super(metaData);
	}
	
	public FitModelFamilyMasterDataRecord() {
		
	}

	/**
	 * Appends the five codes in declared order with no separator, for example "MF", "A", "B", "FV"
	 * and "P1" give "MFABFVP1". The order must stay fixed for the same record to rebuild the same
	 * piece. A null code appears as the text "null".
	 */
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(modelFamilyCode)
		  .append(assemblyGroupCode)
		  .append(assemblySubGroupCode)
		  .append(featureVariationCode)
		  .append(partNumber);
	}

	public String getModelFamilyCode() {
		return modelFamilyCode;
	}

	public void setModelFamilyCode(String modelFamilyCode) {
		this.modelFamilyCode = modelFamilyCode;
	}

	public String getAssemblyGroupCode() {
		return assemblyGroupCode;
	}

	public void setAssemblyGroupCode(String assemblyGroupCode) {
		this.assemblyGroupCode = assemblyGroupCode;
	}

	public String getAssemblySubGroupCode() {
		return assemblySubGroupCode;
	}

	public void setAssemblySubGroupCode(String assemblySubGroupCode) {
		this.assemblySubGroupCode = assemblySubGroupCode;
	}

	public String getFeatureVariationCode() {
		return featureVariationCode;
	}

	public void setFeatureVariationCode(String featureVariationCode) {
		this.featureVariationCode = featureVariationCode;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}
}
