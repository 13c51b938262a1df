/*
 * Re-exposes the helper ProdFeatureDataRecord in this package, adding only a version UID and two
 * pass-through constructors.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

public class ProdFeatureDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.ProdFeatureDataRecord
{
	private static final long serialVersionUID = 1L;

	public ProdFeatureDataRecord(MetaData metaData)
	{
		super(metaData);
	}

	public ProdFeatureDataRecord()
	{
	}
}
