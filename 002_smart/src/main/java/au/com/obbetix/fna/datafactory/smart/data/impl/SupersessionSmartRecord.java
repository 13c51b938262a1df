/*
 * Extends the helper library's supersession record with a record type id and four String
 * properties. The properties are bound through solrj @Field annotations to the Solr fields
 * SourceType, EnglishDesc, PortugeseDesc and SpanishDesc. Values pass through plain getters and
 * setters unchanged.
 */
package au.com.obbetix.fna.datafactory.smart.data.impl;

import au.com.obbetix.helper.datafactory.data.SourceType;

import org.apache.solr.client.solrj.beans.Field;

/**
 * Supersession SMART implementation of {@link au.com.obbetix.datafactory.smart.data.AbstractSmartRecord} specific for indexing into solr with solrj annotation
 * capabilities.
 * 
 */
public class SupersessionSmartRecord extends
	au.com.obbetix.helper.datafactory.smart.data.impl.SupersessionSmartRecord {

	// Version UID
	private static final long serialVersionUID = 1L;

	/** Record Type Id */
	public static final String SMART_RECORD_TYPE_ID = SourceType.SS.name();

	/**
	 * This String field is separate from the SourceType enum. Whatever text the setter is given is
	 * indexed as is.
	 */
	@Field("SourceType")
	private String sourceType;

	@Field("EnglishDesc")
	private String englishDesc;

	/**
	 * The Java property is portugeseDescription but the Solr field is PortugeseDesc. The binder
	 * goes by the annotation string, so renaming the Java field does not change the index.
	 */
	@Field("PortugeseDesc")
	private String portugeseDescription;

	@Field("SpanishDesc")
	private String spanishDesc;

	public String getSourceType() {

		return sourceType;
	}

	public void setSourceType(String sourceType) {

		this.sourceType = sourceType;
	}

	public String getEnglishDesc() {

		return englishDesc;
	}

	public void setEnglishDesc(String englishDesc) {

		this.englishDesc = englishDesc;
	}

	public String getPortugeseDescription() {

		return portugeseDescription;
	}

	public void setPortugeseDescription(String portugeseDescription) {

		this.portugeseDescription = portugeseDescription;
	}

	public String getSpanishDesc() {

		return spanishDesc;
	}

	public void setSpanishDesc(String spanishDesc) {

		this.spanishDesc = spanishDesc;
	}

}
