/*
 * Gives the catalog list record a type in this package without adding fields or behaviour. Both
 * constructors pass straight to CatalogListDataRecord.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.helper.datafactory.data.impl.CatalogListDataRecord;

public class FnaCDataRecord extends CatalogListDataRecord {

	private static final long serialVersionUID = 1L;

	public FnaCDataRecord() {
		super();
	}

	public FnaCDataRecord(MetaData metaData) {
		super(metaData);
	}

}
