package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * Attach DataRecord definition.
 * 
 *
 */
public class AttachDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.AttachDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public AttachDataRecord(MetaData metaData) {
		super(metaData);
	}
	
	/**
	 * Constructs a bare instance with no MetaData.
	 */
	public AttachDataRecord() {
        // Do nothing.
    }

}
