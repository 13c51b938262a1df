package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * cat_attach_app DataRecord definition.
 * 
 *
 */
public class CatAttachAppDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.CatAttachAppDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public CatAttachAppDataRecord(MetaData metaData) {
		super(metaData);
	}
	
	/**
     * Constructs a bare instance with no MetaData.
     */
    public CatAttachAppDataRecord() {
        // Do nothing.
    }

}
