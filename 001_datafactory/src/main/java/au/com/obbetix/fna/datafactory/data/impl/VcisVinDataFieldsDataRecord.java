/*
 * Holds one row of three text columns as a bean that SolrJ maps to and from documents by the names
 * in each @Field annotation, on top of the shared record base built from MetaData.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * vcis.vindatafields
 */
public class VcisVinDataFieldsDataRecord extends BaseAbstractDataRecord{

	private static final long serialVersionUID = 1L;

    /**
     * The annotation value, not the Java field name, is the Solr field this value binds to, so
     * renaming the Java field is safe but changing the string is not.
     */
    @Field("VinDataFields")
	private String vinDataFields;
	
	@Field("FeatureTypeDesc")
	private String featureTypeDesc;
	
	@Field("ApplicationLex")
	private String applicationLex;
	
	public VcisVinDataFieldsDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * SolrJ's binder creates beans through a no-argument constructor, leaving the metadata unset.
     */
    public VcisVinDataFieldsDataRecord() {}

	/**
	 * Appends nothing, so none of this record's columns go into its reconstructible id.
	 */
	@Override
    protected void appendReconstructibleId(StringBuilder id){	}

	/**
	 * @return the vinDataFields
	 */
	public String getVinDataFields() {
		return vinDataFields;
	}

	/**
	 * @param vinDataFields the vinDataFields to set
	 */
	public void setVinDataFields(String vinDataFields) {
		this.vinDataFields = vinDataFields;
	}

	/**
	 * @return the featureTypeDesc
	 */
	public String getFeatureTypeDesc() {
		return featureTypeDesc;
	}

	/**
	 * @param featureTypeDesc the featureTypeDesc to set
	 */
	public void setFeatureTypeDesc(String featureTypeDesc) {
		this.featureTypeDesc = featureTypeDesc;
	}

	/**
	 * @return the applicationLex
	 */
	public String getApplicationLex() {
		return applicationLex;
	}

	/**
	 * @param applicationLex the applicationLex to set
	 */
	public void setApplicationLex(String applicationLex) {
		this.applicationLex = applicationLex;
	}
	
}
