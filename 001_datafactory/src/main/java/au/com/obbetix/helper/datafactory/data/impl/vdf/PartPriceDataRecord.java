package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

/**
 * Infostore record of the PARTPRICE source (no values of its own).
 */
public class PartPriceDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	public PartPriceDataRecord() {
	}

	public PartPriceDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// no values of its own (no parser builds this record)
	}
}
