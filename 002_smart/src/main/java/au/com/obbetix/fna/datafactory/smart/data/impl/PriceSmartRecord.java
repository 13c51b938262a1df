/*
 * Subclasses the vdf PriceSmartRecord in this package and gives it a public record type id.
 */
package au.com.obbetix.fna.datafactory.smart.data.impl;

import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

/**
 * The type id is the name() of SmartDocumentType.PRICE, so renaming that enum constant changes the
 * id string.
 */
public class PriceSmartRecord extends
	au.com.obbetix.helper.datafactory.smart.data.impl.vdf.PriceSmartRecord {

	// Version UID
	private static final long serialVersionUID = 1L;

	/** Record Type Id */
	public static final String SMART_RECORD_TYPE_ID = SmartDocumentType.PRICE.name();

}
