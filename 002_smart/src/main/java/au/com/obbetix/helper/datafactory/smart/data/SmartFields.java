package au.com.obbetix.helper.datafactory.smart.data;

/**
 * Base of the static references to the fields of the Smartstore documents; the region's
 * subclass holds the names it uses.
 */
public class SmartFields {

	public SmartFields() {
	}
}
