/*
 * Gives the FNA package its own RelPartTypeDataRecord type, adding nothing to the vdf helper class
 * it extends; both constructors pass straight to the parent.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * FNA version of RelPartTypeDataRecord 
 */
public class RelPartTypeDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.RelPartTypeDataRecord {
	private static final long serialVersionUID = 1L;

	public RelPartTypeDataRecord(MetaData metaData) {
		super(metaData);
	}

	public RelPartTypeDataRecord() {
		super();
	}
}
