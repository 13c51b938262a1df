package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * fna cat_hierarchy DataRecord definition.
 * 
 *
 */
public class CatHierarchyDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.CatHierarchyDataRecord {
	
	/**
	 * Serialization id.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Key suffix part of the illustration key.
	 */
	@Field("IllustrationKeySuffix")
	private String illustrationKeySuffix;

	/**
	 * Constructs an instance with the specified MetaData.
	 * @param metaData The MetaData attached to this data record.
	 */
	public CatHierarchyDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * Constructs a bare instance with no MetaData.
     */
    public CatHierarchyDataRecord() {
        // Do nothing.
    }

    /**
     * Retrieves the key suffix part of the illustration key.
     * @return The key suffix part of the illustration key.
     */
    public String getIllustrationKeySuffix() {
        return illustrationKeySuffix;
    }
    
    /**
     * Stores the key suffix part of the illustration key.
     * @param illustrationKeySuffix The key suffix part of the illustration key.
     */
    public void setIllustrationKeySuffix(String illustrationKeySuffix) {
        this.illustrationKeySuffix = illustrationKeySuffix;
    }

}
