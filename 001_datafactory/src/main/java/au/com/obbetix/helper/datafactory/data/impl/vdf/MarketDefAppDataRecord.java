/*
 * Solr-mapped bean pairing a market code with an AVS code. The pair is the id part, so one market
 * can hold many AVS codes, each as its own record.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the MARKETDEFAPP source: an AVS code that defines a market.
 */
public class MarketDefAppDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("MarketCode")
	private String marketCode;

	@Field("AvsCode")
	private String avsCode;

	public MarketDefAppDataRecord() {
	}

	public MarketDefAppDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// Market "CA" with AVS code " 123" adds "CA|123", because trimToEmpty drops the blank.
		id.append(StringUtils.trimToEmpty(this.marketCode)).append('|').append(StringUtils.trimToEmpty(this.avsCode));
	}

	public String getMarketCode() {
		return marketCode;
	}

	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
	}

	public String getAvsCode() {
		return avsCode;
	}

	public void setAvsCode(String avsCode) {
		this.avsCode = avsCode;
	}
}
