/*
 * Re-exposes the helper PartPriceDataRecord in this package, with a version UID and two
 * pass-through constructors as its only additions.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

public class PartPriceDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.PartPriceDataRecord
{
	private static final long serialVersionUID = 1L;

	public PartPriceDataRecord(MetaData metaData)
	{
		super(metaData);
	}

	public PartPriceDataRecord()
	{
	}
}
