/*
 * Re-exposes the helper RectDataRecord here, adding only a version UID and constructors that pass
 * the metadata through.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

public class RectDataRecord  extends au.com.obbetix.helper.datafactory.data.impl.RectDataRecord
{
	private static final long serialVersionUID = 1L;

	public RectDataRecord()
	{
	}

	public RectDataRecord(MetaData metaData)
	{
		super(metaData);
	}
}
