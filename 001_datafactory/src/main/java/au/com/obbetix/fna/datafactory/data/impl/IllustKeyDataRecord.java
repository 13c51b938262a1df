/*
 * Subclasses the helper IllustKeyDataRecord unchanged. The parent is named in full because both
 * classes share one simple name.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

public class IllustKeyDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.IllustKeyDataRecord {
	
	private static final long serialVersionUID = 1L;
	
	public IllustKeyDataRecord(MetaData metaData) {
		super(metaData);
	}
	
	public IllustKeyDataRecord() {
		
	}

}
