/*
 * Maps a vehicle description, model, catalog and model year, each bound to the Solr field named in
 * its @Field annotation. The record's reconstructible id is built from all four.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class ModelDescMapDataRecord extends BaseAbstractDataRecord
{
	private static final long serialVersionUID = 1L;

	/**
	 * VehDescIndexed 
	 */
	@Field("VehDescIndexed")
	private String vehDesc;

	/**
	 * Model
	 */
	@Field("Model")
	private String model;

	/**
	 * Catalog
	 */
	@Field("Catalog")
	private String catalog;

	/**
	 * ModelYearIndexed 
	 */
	@Field("ModelYearIndexed")
	private String modelYear;

	public ModelDescMapDataRecord(MetaData metaData)
	{
		super(metaData);
	}

	/**
	 * Left empty for SolrJ's binder, which needs a no-arg constructor to create records when it
	 * reads results.
	 */
	public ModelDescMapDataRecord()
	{
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id)
	{
		// Appends the four values in declaration order with no separator, and an unset one appends
		// the text "null"; desc "XL", model "M1", catalog null and year "Y9" give "XLM1nullY9".
		id.append(this.vehDesc).append(this.model).append(this.catalog).append(this.modelYear);
	}

	public String getVehDesc()
	{
		return this.vehDesc;
	}

	public void setVehDesc(String vehDesc)
	{
		this.vehDesc = vehDesc;
	}

	public String getModel()
	{
		return this.model;
	}

	public void setModel(String model)
	{
		this.model = model;
	}

	public String getCatalog()
	{
		return this.catalog;
	}

	public void setCatalog(String catalog)
	{
		this.catalog = catalog;
	}

	public String getModelYear()
	{
		return this.modelYear;
	}

	public void setModelYear(String modelYear)
	{
		this.modelYear = modelYear;
	}
}
