/*
 * Holds a tag code and an engineering part number, each bound by SolrJ to its named Solr field.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * FNA version of TagCodeDataRecord 
 */
public class TagCodeDataRecord extends BaseAbstractDataRecord {
	private static final long serialVersionUID = 1L;
	
	@Field("TagCode")
	private String tagCode;
	
	@Field("EngineeringPartNumber")
	private String engineeringPartNumber;

	public TagCodeDataRecord(MetaData metaData) {
		super(metaData);
	}

	public TagCodeDataRecord() {
		super();
	}

	@Override
	public void appendReconstructibleId(StringBuilder id) {
		// The id is the engineering part number alone. The tag code is left out, so two records
		// that differ only in tag code append the same text, and a null part number appends
		// "null".
		id.append(engineeringPartNumber);
	}

	public String getTagCode() {
		return tagCode;
	}

	public void setTagCode(String tagCode) {
		this.tagCode = tagCode;
	}

	public String getEngineeringPartNumber() {
		return engineeringPartNumber;
	}

	public void setEngineeringPartNumber(String engineeringPartNumber) {
		this.engineeringPartNumber = engineeringPartNumber;
	}
}
