/*
 * Holds one record that pairs a VIN WMI value with a lexicon code, read from and written to Solr
 * documents through the field annotations. Its reconstructible id is built from the WMI alone.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * vcis.vincodewmi
 *
 */
public class VinCodeWmiDataRecord extends BaseAbstractDataRecord
{    
	private static final long serialVersionUID = 1L;

    /**
     * Bound to the Solr field "VinWMI"; this is also the only value used to build the record's id.
     */
    @Field("VinWMI")
    private String vinWmi;
    
    @Field("LexiconCode")
    private String lexiconCode;
	
	public VinCodeWmiDataRecord(MetaData metaData) {
		super(metaData);
	}

    /**
     * No-argument constructor, used when SolrJ creates the bean from a document, so metadata is
     * not set on this path.
     */
    public VinCodeWmiDataRecord() {}
    
    @Override
    public void appendReconstructibleId(StringBuilder id){
        // Only the WMI goes into the id, so two records with the same WMI but different lexicon
        // codes produce the same id; a null WMI appends the text "null".
        id.append(this.vinWmi);
    }

	/**
	 * @return the vinWmi
	 */
	public String getVinWmi() {
		return vinWmi;
	}

	/**
	 * @param vinWmi the vinWmi to set
	 */
	public void setVinWmi(String vinWmi) {
		this.vinWmi = vinWmi;
	}

	/**
	 * @return the lexiconCode
	 */
	public String getLexiconCode() {
		return lexiconCode;
	}

	/**
	 * @param lexiconCode the lexiconCode to set
	 */
	public void setLexiconCode(String lexiconCode) {
		this.lexiconCode = lexiconCode;
	}
}
