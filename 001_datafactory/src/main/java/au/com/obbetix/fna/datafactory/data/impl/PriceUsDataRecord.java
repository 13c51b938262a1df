/*
 * Carries one US price row for a service part: market and serial identifiers, the part number and
 * its prefix, base and suffix pieces, a second part number with its own pieces, two replacement
 * slots, status and return codes, several price tiers and a row of indicator flags. Every value is
 * a String that SolrJ binds to the Solr field named in its @Field annotation, and each such name
 * is the Java field name with its first letter capitalized. Only the service part number feeds the
 * reconstructible id, and every other field is payload that leaves the id unchanged.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * Extends the base record directly rather than the helper PriceDataRecord, so none of that
 * helper's fields or id logic apply to this class.
 */
public class PriceUsDataRecord extends BaseAbstractDataRecord
{
	/**
	 * Kept at 1L so Java serialization still accepts older streams after fields change; fields
	 * missing from a stream stay null and unknown ones are ignored.
	 */
	private static final long serialVersionUID = 1L;

	/**
	  * Market Code
	  */
	 @Field("MarketCode")
	 private String marketCode;

	/**
	 * Serial Number
	 */
	@Field("SerialNumber")
	private String serialNumber;

	/**
	 * Service Part Number
	 */
	@Field("ServicePartNumber")
	private String servicePartNumber;

	/**
	 * Part Prefix
	 */
	@Field("PartPrefix")
	private String partPrefix;

	/**
	 * Base Number 
	 */
	@Field("BaseNumber")
	private String baseNumber;

	/**
	 * Suffix
	 */
	@Field("Suffix")
	private String suffix;

	/**
	 * Motorcraft Part Number
	 */
	@Field("MotorcraftPartNumber")
	private String motorcraftPartNumber;

	/**
	 * Motorcraft Prefix
	 */
	@Field("MoPrefix")
	private String moPrefix;

	/**
	 * Motorcraft Base  
	 */
	@Field("MoBase")
	private String moBase;

	/**
	 * Motorcraft Suffix
	 */
	@Field("MoSuffix")
	private String moSuffix;

	/**
	 * Replacement Part #1
	 */
	@Field("ReplacementPart1")
	private String replacementPart1;

	/**
	 * Replacement Part #2  
	 */
	@Field("ReplacementPart2")
	private String replacementPart2;

	/**
	 * Weight  
	 */
	@Field("Weight")
	private String weight;

	/**
	 * Obsolete Status 
	 */
	@Field("ObsoleteStatus")
	private String obsoleteStatus;

	/**
	 * Interchange Code  
	 */
	@Field("InterchangeCode")
	private String interchangeCode;

	/**
	 * PIPP Return Code
	 */
	@Field("PippReturnCode")
	private String pippReturnCode;

	/**
	 * Term Eligibility 
	 */
	@Field("TermEligibility")
	private String termEligibility;

	/**
	 * Last Return Date
	 */
	@Field("LastReturnDate")
	private String lastReturnDate;

	/**
	 * PIPP Program Price
	 */
	@Field("PippProgramPrice")
	private String pippProgramPrice;

	/**
	 * Packing Code  
	 */
	@Field("PackingCode")
	private String packingCode;

	/**
	 * Brand Code  
	 */
	@Field("BrandCode")
	private String brandCode;

	/**
	 * Wholesale Incentive 
	 */
	@Field("WholesaleIncentive")
	private String wholesaleIncentive;

	/**
	 * Allowance Code
	 */
	@Field("AllowanceCode")
	private String allowanceCode;

	/**
	 * Retail Price
	 */
	@Field("RetailPrice")
	private String retailPrice;

	/**
	 * Jobber Price  
	 */
	@Field("JobberPrice")
	private String jobberPrice;

	/**
	 * Dealer Price
	 */
	@Field("DealerPrice")
	private String dealerPrice;

	/**
	 * Core Price 
	 */
	@Field("CorePrice")
	private String corePrice;

	/**
	 * Wholesale Price 
	 */
	@Field("WholesalePrice")
	private String wholesalePrice;

	/**
	 * Price Change Direction 
	 */
	@Field("PriceChangeDirection")
	private String priceChangeDirection;

	/**
	 * Pricing Product Line
	 */
	@Field("PricingProductLine")
	private String pricingProductLine;

	/**
	 * Marketing Product Line  
	 */
	@Field("MarketingProductLine")
	private String marketingProductLine;

	/**
	 * Dealer to Dealer Indicator   
	 */
	@Field("DealerToDealerInd")
	private String dealerToDealerInd;

	/**
	 * Dealer to Dealer Price  
	 */
	@Field("DealerToDealerPrice")
	private String dealerToDealerPrice;

