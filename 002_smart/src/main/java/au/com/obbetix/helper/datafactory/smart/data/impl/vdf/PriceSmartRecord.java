package au.com.obbetix.helper.datafactory.smart.data.impl.vdf;

import au.com.obbetix.datafactory.smart.data.AbstractSmartRecord;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Price (PRICE) Smartstore document: the prices of one service part in one market, the values pipe-joined.
 */
public class PriceSmartRecord extends AbstractSmartRecord {

	// Version UID
	private static final long serialVersionUID = 1L;

	/** Record Type Id */
	public static final String SMART_RECORD_TYPE_ID = SmartDocumentType.PRICE.name();

	/** Solrj Field(s) (Mapping between Java and Solr) */

	@Field("PartNumber")
	private String partNumber;

	@Field("MarketCode")
	private String marketCode;

	@Field("CountryCode")
	private String countryCode;

	@Field("PriceValues")
	private String priceValues;

	/**
	 * The id is the record type, the part number and the market.
	 */
	@Override
	public String getRecordId() {

		if (recordId == null) {

			StringBuilder recordIdBuilder = new StringBuilder();
			recordIdBuilder.append(SMART_RECORD_TYPE_ID).append(StringUtils.trimToEmpty(partNumber)).append('|')
				.append(StringUtils.trimToEmpty(marketCode));

			recordId = recordIdBuilder.toString();
		}

		return recordId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getMetaDocumenttype() {

		return SMART_RECORD_TYPE_ID;
	}

	public void setPartNumber(String partNumber) {

		this.partNumber = partNumber;
	}

	public void setMarketCode(String marketCode) {

		this.marketCode = marketCode;
	}

	public void setCountryCode(String countryCode) {

		this.countryCode = countryCode;
	}

	public void setPriceValues(String priceValues) {

		this.priceValues = priceValues;
	}

}
