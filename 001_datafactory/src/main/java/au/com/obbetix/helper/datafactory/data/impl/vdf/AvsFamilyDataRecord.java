/*
 * Holds one AVS family line as Solr-bound strings. Type and eliminator are set-only, and only the
 * family code feeds the id part.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the AVSFAMILY source: an AVS family with its type, eliminator and lexicon.
 */
public class AvsFamilyDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("AvsFamilyCode")
	private String avsFamilyCode;

	@Field("AvsFamilyType")
	private String avsFamilyType;

	@Field("Eliminator")
	private String eliminator;

	@Field("LexiconCode")
	private String lexiconCode;

	public AvsFamilyDataRecord() {
	}

	public AvsFamilyDataRecord(MetaData metaData) {
		super(metaData);
	}

	/**
	 * Appends only the trimmed family code, or nothing when it is null; for example " FAM1 "
	 * appends "FAM1". Every record with the same family code appends identical text, whatever its
	 * type, eliminator or lexicon.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(StringUtils.trimToEmpty(this.avsFamilyCode));
	}

	public String getAvsFamilyCode() {
		return avsFamilyCode;
	}

	public void setAvsFamilyCode(String avsFamilyCode) {
		this.avsFamilyCode = avsFamilyCode;
	}

	public void setAvsFamilyType(String avsFamilyType) {
		this.avsFamilyType = avsFamilyType;
	}

	public void setEliminator(String eliminator) {
		this.eliminator = eliminator;
	}

	public String getLexiconCode() {
		return lexiconCode;
	}

	public void setLexiconCode(String lexiconCode) {
		this.lexiconCode = lexiconCode;
	}
}
