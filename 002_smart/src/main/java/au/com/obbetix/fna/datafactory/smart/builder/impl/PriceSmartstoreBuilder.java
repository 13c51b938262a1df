/*
 * Reads US price records from the infostore in fixed-size pages and turns each one into a
 * PriceSmartRecord for the smartstore. Each smart record gets the stripped service part number,
 * the market code and, when known, its country. All other fetched values are packed into one
 * pipe-delimited string, with the retail price first divided by the unit sell pack. Pages are
 * requested by offset until a short page ends the loop. cleanStorage deletes both the PRICE
 * documents and the VERSION documents tied to PRICE.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.common.Locations;
import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.PriceUsDataRecord;
import au.com.obbetix.fna.datafactory.smart.builder.SmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.data.impl.PriceSmartRecord;
import au.com.obbetix.helper.datafactory.data.DocumentType;
import au.com.obbetix.helper.datafactory.data.vdf.SourceType;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;
import au.com.obbetix.helper.datafactory.smart.builder.impl.SharedBuilderRetrievalUtils;
import au.com.obbetix.helper.datafactory.smart.data.SmartQueries;
import au.com.obbetix.helper.datafactory.util.Utils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Generates Price smartstore records.
 */
public class PriceSmartstoreBuilder extends SmartstoreBuilder {

	private static final Logger logger = Logger
			.getLogger(PriceSmartstoreBuilder.class);
	/**
	 * Page size for each segmented fetch, and also the value that decides when paging stops.
	 */
	private static final int SOLRJ_QUERY_ROWS = 50000;	
	/**
	 * Loaded once when the builder is built; it maps market codes to country codes in
	 * createSmartRecord.
	 */
	private Map<String, String> marketToCountryMap = Locations
			.getCountryInfo();

	public PriceSmartstoreBuilder(BuilderContext context, String configFileName, boolean doPost) throws Exception {
		super(configFileName, SmartDocumentType.PRICE.name(), context, doPost);
	}

	@Override
	protected String[] getInfostoreSourceTypes() {		
		// The infostore is queried by source type PRICEUS, while the smartstore documents are
		// typed PRICE.
		return new String[] { SourceType.PRICEUS.name() };
	}

	@Override
	protected String getVersionDocumentType() {
		return SmartDocumentType.PRICE.name();
	}

	/**
	 * The fields array limits the fetch to these 48 columns. Apart from MarketCode, they appear in
	 * the same order as the values in the pipe string that createSmartRecord builds.
	 */
	@Override
	protected void buildDocuments() throws Exception {
		// Fields being fetched.
		String[] fields = { "MarketCode",
				"SerialNumber",
				"ServicePartNumber",
				"PartPrefix",
				"BaseNumber",
				"Suffix",
				"MotorcraftPartNumber",
				"MoPrefix",
				"MoBase",
				"MoSuffix",
				"ReplacementPart1",
				"ReplacementPart2",
				"Weight",
				"ObsoleteStatus",
				"InterchangeCode",
				"PippReturnCode",
				"TermEligibility",
				"LastReturnDate",
				"PippProgramPrice",
				"PackingCode",
				"BrandCode",
				"WholesaleIncentive",
				"AllowanceCode",
				"RetailPrice",
				"JobberPrice",
				"DealerPrice",
				"CorePrice",
				"WholesalePrice",
				"PriceChangeDirection",
				"PricingProductLine",
				"MarketingProductLine",
				"DealerToDealerInd",
				"DealerToDealerPrice",
				"UnitSellPack",
				"PartDesc",
				"UspMultQuantity",
				"LsgInd",
				"NewPartIndicator",
				"NationalFleetPrice",
				"SdspInd",
				"PtcpInd",
				"PartReleaseDate",
				"SellPackQuantity",
				"PdcType",
				"DoiInd",
				"FleetPrice",
				"GovPrice",
				"IcccdaCode"
			};

		List<BaseAbstractDataRecord> priceRecords = null;
		// Offset of the next page, advanced by the number of records actually returned.
		int startFrom = 0;
		// Loops while a page comes back full. For example, 120000 records are fetched as 50000,
		// 50000 and 20000, which is three calls. An exact multiple such as 100000 needs a fourth
		// call that returns an empty page.
		do {
			priceRecords = SharedBuilderRetrievalUtils
					.getAbstractDataRecordSelectedFieldsSegmented(
							this.builderContext, SourceType.PRICEUS.name(),
							SmartQueries.getSolrQuery(SourceType.PRICEUS
									.name()), PriceUsDataRecord.class, fields,
							SOLRJ_QUERY_ROWS, startFrom, SourceType.PRICEUS
									.name());

			startFrom += priceRecords.size();

			for (BaseAbstractDataRecord priceDataRecord : priceRecords) {
				PriceUsDataRecord price = (PriceUsDataRecord) priceDataRecord;
				PriceSmartRecord smartRecord = createSmartRecord(price);
				super.addRecord(smartRecord);
			}
		} while (priceRecords.size() == SOLRJ_QUERY_ROWS);

	}

