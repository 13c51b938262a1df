/*
 * Holds one unit group code and its description as Solr-bound fields; the code alone forms its id
 * piece.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class FitUnitGroupDataRecord extends BaseAbstractDataRecord {

	
	private static final long serialVersionUID = 1L;
	
	@Field("UnitGroupCode")
	private String unitGroupCode;
	
	@Field("UnitGroupDesc")
	private String unitGroupDesc;
	
	public FitUnitGroupDataRecord(MetaData metaData) {
		super(metaData);
	}
	
	public FitUnitGroupDataRecord() {
		
	}

	/**
	 * Appends only unitGroupCode, so the description can change without altering the piece. A null
	 * code is appended as "null".
	 */
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(unitGroupCode);
	}
    
	public String getUnitGroupCode() {
		return unitGroupCode;
	}

	public void setUnitGroupCode(String unitGroupCode) {
		this.unitGroupCode = unitGroupCode;
	}

	public String getUnitGroupDesc() {
		return unitGroupDesc;
	}

	public void setUnitGroupDesc(String unitGroupDesc) {
		this.unitGroupDesc = unitGroupDesc;
	}
}
