package au.com.obbetix.fna.datafactory.smart.data.impl;

/**
 * <p>
 * Catalog list (CL) SMART implementation of {@link au.com.obbetix.datafactory.smart.data.AbstractSmartRecord} specific for indexing into solr with solrj annotation
 * capabilities.
 * <p>
 * 
 */
public class CatalogListSmartRecord extends au.com.obbetix.helper.datafactory.smart.data.impl.vdf.CatalogListSmartRecord {

	// Serial
	private static final long serialVersionUID = 1L;

	/** Record Type Id for Catalog List */
	public static final String SMART_RECORD_TYPE_ID = "CL";

}
