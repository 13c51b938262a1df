package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * attach_def DataRecord definition.
 * 
 *
 */
public class AttachDefDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.AttachDefDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public AttachDefDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public AttachDefDataRecord() {
        // Do nothing.
    }

}
