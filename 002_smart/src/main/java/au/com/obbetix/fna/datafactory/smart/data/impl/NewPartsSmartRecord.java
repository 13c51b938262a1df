/*
 * Extends the helper library's new-parts record with ten extra String properties. Each property is
 * bound by a solrj @Field annotation to a Solr field name taken from the FNA SmartFields
 * constants, so a solrj binder can copy values between this bean and a Solr document. The getters
 * and setters store and return values as given, with no checks or conversion.
 */
package au.com.obbetix.fna.datafactory.smart.data.impl;

import au.com.obbetix.fna.datafactory.smart.data.SmartFields;

import org.apache.solr.client.solrj.beans.Field;

/**
 * New Parts SMART implementation of {@link au.com.obbetix.datafactory.smart.data.AbstractSmartRecord} specific for indexing into solr with solrj
 * annotation capabilities.
 * 
 */
public class NewPartsSmartRecord extends au.com.obbetix.helper.datafactory.smart.data.impl.vdf.NewPartsSmartRecord {

	// Serial
	private static final long serialVersionUID = 1L;

	/**
	 * The annotations sit on the private fields, not on the setters, so solrj reads and writes
	 * these fields directly by reflection. Changing a constant's text in SmartFields changes the
	 * Solr field this value is indexed under.
	 */
	@Field(SmartFields.NAME_NAGS)
	private String nags;

	@Field(SmartFields.NAME_TAGS)
	private String tags;

	@Field(SmartFields.NAME_DANA_ID)
	private String danaId;

	/**
	 * Bound to Solr field DCode. The accessors are named getDCode and setDCode, so a bean-property
	 * lookup by name sees DCode rather than dCode.
	 */
	@Field(SmartFields.NAME_D_CODE)
	private String dCode;

	/**
	 * The Java name cannot be catch because that is a reserved word, so the annotation links
	 * catchPartNumber to the Solr field Catch.
	 */
	@Field(SmartFields.NAME_CATCH)
	private String catchPartNumber;

	@Field(SmartFields.NAME_FBR_ID)
	private String fbrId;

	@Field(SmartFields.NAME_RETAINER_CODE)
	private String retainerCode;

	@Field(SmartFields.NAME_INTERNATIONAL)
	private String international;

	@Field(SmartFields.NAME_NON_SERVICED_EPN)
	private String nonServicedEpn;

	@Field(SmartFields.NAME_INTERNATIONAL_REF)
	private String internationalRef;

	public String getNags() {

		return nags;
	}

	public void setNags(String nags) {

		this.nags = nags;
	}

	public String getTags() {

		return tags;
	}

	public void setTags(String tags) {

		this.tags = tags;
	}

	public String getDanaId() {

		return danaId;
	}

	public void setDanaId(String danaId) {

		this.danaId = danaId;
	}

	public String getDCode() {

		return dCode;
	}

	/**
	 * The parameter is called code, so the field is assigned without this. If the parameter is
	 * renamed to dCode, the assignment needs this.dCode or it will only set the parameter.
	 */
	public void setDCode(String code) {

		dCode = code;
	}

	public String getCatchPartNumber() {

		return catchPartNumber;
	}

	public void setCatchPartNumber(String catchPartNumber) {

		this.catchPartNumber = catchPartNumber;
	}

	public String getFbrId() {

		return fbrId;
	}

	public void setFbrId(String fbrId) {

		this.fbrId = fbrId;
	}

	public String getRetainerCode() {

		return retainerCode;
	}

	public void setRetainerCode(String retainerCode) {

		this.retainerCode = retainerCode;
	}

	public String getInternational() {

		return international;
	}

	public void setInternational(String international) {

		this.international = international;
	}

	public String getNonServicedEpn() {

		return nonServicedEpn;
	}

	public void setNonServicedEpn(String nonServicedEpn) {

		this.nonServicedEpn = nonServicedEpn;
	}

	public String getInternationalRef() {

		return internationalRef;
	}

	public void setInternationalRef(String internationalRef) {

		this.internationalRef = internationalRef;
	}

}
