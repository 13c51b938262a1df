package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * data_validity DataRecord definition.
 * 
 *
 */
public class DataValidityDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.DataValidityDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public DataValidityDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public DataValidityDataRecord() {
        // Do nothing.
    }

}
