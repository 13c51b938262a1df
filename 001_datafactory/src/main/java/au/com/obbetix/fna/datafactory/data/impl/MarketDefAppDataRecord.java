/*
 * Re-exposes the helper MarketDefAppDataRecord in this package and adds only a version UID and two
 * constructors that pass through to it.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

public class MarketDefAppDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.MarketDefAppDataRecord
{
	private static final long serialVersionUID = 1L;

	public MarketDefAppDataRecord(MetaData metaData)
	{
		super(metaData);
	}

	public MarketDefAppDataRecord()
	{
	}
}
