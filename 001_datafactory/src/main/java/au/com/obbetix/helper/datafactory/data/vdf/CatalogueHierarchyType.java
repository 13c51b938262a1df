package au.com.obbetix.helper.datafactory.data.vdf;

/**
 * The levels of the catalogue hierarchy, by the numeric code that the CatalogueHierarchyType column of the
 * catalogue hierarchy file holds; description2 is the smart source type written to the Smartstore.
 */
public enum CatalogueHierarchyType {

	Catalogue("1", "Body"),
	MajorGroup("2", "MajorGroup"),
	Group("3", "Group"),
	Section("4", "Section"),
	LogicalPart("5", "LogicalPart"),
	PhysicalPart("6", "PhysicalPart"),
	SharedCatalogue("7", "Shared");

	private String numericCode;

	private String description2;

	private CatalogueHierarchyType(String numericCode, String description2) {
		this.numericCode = numericCode;
		this.description2 = description2;
	}

	public String getNumericCode() {
		return numericCode;
	}

	public String getDescription2() {
		return description2;
	}

	/**
	 * @return the hierarchy type of the numeric code, or null when there is none
	 */
	public static CatalogueHierarchyType getByNumericCode(String numericCode) {
		for (CatalogueHierarchyType type : values()) {
			if (type.numericCode.equals(numericCode)) {
				return type;
			}
		}
		return null;
	}
}
