package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * cat_part_type DataRecord definition.
 * 
 *
 */
public class CatPartTypeDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.CatPartTypeDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public CatPartTypeDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public CatPartTypeDataRecord() {
        // Do nothing.
    }

}
