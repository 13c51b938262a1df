/*
 * Re-exposes the helper RelPartNumDataRecord in this package, with a version UID and two
 * pass-through constructors as its only additions.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

public class RelPartNumDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.RelPartNumDataRecord
{
	private static final long serialVersionUID = 1L;

	public RelPartNumDataRecord(MetaData metaData)
	{
		super(metaData);
	}

	public RelPartNumDataRecord()
	{
	}
}
