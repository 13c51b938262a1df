package au.com.obbetix.helper.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the RCT (illustration rectangles) source; filled by Utils.setRctDataRecord.
 */
public class RectDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	/** Name of the RCT file, without folder and extension. */
	@Field("RectName")
	private String rectName;

	/** The eight comma-separated values of one line of the file, trimmed. */
	@Field("Offsets")
	private String[] offsets;

	public RectDataRecord() {
	}

	public RectDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// no values of its own: the id is the one the parser gives
	}

	public void setRectName(String rectName) {
		this.rectName = rectName;
	}

	public void setOffsets(String[] offsets) {
		this.offsets = offsets;
	}
}
