/*
 * Extends the helper lexicon record with a LexiconType string bound to the Solr field of that
 * name, and builds the record's reconstructible id from that type followed by the inherited
 * lexicon and language codes.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.common.Utils;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class LexiconDataRecord extends au.com.obbetix.helper.datafactory.data.impl.LexiconDataRecord
{
	private static final long serialVersionUID = 1L;

	@Field("LexiconType")
	private String lexiconType;

	public LexiconDataRecord(MetaData metaData)
	{
		super(metaData);
	}

	public LexiconDataRecord()
	{
	}

	/**
	 * @see au.com.obbetix.datafactory.data.BaseAbstractDataRecord#appendReconstructibleId(StringBuilder)
	 */
	@Override
	public void appendReconstructibleId(StringBuilder id)
	{
		// Builds the id without calling super, so any id logic in the helper record is replaced;
		// type "P", code "12", language "EN" gives "tPc12EN".
		id.append('t').append(Utils.notNull(this.lexiconType)).append('c').append(getLexiconCode()).append(getLanguageCode());
	}

	public String getLexiconType()
	{
		return this.lexiconType;
	}

	public void setLexiconType(String lexiconType)
	{
		this.lexiconType = lexiconType;
	}
}
