/*
 * Links one AVS code to one AVS group as two Solr-bound strings, and both feed the id part.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the AVSGROUP source: an AVS code belonging to an AVS group.
 */
public class AvsGroupDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("AvsGroupCode")
	private String avsGroupCode;

	@Field("AvsCode")
	private String avsCode;

	public AvsGroupDataRecord() {
	}

	public AvsGroupDataRecord(MetaData metaData) {
		super(metaData);
	}

	/**
	 * Appends the group code, a '|', then the AVS code, each trimmed with null read as empty: "G1"
	 * and "A12" give "G1|A12". The fixed order keeps "G1|A12" apart from a record holding the
	 * values the other way round.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(StringUtils.trimToEmpty(this.avsGroupCode)).append('|').append(StringUtils.trimToEmpty(this.avsCode));
	}

	public String getAvsGroupCode() {
		return avsGroupCode;
	}

	public void setAvsGroupCode(String avsGroupCode) {
		this.avsGroupCode = avsGroupCode;
	}

	public String getAvsCode() {
		return avsCode;
	}

	public void setAvsCode(String avsCode) {
		this.avsCode = avsCode;
	}
}
