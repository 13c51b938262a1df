/*
 * Overrides the helper part-number record's id so that it is built from the service part number,
 * the part number and the part number type.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

public class PartNumDataRecord extends au.com.obbetix.helper.datafactory.data.impl.vdf.PartNumDataRecord
{
	private static final long serialVersionUID = 1L;

	public PartNumDataRecord(MetaData metaData)
	{
		super(metaData);
	}

	public PartNumDataRecord()
	{
	}

	/**
	 * @see au.com.obbetix.datafactory.data.BaseAbstractDataRecord#appendReconstructibleId(StringBuilder)
	 */
	@Override
	public void appendReconstructibleId(StringBuilder id)
	{
		// The "spn" and "pn" markers come before their values; service "A1", part "B2", type "S"
		// give "spnA1pnB2S".
		id.append("spn").append(getServicePartNumber()).append("pn").append(getPartNumber()).append(getPartNumberType());
	}
}
