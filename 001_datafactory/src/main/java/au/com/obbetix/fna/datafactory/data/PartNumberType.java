package au.com.obbetix.fna.datafactory.data;

/**
 * The part number types of the part number file (PartNumberType column), by numeric code.
 */
public enum PartNumberType {

	Engineering("1"),
	Mo("2");
	
	private String numericCode;
	
	private PartNumberType(String numericCode) {
		this.numericCode = numericCode;
	}

	public String getNumericCode() {
		return numericCode;
	}

	public void setNumericCode(String numericCode) {
		this.numericCode = numericCode;
	}
	
}
