/*
 * Subclasses the vdf PartSubsSalesSmartRecord in this package, adding only a serialization version
 * and no behaviour.
 */
package au.com.obbetix.fna.datafactory.smart.data.impl;

public class PartSubsSalesSmartRecord extends
	au.com.obbetix.helper.datafactory.smart.data.impl.vdf.PartSubsSalesSmartRecord {

	// Version UID
	private static final long serialVersionUID = 1L;

}
