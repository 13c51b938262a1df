/*
 * Solr-mapped bean giving a service part number its lexicon code. The part number alone is the id
 * part, so rows for the same part share an id whatever their lexicon.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the SERVPART source: a service part and its lexicon.
 */
public class ServPartDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("ServicePartNumber")
	private String servicePartNumber;

	@Field("LexiconCode")
	private String lexiconCode;

	public ServPartDataRecord() {
	}

	public ServPartDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// trimToEmpty drops surrounding blanks and turns null into "", so "P100 " adds "P100".
		id.append(StringUtils.trimToEmpty(this.servicePartNumber));
	}

	public String getServicePartNumber() {
		return servicePartNumber;
	}

	public void setServicePartNumber(String servicePartNumber) {
		this.servicePartNumber = servicePartNumber;
	}

	public String getLexiconCode() {
		return lexiconCode;
	}

	public void setLexiconCode(String lexiconCode) {
		this.lexiconCode = lexiconCode;
	}
}
