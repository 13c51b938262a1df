/*
 * Subclasses the vdf VehicleFeatureCodesSmartRecord in this package, adding only a serialization
 * version and no behaviour.
 */
package au.com.obbetix.fna.datafactory.smart.data.impl;

public class VehicleFeatureCodesSmartRecord extends au.com.obbetix.helper.datafactory.smart.data.impl.vdf.VehicleFeatureCodesSmartRecord {

	// Serial version UID
	private static final long serialVersionUID = 1L;

}
