/*
 * Adds WinValue, RetailPrice, Uoi and PriceListType string fields on top of the helper price
 * record, each bound to its Solr field by @Field. No appendReconstructibleId override appears
 * here, so the id comes from the inherited implementation.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class PriceDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.PriceDataRecord
{
	private static final long serialVersionUID = 1L;

	@Field("WinValue")
	private String winValue;

	@Field("RetailPrice")
	private String retailPrice;

	@Field("Uoi")
	private String uoi;

	@Field("PriceListType")
	private String priceListType;

	public PriceDataRecord(MetaData metaData)
	{
		super(metaData);
	}

	public PriceDataRecord()
	{
	}

	/**
	 * Values are stored as given, with no parsing or validation, so any of these four may hold any
	 * string, including null.
	 */
	public String getWinValue()
	{
		return this.winValue;
	}

	public void setWinValue(String winValue)
	{
		this.winValue = winValue;
	}

	public String getRetailPrice()
	{
		return this.retailPrice;
	}

	public void setRetailPrice(String retailPrice)
	{
		this.retailPrice = retailPrice;
	}

	public String getUoi()
	{
		return this.uoi;
	}

	public void setUoi(String uoi)
	{
		this.uoi = uoi;
	}

	public String getPriceListType()
	{
		return this.priceListType;
	}

	public void setPriceListType(String priceListType)
	{
		this.priceListType = priceListType;
	}
}
