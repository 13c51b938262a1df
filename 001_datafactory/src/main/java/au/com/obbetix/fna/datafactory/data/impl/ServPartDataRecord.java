/*
 * Extends the vdf helper ServPartDataRecord with one extra string, partType, which SolrJ binds to
 * the Solr field "PartType"; both constructors defer to the parent.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * FNA version of ServPartDataRecord 
 */
public class ServPartDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.ServPartDataRecord {
	private static final long serialVersionUID = 1L;
	
	@Field("PartType")
	private String partType;

	public ServPartDataRecord(MetaData metaData) {
		super(metaData);
	}

	public ServPartDataRecord() {
		super();
	}

	public String getPartType() {
		return partType;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}
}
