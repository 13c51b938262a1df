/*
 * Holds one version row as four strings: region, item, version number and version date-time, each
 * bound by SolrJ to the Solr field named in its @Field annotation. The record is built either from
 * MetaData or empty, then filled through the setters. Unlike the locator and tag-code records, it
 * adds nothing to the reconstructible id.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * FNA version of SqlVersionDataRecord 
 */
public class SqlVersionDataRecord extends BaseAbstractDataRecord {
	private static final long serialVersionUID = 1L;
	
	@Field("RegionId")
	private String regionId;
	
	@Field("Item")
	private String item;
	
	@Field("VersionNumber")
	private String versionNumber;
	
	@Field("VersionDateTime")
	private String versionDateTime;

	public SqlVersionDataRecord(MetaData metaData) {
		super(metaData);
	}

	public SqlVersionDataRecord() {
		super();
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// No impl
	}	

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(String versionNumber) {
		this.versionNumber = versionNumber;
	}

	public String getVersionDateTime() {
		return versionDateTime;
	}

	public void setVersionDateTime(String versionDateTime) {
		this.versionDateTime = versionDateTime;
	}
}
