/*
 * Solr-mapped bean for a validity period whose two bounds are kept as raw strings, with no parsing
 * or order check; together they form the record's part of the id.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the DATAVALIDITY source: the validity period of the data.
 */
public class DataValidityDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("DateFrom")
	private String dateFrom;

	@Field("DateTo")
	private String dateTo;

	public DataValidityDataRecord() {
	}

	public DataValidityDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// The '|' keeps the bounds apart: a null from with to "X" adds "|X", and with both missing
		// just "|" is added.
		id.append(StringUtils.trimToEmpty(this.dateFrom)).append('|').append(StringUtils.trimToEmpty(this.dateTo));
	}

	public String getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public String getDateTo() {
		return dateTo;
	}

	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}
}
