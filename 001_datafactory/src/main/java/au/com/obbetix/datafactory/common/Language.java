package au.com.obbetix.datafactory.common;

/**
 * The languages of the catalogue data, each with its ISO 639-1 code (e.g. <code>en</code>) and
 * its language tag with the region (e.g. <code>en-us</code>). Callers compare and store the codes
 * case-insensitively (the Smartstore lexicons hold them in upper case).
 */
public enum Language {
	Czech("cs", "cs-cz"),
	Danish("da", "da-dk"),
	Dutch("nl", "nl-nl"),
	English("en", "en-gb"),
	EnglishUnitedStates("en", "en-us"),
	Finnish("fi", "fi-fi"),
	French("fr", "fr-fr"),
	German("de", "de-de"),
	Greek("el", "el-gr"),
	Hungarian("hu", "hu-hu"),
	Italian("it", "it-it"),
	Norwegian("no", "no-no"),
	Polish("pl", "pl-pl"),
	Portuguese("pt", "pt-pt"),
	Spanish("es", "es-es"),
	Swedish("sv", "sv-se"),
	Turkish("tr", "tr-tr");

	private final String isoCode;

	private final String langCode;

	private Language(String isoCode, String langCode) {
		this.isoCode = isoCode;
		this.langCode = langCode;
	}

	/**
	 * @return the ISO 639-1 code, in lower case
	 */
	public String getIsoCode() {
		return isoCode;
	}

	/**
	 * @return the language tag with the region, in lower case
	 */
	public String getLangCode() {
		return langCode;
	}
}
