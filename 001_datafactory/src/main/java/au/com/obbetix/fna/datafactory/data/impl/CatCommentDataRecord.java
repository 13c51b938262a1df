package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * cat_comment DataRecord definition.
 * 
 *
 */
public class CatCommentDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.CatCommentDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public CatCommentDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public CatCommentDataRecord() {
        // Do nothing.
    }
    
    /**
     * Append the reconstructible ID.
     * @param id Where to store the reconstructible ID.
     */
    @Override
    public void appendReconstructibleId(StringBuilder id) {
        // The ID is built from catalogueHierarchyCode, lexiconCode & commentType.
        id.append(this.getCatalogueHierarchyCode()).append(this.getLexiconCode()).append(this.getCommentType());
    }

}
