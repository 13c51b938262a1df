/*
 * Solr-mapped bean linking a service part number to a related part number of a given type. All
 * three values form the id part. The same related number under two types, or two related numbers
 * of one part, therefore give separate records.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the RELPARTNUM source: a related part number of a service part.
 */
public class RelPartNumDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("ServicePartNumber")
	private String servicePartNumber;

	@Field("RelatedPartNumber")
	private String relatedPartNumber;

	@Field("RelatedPartNumberType")
	private String relatedPartNumberType;

	public RelPartNumDataRecord() {
	}

	public RelPartNumDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// Values are trimmed and null becomes empty: part "P1", related "R9" and type "2" add
		// "P1|R9|2", and with no type they add "P1|R9|".
		id.append(StringUtils.trimToEmpty(this.servicePartNumber)).append('|').append(StringUtils.trimToEmpty(this.relatedPartNumber)).append('|').append(StringUtils.trimToEmpty(this.relatedPartNumberType));
	}

	public String getServicePartNumber() {
		return servicePartNumber;
	}

	public void setServicePartNumber(String servicePartNumber) {
		this.servicePartNumber = servicePartNumber;
	}

	public String getRelatedPartNumber() {
		return relatedPartNumber;
	}

	public void setRelatedPartNumber(String relatedPartNumber) {
		this.relatedPartNumber = relatedPartNumber;
	}

	public String getRelatedPartNumberType() {
		return relatedPartNumberType;
	}

	public void setRelatedPartNumberType(String relatedPartNumberType) {
		this.relatedPartNumberType = relatedPartNumberType;
	}
}
