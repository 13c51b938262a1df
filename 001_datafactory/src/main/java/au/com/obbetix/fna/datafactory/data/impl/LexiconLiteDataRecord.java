/*
 * Holds four lexicon strings (description, language code, lexicon code and type), each bound by
 * SolrJ to the Solr field named in its @Field annotation. Its id hook appends nothing, so none of
 * these values reaches the reconstructible id that the base record builds.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;

import org.apache.solr.client.solrj.beans.Field;

public class LexiconLiteDataRecord extends BaseAbstractDataRecord
{
	/**
	 * serialVersionUID 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Description
	 */
	@Field("Description")
	protected String description;

	/**
	 * Language Code
	 */
	@Field("LanguageCode")
	protected String languageCode;

	/**
	 * Lexicon Code 
	 */
	@Field("LexiconCode")
	protected String lexiconCode;

	/**
	 * Lexicon Type 
	 */
	@Field("LexiconType")
	protected String lexiconType;

	/**
	 * Default Constructor
	 */
	public LexiconLiteDataRecord()
	{
	}
	
	/**
	 * @see au.com.obbetix.datafactory.data.BaseAbstractDataRecord#appendReconstructibleId(StringBuilder)
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id)
	{
	}

	/**
	 * The fields are protected, so subclasses can read them directly as well as through these
	 * accessors.
	 */
	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getLanguageCode()
	{
		return languageCode;
	}

	public void setLanguageCode(String languageCode)
	{
		this.languageCode = languageCode;
	}

	public String getLexiconCode()
	{
		return lexiconCode;
	}

	public void setLexiconCode(String lexiconCode)
	{
		this.lexiconCode = lexiconCode;
	}

	/**
	 * The type is kept as a plain string, and setting it never changes the id, because the id hook
	 * is empty.
	 */
	public String getLexiconType()
	{
		return lexiconType;
	}

	public void setLexiconType(String lexiconType)
	{
		this.lexiconType = lexiconType;
	}

}
