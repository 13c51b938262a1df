/*
 * Solr-mapped bean for the price and surcharge of a service part in one market and currency, both
 * kept as raw strings. Part number, market and currency form the id part. A new price for the same
 * triple gives the same id, while another currency for the same part gives another id.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the PRICE source: the price of a service part in a market and currency.
 */
public class PriceDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("ServicePartNumber")
	private String servicePartNumber;

	@Field("MarketCode")
	private String marketCode;

	@Field("CurrencyCode")
	private String currencyCode;

	@Field("Price")
	private String price;

	@Field("Surcharge")
	private String surcharge;

	public PriceDataRecord() {
	}

	public PriceDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// Part "P100", market "US" and currency "USD" add "P100|US|USD"; price and surcharge are
		// left out.
		id.append(StringUtils.trimToEmpty(this.servicePartNumber)).append('|').append(StringUtils.trimToEmpty(this.marketCode)).append('|').append(StringUtils.trimToEmpty(this.currencyCode));
	}

	public String getServicePartNumber() {
		return servicePartNumber;
	}

	public void setServicePartNumber(String servicePartNumber) {
		this.servicePartNumber = servicePartNumber;
	}

	public String getMarketCode() {
		return marketCode;
	}

	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setSurcharge(String surcharge) {
		this.surcharge = surcharge;
	}
}