	/**
	 * Unit Sell Pack  
	 */
	@Field("UnitSellPack")
	private String unitSellPack;

	/**
	 * Part Description  
	 */
	@Field("PartDesc")
	private String partDesc;

	/**
	 * USP Multiplier Quantity 
	 */
	@Field("UspMultQuantity")
	private String uspMultQuantity;

	/**
	 * New Part Indicator  
	 */
	@Field("NewPartIndicator")
	private String newPartIndicator;

	/**
	 * National Fleet Price
	 */
	@Field("NationalFleetPrice")
	private String nationalFleetPrice;

	/**
	 * SDSP Indicator 
	 */
	@Field("SdspInd")
	private String sdspInd;

	/**
	 * PTCP Indicator 
	 */
	@Field("PtcpInd")
	private String ptcpInd;

	/**
	 * Part Release Date 
	 */
	@Field("PartReleaseDate")
	private String partReleaseDate;

	/**
	 * Sell Pack Quantity 
	 */
	@Field("SellPackQuantity")
	private String sellPackQuantity;

	/**
	 * PDC Type   
	 */
	@Field("PdcType")
	private String pdcType;

	/**
	 * DOI Indicator
	 */
	@Field("DoiInd")
	private String doiInd;

	/**
	 * Fleet Price
	 */
	@Field("FleetPrice")
	private String fleetPrice;

	/**
	 * Government Price  
	 */
	@Field("GovPrice")
	private String govPrice;

	/**
	 * ICCCDA Code   
	 */
	@Field("IcccdaCode")
	private String icccdaCode;

	/**
	 * LSG Indicator
	 */
	@Field("LsgInd")
	private String lsgInd;
	
	/**
	 * SolrJ's document binder needs a no-arg constructor to create the record before filling its
	 * fields, and every field starts null.
	 */
	public PriceUsDataRecord()
	{
		
	}

	/**
	 * Hands the metadata to the base record; the String fields still start null and are filled
	 * through the setters.
	 */
	public PriceUsDataRecord(MetaData metaData)
	{
		super(metaData);
	}

	/**
	 * @see au.com.obbetix.datafactory.data.BaseAbstractDataRecord#appendReconstructibleId(StringBuilder)
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id)
	{
		// Appends the service part number alone, and an unset one appends the text "null"; service
		// part "F1" gives "F1" whatever the market code, so rows for one part in two markets
		// produce the same id string.
		id.append(this.servicePartNumber);
	}
	
	public String getSerialNumber()
	{
		return this.serialNumber;
	}
	
	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
	}

	/**
	 * This is the only value the id reads, so changing it changes the record's id, while every
	 * other setter leaves the id as it was.
	 */
	public String getServicePartNumber()
	{
		return this.servicePartNumber;
	}
	
	/**
	 * There is no trimming or case folding, so "f1" and "F1" yield different ids.
	 */
	public void setServicePartNumber(String servicePartNumber)
	{
		this.servicePartNumber = servicePartNumber;
	}

	/**
	 * Prefix, base and suffix are kept apart from servicePartNumber, and nothing in this class
	 * derives one from the others or checks that they agree.
	 */
	public String getPartPrefix()
	{
		return this.partPrefix;
	}
	
	public void setPartPrefix(String partPrefix)
	{
		this.partPrefix = partPrefix;
	}
	
	public String getBaseNumber()
	{
		return this.baseNumber;
	}
	
	public void setBaseNumber(String baseNumber)
	{
		this.baseNumber = baseNumber;
	}
	
	public String getSuffix()
	{
		return this.suffix;
	}
	
	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	/**
	 * The same holds for this number and its moPrefix, moBase and moSuffix parts: each is set and
	 * read on its own.
	 */
	public String getMotorcraftPartNumber()
	{
		return this.motorcraftPartNumber;
	}
	
	public void setMotorcraftPartNumber(String motorcraftPartNumber)
	{
		this.motorcraftPartNumber = motorcraftPartNumber;
	}
	
	public String getMoPrefix()
	{
		return this.moPrefix;
	}
	
	public void setMoPrefix(String moPrefix)
	{
		this.moPrefix = moPrefix;
	}
	
	public String getMoBase()
	{
		return this.moBase;
	}
	
	public void setMoBase(String moBase)
	{
		this.moBase = moBase;
	}
	
	public String getMoSuffix()
	{
		return this.moSuffix;
	}
	
	public void setMoSuffix(String moSuffix)
	{
		this.moSuffix = moSuffix;
	}
	
