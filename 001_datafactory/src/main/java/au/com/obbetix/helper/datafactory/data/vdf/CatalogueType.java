package au.com.obbetix.helper.datafactory.data.vdf;

/**
 * The catalogue types, by the numeric code that the CatalogueType column of the catalogue file holds;
 * the description is the source type written to the Smartstore.
 */
public enum CatalogueType {

	Catman("1", "CATMAN"),
	Gcat("2", "GCAT");

	private String numericCode;

	private String description;

	private CatalogueType(String numericCode, String description) {
		this.numericCode = numericCode;
		this.description = description;
	}

	public String getNumericCode() {
		return numericCode;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * @return the catalogue type of the numeric code, or null when there is none
	 */
	public static CatalogueType getByNumericCode(String numericCode) {
		for (CatalogueType type : values()) {
			if (type.numericCode.equals(numericCode)) {
				return type;
			}
		}
		return null;
	}
}
