/*
 * Maps each kind of related part number to a fixed numeric code string, which callers read through
 * getNumericCode.
 */
package au.com.obbetix.fna.datafactory.data;

public enum RelPartNumberType {

	Nags("1"),
	Tags("2"),
	DanaId("7"),
	DCode("8"),
	Catch("9"),
	FbrId("11"),
	RetainerCode("12"),
	International("14"),
	NonServicedEpn("15"),
	InternationalRef("16");
	
	private String numericCode;
	
	private RelPartNumberType(String numericCode) {
		this.numericCode = numericCode;
	}

	public String getNumericCode() {
		return numericCode;
	}

	/**
	 * Each constant is a single shared instance, so a new code set here is seen by every user of
	 * that constant afterwards.
	 */
	public void setNumericCode(String numericCode) {
		this.numericCode = numericCode;
	}
	
}
