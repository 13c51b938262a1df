package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * avs_family DataRecord definition.
 * 
 *
 */
public class AvsFamilyDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.AvsFamilyDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public AvsFamilyDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public AvsFamilyDataRecord() {
        // Do nothing.
    }

}
