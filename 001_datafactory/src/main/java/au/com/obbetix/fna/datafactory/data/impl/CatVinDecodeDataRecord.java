package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * cat_vin_decode DataRecord definition.
 * 
 *
 */
public class CatVinDecodeDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.CatVinDecodeDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public CatVinDecodeDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public CatVinDecodeDataRecord() {
        // Do nothing.
    }

}
