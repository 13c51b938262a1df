/*
 * Holds one catalogue entry as fields bound through SolrJ's @Field, with each Solr name matching
 * its Java field name. The numeric columns are stored as strings but reached through short
 * accessors. The setters format a value with String.valueOf, and the getters parse it back through
 * toShort. The id part this record appends uses only the catalogue number and the name, so a
 * record with neither value set contributes just "|".
 */
package au.com.obbetix.helper.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the FNAC source (the binary catalogue list): one catalogue with its models and publication dates.
 * The Solr names are the Java names, as 002 asks for them; the short values are kept as strings (Solr's "*" field is a string).
 */
public class CatalogListDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("catName")
	private String catName;

	@Field("catNumber")
	private String catNumber;

	@Field("catMenuStr")
	private String catMenuStr;

	@Field("catModelStrs")
	private String[] catModelStrs;

	@Field("catModelStrsShort")
	private String[] catModelStrsShort;

	@Field("catSearchableModels")
	private String[] catSearchableModels;

	@Field("pubDateFrom")
	private String[] pubDateFrom;

	@Field("pubDateTo")
	private String[] pubDateTo;

	@Field("menuCategory")
	private String menuCategory;

	@Field("catFranchise")
	private String catFranchise;

	@Field("catDataType")
	private String catDataType;

	@Field("catIsFinal")
	private String catIsFinal;

	@Field("catNoModels")
	private String catNoModels;

	@Field("rectsRef")
	private String[] rectsRef;

	@Field("flags")
	private String[] flags;

	@Field("catalogueStyle")
	private String catalogueStyle;

	@Field("catSource")
	private String catSource;

	public CatalogListDataRecord() {
	}

	public CatalogListDataRecord(MetaData metaData) {
		super(metaData);
	}

	/**
	 * Appends the trimmed catalogue number, a '|', then the trimmed name. trimToEmpty turns null
	 * into an empty string. For example, catNumber "12" and catName " Ranger " give "12|Ranger".
	 * The models, dates and flags play no part, so two records with the same number and name
	 * append the same text.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(StringUtils.trimToEmpty(this.catNumber)).append('|').append(StringUtils.trimToEmpty(this.catName));
	}

	/**
	 * Turns a stored numeric string back into a short, and reads null (setter never called) as 0.
	 * Short.parseShort throws NumberFormatException for an empty or padded string, a non-number,
	 * or a value outside -32768..32767. Text loaded from a Solr document must therefore be a plain
	 * integer in that range.
	 */
	private static short toShort(String value) {
		return value == null ? 0 : Short.parseShort(value);
	}

	public String getCatName() {
		return catName;
	}

	public void setCatName(String catName) {
		this.catName = catName;
	}

	/**
	 * An unset catalogue number reads as 0, the same as a number stored as "0".
	 */
	public short getCatNumber() {
		return toShort(catNumber);
	}

	/**
	 * Stores the number as decimal text: 305 becomes "305", the form toShort parses back
	 * unchanged.
	 */
	public void setCatNumber(short catNumber) {
		this.catNumber = String.valueOf(catNumber);
	}

	public String getCatMenuStr() {
		return catMenuStr;
	}

	public void setCatMenuStr(String catMenuStr) {
		this.catMenuStr = catMenuStr;
	}

	public String[] getCatModelStrs() {
		return catModelStrs;
	}

	public void setCatModelStrs(String[] catModelStrs) {
		this.catModelStrs = catModelStrs;
	}

	public String[] getCatModelStrsShort() {
		return catModelStrsShort;
	}

	public void setCatModelStrsShort(String[] catModelStrsShort) {
		this.catModelStrsShort = catModelStrsShort;
	}

	public String[] getCatSearchableModels() {
		return catSearchableModels;
	}

	public void setCatSearchableModels(String[] catSearchableModels) {
		this.catSearchableModels = catSearchableModels;
	}

	public String[] getPubDateFrom() {
		return pubDateFrom;
	}

	public void setPubDateFrom(String[] pubDateFrom) {
		this.pubDateFrom = pubDateFrom;
	}

	public String[] getPubDateTo() {
		return pubDateTo;
	}

	public void setPubDateTo(String[] pubDateTo) {
		this.pubDateTo = pubDateTo;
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

	public short getCatNoModels() {
		return toShort(catNoModels);
	}

	public void setCatNoModels(short catNoModels) {
		this.catNoModels = String.valueOf(catNoModels);
	}

	public void setRectsRef(String[] rectsRef) {
		this.rectsRef = rectsRef;
	}

	public void setFlags(String[] flags) {
		this.flags = flags;
	}

	public void setCatalogueStyle(short catalogueStyle) {
		this.catalogueStyle = String.valueOf(catalogueStyle);
	}

	public void setCatSource(short catSource) {
		this.catSource = String.valueOf(catSource);
	}
}
