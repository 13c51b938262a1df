/*
 * Records a part number type shown in a catalogue, as four Solr-bound strings. The show and
 * preferred flags are set-only and stay out of the id part.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the CATPARTTYPE source: a part number type shown in a catalogue.
 */
public class CatPartTypeDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("CatalogueCode")
	private String catalogueCode;

	@Field("PartNumberType")
	private String partNumberType;

	@Field("ShowPart")
	private String showPart;

	@Field("PreferredType")
	private String preferredType;

	public CatPartTypeDataRecord() {
	}

	public CatPartTypeDataRecord(MetaData metaData) {
		super(metaData);
	}

	/**
	 * Appends the catalogue code and part number type, trimmed and joined by '|', with null read
	 * as empty. With a PartNumberType numeric code, "C1" and "2" give "C1|2". Changing only
	 * ShowPart or PreferredType leaves the appended text unchanged.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(StringUtils.trimToEmpty(this.catalogueCode)).append('|').append(StringUtils.trimToEmpty(this.partNumberType));
	}

	public String getCatalogueCode() {
		return catalogueCode;
	}

	public void setCatalogueCode(String catalogueCode) {
		this.catalogueCode = catalogueCode;
	}

	public String getPartNumberType() {
		return partNumberType;
	}

	public void setPartNumberType(String partNumberType) {
		this.partNumberType = partNumberType;
	}

	public void setShowPart(String showPart) {
		this.showPart = showPart;
	}

	public void setPreferredType(String preferredType) {
		this.preferredType = preferredType;
	}
}
