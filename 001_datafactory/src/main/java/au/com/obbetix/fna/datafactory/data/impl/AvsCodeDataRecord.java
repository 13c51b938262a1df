package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * avs_code DataRecord definition.
 * 
 *
 */
public class AvsCodeDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.AvsCodeDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public AvsCodeDataRecord(MetaData metaData) {
		super(metaData);
	}
	
	/**
	 * Constructs a bare instance with no MetaData.
	 */
	public AvsCodeDataRecord() {
        // Do nothing.
    }

}
