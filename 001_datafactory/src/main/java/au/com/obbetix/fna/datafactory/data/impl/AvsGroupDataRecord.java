package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * avs_group DataRecord definition.
 * 
 *
 */
public class AvsGroupDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.AvsGroupDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public AvsGroupDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public AvsGroupDataRecord() {
        // Do nothing.
    }

}