	/**
	 * Fields that come back null pass through Utils.notNull, so every getter here is wrapped in it
	 * before use.
	 */
	private PriceSmartRecord createSmartRecord(PriceUsDataRecord priceDataRecord) {
		PriceSmartRecord smartRecord = new PriceSmartRecord();
		smartRecord
				.setPartNumber(Utils.stripPartNumber(Utils
						.notNull(priceDataRecord
								.getServicePartNumber())));
			

		String market = priceDataRecord.getMarketCode();	
		// The market code is set only when present. The country code is set only when the market
		// also appears in marketToCountryMap, so an unknown market leaves the country unset.
		if (!Utils.isNullAndEmpty(market)) {
			smartRecord.setMarketCode(market);		
			String country = marketToCountryMap.get(market);
			if (!Utils.isNullAndEmpty(country)) {
				smartRecord.setCountryCode(country);		
			} 			
		}

		String retailPrice = Utils.notNull(priceDataRecord.getRetailPrice());
		String unitSellPack = Utils.notNull(priceDataRecord.getUnitSellPack()); 

		// Division happens only when the pack is non-empty and non-zero and a retail price exists;
		// otherwise the raw retail string is kept. A pack value that is not numeric makes
		// Double.parseDouble throw a NumberFormatException, which stops the build.
		if (!unitSellPack.isEmpty() && Double.parseDouble(unitSellPack) != 0 && !retailPrice.isEmpty()) {
			Double retailPriceDouble = Double.parseDouble(retailPrice);
			Double unitSellPackDouble = Double.parseDouble(unitSellPack);
			retailPriceDouble = retailPriceDouble / unitSellPackDouble;

			BigDecimal bd = new BigDecimal(
					Double.toString(retailPriceDouble));
			// Rounds half up to a whole number. For example, retail 1250 with pack 4 gives 312.5,
			// which rounds to 313 and is padded to "000000313".
			bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
			// The pad fills to nine digits with leading zeros and does not shorten longer values.
			retailPrice = StringUtils.leftPad(
										Integer.toString(bd
										.intValue()), 9, '0');
		}		

		// Holds 47 values joined by "|". Consumers depend on each value's position, so reordering
		// or dropping a field shifts every later value; the retail price is the 23rd value. Empty
		// fields still take their slot, so the separator count stays fixed.
		StringBuilder priceValues = new StringBuilder();
		priceValues.append(Utils.notNull(priceDataRecord.getSerialNumber())).append("|")
				   .append(Utils.stripPartNumber(Utils.notNull(priceDataRecord.getServicePartNumber()))).append("|")
				   .append(Utils.notNull(priceDataRecord.getPartPrefix())).append("|")
				   .append(Utils.notNull(priceDataRecord.getBaseNumber())).append("|")
				   .append(Utils.notNull(priceDataRecord.getSuffix())).append("|")
				   .append(Utils.stripPartNumber(Utils.notNull(priceDataRecord.getMotorcraftPartNumber()))).append("|")
				   .append(Utils.notNull(priceDataRecord.getMoPrefix())).append("|")
				   .append(Utils.notNull(priceDataRecord.getMoBase())).append("|")
				   .append(Utils.notNull(priceDataRecord.getMoSuffix())).append("|")
				   .append(Utils.notNull(priceDataRecord.getReplacementPart1())).append("|")
				   .append(Utils.notNull(priceDataRecord.getReplacementPart2())).append("|")
				   .append(Utils.notNull(priceDataRecord.getWeight())).append("|")
				   .append(Utils.notNull(priceDataRecord.getObsoleteStatus())).append("|")
				   .append(Utils.notNull(priceDataRecord.getInterchangeCode())).append("|")
				   .append(Utils.notNull(priceDataRecord.getPippReturnCode())).append("|")
				   .append(Utils.notNull(priceDataRecord.getTermEligibility())).append("|")
				   .append(Utils.notNull(priceDataRecord.getLastReturnDate())).append("|")
				   .append(Utils.notNull(priceDataRecord.getPippProgramPrice())).append("|")
				   .append(Utils.notNull(priceDataRecord.getPackingCode())).append("|")
				   .append(Utils.notNull(priceDataRecord.getBrandCode())).append("|")
				   .append(Utils.notNull(priceDataRecord.getWholesaleIncentive())).append("|")
				   .append(Utils.notNull(priceDataRecord.getAllowanceCode())).append("|")
				   .append(retailPrice).append("|")
				   .append(Utils.notNull(priceDataRecord.getJobberPrice())).append("|")
				   .append(Utils.notNull(priceDataRecord.getDealerPrice())).append("|")
				   .append(Utils.notNull(priceDataRecord.getCorePrice())).append("|")
				   .append(Utils.notNull(priceDataRecord.getWholesalePrice())).append("|")
				   .append(Utils.notNull(priceDataRecord.getPriceChangeDirection())).append("|")
				   .append(Utils.notNull(priceDataRecord.getPricingProductLine())).append("|")
				   .append(Utils.notNull(priceDataRecord.getMarketingProductLine())).append("|")
				   .append(Utils.notNull(priceDataRecord.getDealerToDealerInd())).append("|")
				   .append(Utils.notNull(priceDataRecord.getDealerToDealerPrice())).append("|")
				   .append(unitSellPack).append("|")
				   .append(Utils.notNull(priceDataRecord.getPartDesc())).append("|")
				   .append(Utils.notNull(priceDataRecord.getUspMultQuantity())).append("|")
				   .append(Utils.notNull(priceDataRecord.getLsgInd())).append("|")
				   .append(Utils.notNull(priceDataRecord.getNewPartIndicator())).append("|")
				   .append(Utils.notNull(priceDataRecord.getNationalFleetPrice())).append("|")
				   .append(Utils.notNull(priceDataRecord.getSdspInd())).append("|")
				   .append(Utils.notNull(priceDataRecord.getPtcpInd())).append("|")
				   .append(Utils.notNull(priceDataRecord.getPartReleaseDate())).append("|")
				   .append(Utils.notNull(priceDataRecord.getSellPackQuantity())).append("|")
				   .append(Utils.notNull(priceDataRecord.getPdcType())).append("|")
				   .append(Utils.notNull(priceDataRecord.getDoiInd())).append("|")
				   .append(Utils.notNull(priceDataRecord.getFleetPrice())).append("|")
				   .append(Utils.notNull(priceDataRecord.getGovPrice())).append("|")
				   .append(Utils.notNull(priceDataRecord.getIcccdaCode()));
				   smartRecord.setPriceValues(priceValues.toString());
		
		
		return smartRecord;
	}

	@Override
	protected void cleanStorage() throws Exception {

		final StringBuilder query = new StringBuilder();

		// Builds "(meta_documenttype:PRICE) OR (meta_documenttype:VERSION versionDocType:PRICE)"
		// from the enum string forms, so the version documents are removed together with the price
		// documents.
		query.append("(").append("meta_documenttype")
		     .append(':').append(SmartDocumentType.PRICE.name()).append(")")			
			 .append(" OR ").append("(").append("meta_documenttype")
				 .append(':').append(DocumentType.VERSION).append(' ')
				 .append("versionDocType")
				 .append(":").append(SmartDocumentType.PRICE).append(")");

		if (logger.isInfoEnabled()) {
			logger.info("delete smart storage for "
					+ SmartDocumentType.PRICE.name());
		}

		// The delete is sent under the PriceSmartRecord class name.
		super.sendDeleteQuery(query.toString(), PriceSmartRecord.class
				.getSimpleName());

	}

	/**
	 * Price data comes from the paged fetch in buildDocuments, so nothing is retrieved here.
	 */
	protected void retrieveSmartstoreDocument() throws Exception {
		return;
		
	}

}
