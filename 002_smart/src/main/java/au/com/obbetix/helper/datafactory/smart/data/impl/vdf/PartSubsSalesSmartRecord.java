package au.com.obbetix.helper.datafactory.smart.data.impl.vdf;

import au.com.obbetix.datafactory.smart.data.AbstractSmartRecord;

/**
 * Part substitutions/sales Smartstore document. No builder writes it and SmartDocumentType has no constant
 * for it: its type is "PSS", and with no values of its own its id is the record type unless one is set.
 */
public class PartSubsSalesSmartRecord extends AbstractSmartRecord {

	// Version UID
	private static final long serialVersionUID = 1L;

	/** Record Type Id */
	public static final String SMART_RECORD_TYPE_ID = "PSS";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getRecordId() {

		if (recordId == null) {

			recordId = SMART_RECORD_TYPE_ID;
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

}
