/*
 * Holds one pairing of an industry code with an engineering part number, both bound to Solr
 * fields. The two together form its id piece.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class IndustryCodeDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;
	
	@Field("IndustryCode")
	private String industryCode;
	
	@Field("EngineeringPartNumber")
	private String engineeringPartNumber;
	
	public IndustryCodeDataRecord(MetaData metaData) {
		super(metaData);
	}
	
	public IndustryCodeDataRecord() {
		
	}

	/**
	 * Declared public, unlike the other records here. Appends the industry code and then the part
	 * number with no separator, for example "IC" and "P9" give "ICP9".
	 */
	public void appendReconstructibleId(StringBuilder id) {
		id.append(industryCode)
		  .append(engineeringPartNumber);
	}

	public String getIndustryCode() {
		return industryCode;
	}

	public void setIndustryCode(String industryCode) {
		this.industryCode = industryCode;
	}

	public String getEngineeringPartNumber() {
		return engineeringPartNumber;
	}

	public void setEngineeringPartNumber(String engineeringPartNumber) {
		this.engineeringPartNumber = engineeringPartNumber;
	}
}