	/**
	 * There are two fixed replacement slots; a third replacement has no field and would need a new
	 * annotated field plus accessors.
	 */
	public String getReplacementPart1()
	{
		return this.replacementPart1;
	}
	
	public void setReplacementPart1(String replacementPart1)
	{
		this.replacementPart1 = replacementPart1;
	}
	
	public String getReplacementPart2()
	{
		return this.replacementPart2;
	}
	
	public void setReplacementPart2(String replacementPart2)
	{
		this.replacementPart2 = replacementPart2;
	}
	
	/**
	 * Weight is plain text like every other value here; nothing parses it, so its unit and number
	 * format are whatever was stored.
	 */
	public String getWeight()
	{
		return this.weight;
	}
	
	public void setWeight(String weight)
	{
		this.weight = weight;
	}
	
	public String getObsoleteStatus()
	{
		return this.obsoleteStatus;
	}
	
	/**
	 * Status codes such as this one are free text, and no allowed set of values is checked.
	 */
	public void setObsoleteStatus(String obsoleteStatus)
	{
		this.obsoleteStatus = obsoleteStatus;
	}
	
	public String getInterchangeCode()
	{
		return this.interchangeCode;
	}
	
	public void setInterchangeCode(String interchangeCode)
	{
		this.interchangeCode = interchangeCode;
	}
	
	public String getPippReturnCode()
	{
		return this.pippReturnCode;
	}
	
	public void setPippReturnCode(String pippReturnCode)
	{
		this.pippReturnCode = pippReturnCode;
	}
	
	public String getTermEligibility()
	{
		return this.termEligibility;
	}
	
	public void setTermEligibility(String termEligibility)
	{
		this.termEligibility = termEligibility;
	}
	
	/**
	 * Dates are strings with no format enforced here, so ordering two of them as strings only
	 * matches date order when the stored format sorts that way.
	 */
	public String getLastReturnDate()
	{
		return this.lastReturnDate;
	}
	
	public void setLastReturnDate(String lastReturnDate)
	{
		this.lastReturnDate = lastReturnDate;
	}
	
	public String getPippProgramPrice()
	{
		return this.pippProgramPrice;
	}
	
	public void setPippProgramPrice(String pippProgramPrice)
	{
		this.pippProgramPrice = pippProgramPrice;
	}
	
	public String getPackingCode()
	{
		return this.packingCode;
	}
	
	public void setPackingCode(String packingCode)
	{
		this.packingCode = packingCode;
	}
	
	public String getBrandCode()
	{
		return this.brandCode;
	}
	
	public void setBrandCode(String brandCode)
	{
		this.brandCode = brandCode;
	}
	
	public String getWholesaleIncentive()
	{
		return this.wholesaleIncentive;
	}
	
	public void setWholesaleIncentive(String wholesaleIncentive)
	{
		this.wholesaleIncentive = wholesaleIncentive;
	}
	
	public String getAllowanceCode()
	{
		return this.allowanceCode;
	}
	
	public void setAllowanceCode(String allowanceCode)
	{
		this.allowanceCode = allowanceCode;
	}
	
	/**
	 * Retail, jobber, dealer, core and wholesale prices are independent strings; none is computed
	 * from another, so updating one leaves the rest unchanged.
	 */
	public String getRetailPrice()
	{
		return this.retailPrice;
	}
	
	public void setRetailPrice(String retailPrice)
	{
		this.retailPrice = retailPrice;
	}
	
	public String getJobberPrice()
	{
		return this.jobberPrice;
	}
	
	public void setJobberPrice(String jobberPrice)
	{
		this.jobberPrice = jobberPrice;
	}
	
	public String getDealerPrice()
	{
		return this.dealerPrice;
	}
	
	public void setDealerPrice(String dealerPrice)
	{
		this.dealerPrice = dealerPrice;
	}
	
	public String getCorePrice()
	{
		return this.corePrice;
	}
	
	public void setCorePrice(String corePrice)
	{
		this.corePrice = corePrice;
	}
	
	public String getWholesalePrice()
	{
		return this.wholesalePrice;
	}
	
	public void setWholesalePrice(String wholesalePrice)
	{
		this.wholesalePrice = wholesalePrice;
	}
	
	/**
	 * Stored exactly as received; this class gives no meaning to its values.
	 */
	public String getPriceChangeDirection()
	{
		return this.priceChangeDirection;
	}
	
	public void setPriceChangeDirection(String priceChangeDirection)
	{
		this.priceChangeDirection = priceChangeDirection;
	}
	
	public String getPricingProductLine()
	{
		return this.pricingProductLine;
	}
	
	public void setPricingProductLine(String pricingProductLine)
	{
		this.pricingProductLine = pricingProductLine;
	}
	
