package au.com.obbetix.helper.datafactory.data.vdf;

/**
 * The types of the lexicons: the first column (LexiconType) of the LX and LXFEU source files, which tells what a
 * lexicon code describes. The numeric codes number the lexicon-owning VDF sources in their file order (Catalogue 1,
 * CatComment 2, CatHierarchy 3, RelPartType 4, ServPart 5, AttachDef 6, AvsCode 7, AvsFamily 8, Attach 9, Market 10,
 * ServicePartSupersession 11); only the types the builders name are listed.
 */
public enum LexiconType {
	CatComment("2"),
	CatHierarchy("3"),
	AvsCode("7"),
	AvsFamily("8"),
	ServicePartSupersession("11");

	private final String numericCode;

	private LexiconType(String numericCode) {
		this.numericCode = numericCode;
	}

	/**
	 * @return the code that the LexiconType field of the lexicon records holds
	 */
	public String getNumericCode() {
		return numericCode;
	}
}
