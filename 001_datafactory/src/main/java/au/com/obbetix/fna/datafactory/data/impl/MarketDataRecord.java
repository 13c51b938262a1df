/*
 * Re-exposes the helper MarketDataRecord in this package and adds only a version UID and two
 * pass-through constructors.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

public class MarketDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.MarketDataRecord
{
	private static final long serialVersionUID = 1L;

	public MarketDataRecord(MetaData metaData)
	{
		super(metaData);
	}

	public MarketDataRecord()
	{
	}
}
