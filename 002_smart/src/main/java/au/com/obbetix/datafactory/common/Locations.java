package au.com.obbetix.datafactory.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The markets of the catalogue data and their countries.
 */
public class Locations {

	private static final Map<String, String> COUNTRY_INFO;

	static {
		Map<String, String> countries = new HashMap<String, String>();
		countries.put("US", "US");
		countries.put("CA", "CA");
		countries.put("MX", "MX");
		COUNTRY_INFO = Collections.unmodifiableMap(countries);
	}

	/**
	 * @return the ISO 3166-1 alpha-2 country code by market code; a market without a country is absent
	 */
	public static Map<String, String> getCountryInfo() {
		return COUNTRY_INFO;
	}
}
