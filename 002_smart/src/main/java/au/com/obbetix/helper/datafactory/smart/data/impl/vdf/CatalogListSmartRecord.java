/*
 * Holds one catalogue list document for solrj, which maps each annotated field to the Solr field
 * named in its annotation. The id is built once, on first use, from the record type, catalogue
 * code and market, and then kept. Five numeric values are stored as text. Their setters store the
 * decimal text of a short, and their getters parse it back, with blank text read as 0.
 */
package au.com.obbetix.helper.datafactory.smart.data.impl.vdf;

import au.com.obbetix.datafactory.smart.data.AbstractSmartRecord;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Catalog list (CL) Smartstore document: one catalogue for one market, with its names, models, dates
 * and AVS codes. The short values are kept as strings (Solr's "*" field is a string).
 */
public class CatalogListSmartRecord extends AbstractSmartRecord {

	// Version UID
	private static final long serialVersionUID = 1L;

	/** Record Type Id */
	public static final String SMART_RECORD_TYPE_ID = SmartDocumentType.CL.name();

	/** Solrj Field(s) (Mapping between Java and Solr) */

	@Field("CatalogueCode")
	private String catalogueCode;

	/**
	 * The market has a setter but no getter, and it feeds the id.
	 */
	@Field("CatMarket")
	private String catMarket;

	@Field("ExtendedLexiconCode")
	private String extendedLexiconCode;

	@Field("SourceType")
	private String sourceType;

	@Field("VehicleLine")
	private String vehicleLine;

	@Field("CatStartDate")
	private String catStartDate;

	@Field("CatEndDate")
	private String catEndDate;

	@Field("CatModelStrs")
	private String catModelStrs;

	@Field("CatSearchableModels")
	private String catSearchableModels;

	@Field("CatName")
	private String catName;

	@Field("CatMenuStr")
	private String catMenuStr;

	@Field("CatNumber")
	private String catNumber;

	@Field("MenuCategory")
	private String menuCategory;

	@Field("CatFranchise")
	private String catFranchise;

	@Field("CatDataType")
	private String catDataType;

	@Field("CatIsFinal")
	private String catIsFinal;

	@Field("CatNoModels")
	private String catNoModels;

	@Field("AvsCatalogue")
	private String avsCatalogue;

	/**
	 * The id is the record type, the catalogue code and the market.
	 */
	@Override
	public String getRecordId() {

		// The id is cached after the first call, so later changes to the code or market leave it
		// unchanged, and an id set through setRecordId takes precedence. For example, code "AB12 "
		// and market "EU" give "CL" + "AB12" + "EU" = "CLAB12EU". No separator is placed between
		// the parts, unlike the pipe used by other records.
		if (recordId == null) {

			StringBuilder recordIdBuilder = new StringBuilder();
			recordIdBuilder.append(SMART_RECORD_TYPE_ID).append(StringUtils.trimToEmpty(catalogueCode))
				.append(StringUtils.trimToEmpty(catMarket));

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

	private static short toShort(String value) {

		// Null or blank text gives 0, and any other text is trimmed and parsed. Non-numeric text,
		// or a number outside -32768..32767, therefore throws NumberFormatException from the
		// getter rather than from the setter.
		return StringUtils.isBlank(value) ? 0 : Short.parseShort(value.trim());
	}

	public String getCatalogueCode() {

		return catalogueCode;
	}

	public void setCatalogueCode(String catalogueCode) {

		this.catalogueCode = catalogueCode;
	}

	public void setCatMarket(String catMarket) {

		this.catMarket = catMarket;
	}

	public String getExtendedLexiconCode() {

		return extendedLexiconCode;
	}

	public void setExtendedLexiconCode(String extendedLexiconCode) {

		this.extendedLexiconCode = extendedLexiconCode;
	}

	public String getSourceType() {

		return sourceType;
	}

	public void setSourceType(String sourceType) {

		this.sourceType = sourceType;
	}

	public String getVehicleLine() {

		return vehicleLine;
	}

	public void setVehicleLine(String vehicleLine) {

		this.vehicleLine = vehicleLine;
	}

	public String getCatStartDate() {

		return catStartDate;
	}

	public void setCatStartDate(String catStartDate) {

		this.catStartDate = catStartDate;
	}

	public String getCatEndDate() {

		return catEndDate;
	}

	public void setCatEndDate(String catEndDate) {

		this.catEndDate = catEndDate;
	}

	public String getCatModelStrs() {

		return catModelStrs;
	}

	public void setCatModelStrs(String catModelStrs) {

		this.catModelStrs = catModelStrs;
	}

	public String getCatSearchableModels() {

		return catSearchableModels;
	}

	public void setCatSearchableModels(String catSearchableModels) {

		this.catSearchableModels = catSearchableModels;
	}

	public String getCatName() {

		return catName;
	}

	public void setCatName(String catName) {

		this.catName = catName;
	}

	public String getCatMenuStr() {

		return catMenuStr;
	}

	public void setCatMenuStr(String catMenuStr) {

		this.catMenuStr = catMenuStr;
	}

	public short getCatNumber() {

		return toShort(catNumber);
	}

	/**
	 * The setter stores the decimal form, so 7 becomes "7" in the document and reads back as 7.
	 */
	public void setCatNumber(short catNumber) {

		this.catNumber = String.valueOf(catNumber);
	}

	public short getMenuCategory() {

		return toShort(menuCategory);
	}

	public void setMenuCategory(short menuCategory) {

		this.menuCategory = String.valueOf(menuCategory);
	}

	public short getCatFranchise() {

		return toShort(catFranchise);
	}

	public void setCatFranchise(short catFranchise) {

		this.catFranchise = String.valueOf(catFranchise);
	}

	public short getCatDataType() {

		return toShort(catDataType);
	}

	public void setCatDataType(short catDataType) {

		this.catDataType = String.valueOf(catDataType);
	}

	public short getCatIsFinal() {

		return toShort(catIsFinal);
	}

	public void setCatIsFinal(short catIsFinal) {

		this.catIsFinal = String.valueOf(catIsFinal);
	}

	/**
	 * Unlike the five short-valued fields above, this value is kept and returned as text without
	 * conversion.
	 */
	public String getCatNoModels() {

		return catNoModels;
	}

	public void setCatNoModels(String catNoModels) {

		this.catNoModels = catNoModels;
	}

	public String getAvsCatalogue() {

		return avsCatalogue;
	}

	public void setAvsCatalogue(String avsCatalogue) {

		this.avsCatalogue = avsCatalogue;
	}

}
