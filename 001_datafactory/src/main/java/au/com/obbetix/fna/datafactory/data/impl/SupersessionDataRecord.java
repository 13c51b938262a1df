/*
 * Gives the FNA package its own SupersessionDataRecord type over the helper one, with no fields
 * added; both constructors defer to the parent.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

/**
 * FNA version of SupersessionDataRecord 
 */
public class SupersessionDataRecord extends au.com.obbetix.helper.datafactory.data.impl.SupersessionDataRecord {
	private static final long serialVersionUID = 1L;

	public SupersessionDataRecord(MetaData metaData) {
		super(metaData);
	}

	public SupersessionDataRecord() {
		super();
	}
}
