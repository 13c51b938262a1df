/*
 * Abstract Solr-mapped bean holding a service part number, a part number and that number's type.
 * It builds no id part itself. Its fields are private, so subclasses read them through the
 * getters.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the PARTNUM source: a part number of a given type for a service part.
 */
public abstract class PartNumDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("ServicePartNumber")
	private String servicePartNumber;

	@Field("PartNumber")
	private String partNumber;

	@Field("PartNumberType")
	private String partNumberType;

	/**
	 * SolrJ's getBeans needs a no-argument constructor to create beans from query results.
	 */
	public PartNumDataRecord() {
	}

	public PartNumDataRecord(MetaData metaData) {
		super(metaData);
	}

	public String getServicePartNumber() {
		return servicePartNumber;
	}

	public void setServicePartNumber(String servicePartNumber) {
		this.servicePartNumber = servicePartNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getPartNumberType() {
		return partNumberType;
	}

	public void setPartNumberType(String partNumberType) {
		this.partNumberType = partNumberType;
	}
}
