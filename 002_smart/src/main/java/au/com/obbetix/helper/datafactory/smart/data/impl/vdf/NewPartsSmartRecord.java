package au.com.obbetix.helper.datafactory.smart.data.impl.vdf;

import au.com.obbetix.datafactory.smart.data.AbstractSmartRecord;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

/**
 * New parts (NP) Smartstore document. No builder writes it: it has no values of its own, so its id is the
 * record type unless one is set.
 */
public class NewPartsSmartRecord extends AbstractSmartRecord {

	// Version UID
	private static final long serialVersionUID = 1L;

	/** Record Type Id */
	public static final String SMART_RECORD_TYPE_ID = SmartDocumentType.NP.name();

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
