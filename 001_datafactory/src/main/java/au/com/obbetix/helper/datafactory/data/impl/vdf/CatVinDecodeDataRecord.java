package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the CATVINDECODE source: a VIN mask element that decodes to an AVS code of a catalogue.
 */
public class CatVinDecodeDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("VinMask")
	private String vinMask;

	@Field("CatalogueCode")
	private String catalogueCode;

	/** the int position, kept as a string: Solr stores it in the string "*" field */
	@Field("ElementPosition")
	private String elementPosition;

	@Field("ElementCode")
	private String elementCode;

	@Field("AvsCode")
	private String avsCode;

	public CatVinDecodeDataRecord() {
	}

	public CatVinDecodeDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(StringUtils.trimToEmpty(this.vinMask)).append('|').append(StringUtils.trimToEmpty(this.catalogueCode)).append('|')
				.append(StringUtils.trimToEmpty(this.elementPosition)).append('|').append(StringUtils.trimToEmpty(this.elementCode))
				.append('|').append(StringUtils.trimToEmpty(this.avsCode));
	}

	public void setVinMask(String vinMask) {
		this.vinMask = vinMask;
	}

	public String getCatalogueCode() {
		return catalogueCode;
	}

	public void setCatalogueCode(String catalogueCode) {
		this.catalogueCode = catalogueCode;
	}

	/** @return the element position, 0 when none was given */

	public void setElementPosition(int elementPosition) {
		this.elementPosition = String.valueOf(elementPosition);
	}

	public void setElementCode(String elementCode) {
		this.elementCode = elementCode;
	}

	public String getAvsCode() {
		return avsCode;
	}

	public void setAvsCode(String avsCode) {
		this.avsCode = avsCode;
	}
}
