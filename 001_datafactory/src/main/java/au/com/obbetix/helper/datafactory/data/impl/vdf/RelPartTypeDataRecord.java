/*
 * Solr-mapped bean giving a related part number type its lexicon code. Only the type forms the id
 * part, so a second row for the same type gives the same id even when its lexicon code differs.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the RELPARTTYPE source: a related part number type and its lexicon.
 */
public class RelPartTypeDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("RelatedPartNumberType")
	private String relatedPartNumberType;

	@Field("LexiconCode")
	private String lexiconCode;

	public RelPartTypeDataRecord() {
	}

	public RelPartTypeDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// The lexicon code is left out of the id part; type " 2 " adds "2", and a null type adds
		// nothing.
		id.append(StringUtils.trimToEmpty(this.relatedPartNumberType));
	}

	public String getRelatedPartNumberType() {
		return relatedPartNumberType;
	}

	public void setRelatedPartNumberType(String relatedPartNumberType) {
		this.relatedPartNumberType = relatedPartNumberType;
	}

	public String getLexiconCode() {
		return lexiconCode;
	}

	public void setLexiconCode(String lexiconCode) {
		this.lexiconCode = lexiconCode;
	}
}
