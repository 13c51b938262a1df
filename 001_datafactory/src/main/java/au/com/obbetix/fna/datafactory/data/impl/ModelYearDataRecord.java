/*
 * Holds a vehicle line's model year entry with from and to dates and a VIN character, all as
 * strings bound to the Solr fields of the same names. Only the vehicle line and model year form
 * the reconstructible id, so records that differ just in dates or VIN character share an id.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class ModelYearDataRecord extends BaseAbstractDataRecord
{
	private static final long serialVersionUID = 1L;

	@Field("VehicleLine")
	private String vehicleLine;

	@Field("ModelYear")
	private String modelYear;

	@Field("DateFrom")
	private String dateFrom;

	@Field("DateTo")
	private String dateTo;

	@Field("VinChar")
	private String vinChar;

	public ModelYearDataRecord(MetaData metaData)
	{
		super(metaData);
	}

	public ModelYearDataRecord()
	{
	}

	@Override
	public void appendReconstructibleId(StringBuilder id)
	{
		// There is no separator between the two parts, and unset values append "null"; line "L2"
		// with year "Y5" gives "L2Y5".
		id.append(this.vehicleLine).append(this.modelYear);
	}

	public String getVehicleLine()
	{
		return this.vehicleLine;
	}

	public void setVehicleLine(String vehicleLine)
	{
		this.vehicleLine = vehicleLine;
	}

	public String getModelYear()
	{
		return this.modelYear;
	}

	public void setModelYear(String modelYear)
	{
		this.modelYear = modelYear;
	}

	public String getDateFrom()
	{
		return this.dateFrom;
	}

	public void setDateFrom(String dateFrom)
	{
		this.dateFrom = dateFrom;
	}

	public String getDateTo()
	{
		return this.dateTo;
	}

	public void setDateTo(String dateTo)
	{
		this.dateTo = dateTo;
	}

	public String getVinChar()
	{
		return this.vinChar;
	}

	public void setVinChar(String vinChar)
	{
		this.vinChar = vinChar;
	}
}