	public String getMarketingProductLine()
	{
		return this.marketingProductLine;
	}
	
	public void setMarketingProductLine(String marketingProductLine)
	{
		this.marketingProductLine = marketingProductLine;
	}
	
	/**
	 * The indicator and dealerToDealerPrice are separate fields, and setting one never sets or
	 * clears the other.
	 */
	public String getDealerToDealerInd()
	{
		return this.dealerToDealerInd;
	}
	
	public void setDealerToDealerInd(String dealerToDealerInd)
	{
		this.dealerToDealerInd = dealerToDealerInd;
	}
	
	public String getDealerToDealerPrice()
	{
		return this.dealerToDealerPrice;
	}
	
	public void setDealerToDealerPrice(String dealerToDealerPrice)
	{
		this.dealerToDealerPrice = dealerToDealerPrice;
	}
	
	public String getUnitSellPack()
	{
		return this.unitSellPack;
	}
	
	public void setUnitSellPack(String unitSellPack)
	{
		this.unitSellPack = unitSellPack;
	}
	
	public String getPartDesc()
	{
		return this.partDesc;
	}
	
	public void setPartDesc(String partDesc)
	{
		this.partDesc = partDesc;
	}
	
	/**
	 * Held as text beside unitSellPack and sellPackQuantity; no multiplication or other arithmetic
	 * between them happens here.
	 */
	public String getUspMultQuantity()
	{
		return this.uspMultQuantity;
	}
	
	public void setUspMultQuantity(String uspMultQuantity)
	{
		this.uspMultQuantity = uspMultQuantity;
	}
	
	public String getNewPartIndicator()
	{
		return this.newPartIndicator;
	}
	
	public void setNewPartIndicator(String newPartIndicator)
	{
		this.newPartIndicator = newPartIndicator;
	}
	
	public String getNationalFleetPrice()
	{
		return this.nationalFleetPrice;
	}
	
	public void setNationalFleetPrice(String nationalFleetPrice)
	{
		this.nationalFleetPrice = nationalFleetPrice;
	}
	
	/**
	 * Indicators are Strings, not booleans, so null, empty and any flag text are all kept as
	 * given; deciding what counts as set is left to whoever reads the value.
	 */
	public String getSdspInd()
	{
		return this.sdspInd;
	}
	
	public void setSdspInd(String sdspInd)
	{
		this.sdspInd = sdspInd;
	}
	
	public String getPtcpInd()
	{
		return this.ptcpInd;
	}
	
	public void setPtcpInd(String ptcpInd)
	{
		this.ptcpInd = ptcpInd;
	}
	
	/**
	 * The release date follows the same rule as lastReturnDate and is kept as unparsed text.
	 */
	public String getPartReleaseDate()
	{
		return this.partReleaseDate;
	}
	
	public void setPartReleaseDate(String partReleaseDate)
	{
		this.partReleaseDate = partReleaseDate;
	}
	
	public String getSellPackQuantity()
	{
		return this.sellPackQuantity;
	}
	
	public void setSellPackQuantity(String sellPackQuantity)
	{
		this.sellPackQuantity = sellPackQuantity;
	}
	
	public String getPdcType()
	{
		return this.pdcType;
	}
	
	public void setPdcType(String pdcType)
	{
		this.pdcType = pdcType;
	}
	
	public String getDoiInd()
	{
		return this.doiInd;
	}
	
	public void setDoiInd(String doiInd)
	{
		this.doiInd = doiInd;
	}
	
	/**
	 * Fleet, national fleet and government prices sit beside the other tiers as separate strings,
	 * with no ranking or fallback between them.
	 */
	public String getFleetPrice()
	{
		return this.fleetPrice;
	}
	
	public void setFleetPrice(String fleetPrice)
	{
		this.fleetPrice = fleetPrice;
	}
	
	public String getGovPrice()
	{
		return this.govPrice;
	}
	
	public void setGovPrice(String govPrice)
	{
		this.govPrice = govPrice;
	}
	
	/**
	 * The annotation maps this to IcccdaCode, so renaming the Java field keeps the mapping only
	 * while that string is left unchanged.
	 */
	public String getIcccdaCode()
	{
		return this.icccdaCode;
	}
	
	public void setIcccdaCode(String icccdaCode)
	{
		this.icccdaCode = icccdaCode;
	}

	public String getLsgInd()
	{
		return this.lsgInd;
	}

	public void setLsgInd(String lsgInd)
	{
		this.lsgInd = lsgInd;
	}

	public String getMarketCode()
	{
		return this.marketCode;
	}

	public void setMarketCode(String marketCode)
	{
		this.marketCode = marketCode;
	}
}
