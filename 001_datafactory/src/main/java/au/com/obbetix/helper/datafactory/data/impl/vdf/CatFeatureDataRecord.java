/*
 * Ties one AVS code to one catalogue and group as three Solr-bound strings, and all three feed the
 * id part.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the CATFEATURE source: an AVS code (feature) of a catalogue, with its FEU group.
 */
public class CatFeatureDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("CatalogueCode")
	private String catalogueCode;

	@Field("AvsCode")
	private String avsCode;

	@Field("Group")
	private String group;

	public CatFeatureDataRecord() {
	}

	public CatFeatureDataRecord(MetaData metaData) {
		super(metaData);
	}

	/**
	 * Appends the catalogue code, AVS code and group, trimmed with null read as empty, joined by
	 * '|': "C1", "A12" and "G" give "C1|A12|G". Including the group keeps one feature listed under
	 * two groups of the same catalogue apart.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(StringUtils.trimToEmpty(this.catalogueCode)).append('|').append(StringUtils.trimToEmpty(this.avsCode)).append('|').append(StringUtils.trimToEmpty(this.group));
	}

	public String getCatalogueCode() {
		return catalogueCode;
	}

	public void setCatalogueCode(String catalogueCode) {
		this.catalogueCode = catalogueCode;
	}

	public String getAvsCode() {
		return avsCode;
	}

	public void setAvsCode(String avsCode) {
		this.avsCode = avsCode;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}
}
