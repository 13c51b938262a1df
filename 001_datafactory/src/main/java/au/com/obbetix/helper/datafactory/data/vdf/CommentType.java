package au.com.obbetix.helper.datafactory.data.vdf;

/**
 * The catalogue comment types, by the numeric code that the CommentType column of the catalogue comment
 * file holds; description2 is the short name that keys the comments of a hierarchy entry.
 */
public enum CommentType {

	ApplicationComment("1", "AC"),
	ServiceComment("2", "SC"),
	LogicalSelector("3", "LS");

	private String numericCode;

	private String description2;

	private CommentType(String numericCode, String description2) {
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
	 * @return the comment type of the numeric code, or null when there is none
	 */
	public static CommentType getByNumericCode(String numericCode) {
		for (CommentType type : values()) {
			if (type.numericCode.equals(numericCode)) {
				return type;
			}
		}
		return null;
	}
}
