package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * catalogue DataRecord definition.
 * 
 *
 */
public class CatalogueDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.CatalogueDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public CatalogueDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public CatalogueDataRecord() {
        // Do nothing.
    }

}
