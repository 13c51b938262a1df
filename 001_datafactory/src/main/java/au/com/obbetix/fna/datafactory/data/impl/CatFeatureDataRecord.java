package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * cat_feature DataRecord definition.
 * 
 *
 */
public class CatFeatureDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.CatFeatureDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public CatFeatureDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public CatFeatureDataRecord() {
        // Do nothing.
    }

}
