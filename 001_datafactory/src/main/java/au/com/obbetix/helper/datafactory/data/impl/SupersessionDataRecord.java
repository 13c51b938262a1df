/*
 * Holds one supersession line as Solr-bound strings, with every value, quantity included, kept as
 * text and never parsed. getReplacedPart and getReplacingPart read the same two fields as the old
 * and new part getters, so setting a part number changes both views. The id part this record
 * appends combines the base record's source type with the two part numbers.
 */
package au.com.obbetix.helper.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the SS (supersession) sources: an old service part replaced by a new one.
 * The replaced part is the old service part number, the replacing part the new one.
 */
public class SupersessionDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("OldServicePartNumber")
	private String oldServicePartNumber;

	@Field("NewServicePartNumber")
	private String newServicePartNumber;

	/**
	 * Quantity is the raw text of the source; nothing here checks that it is numeric.
	 */
	@Field("Quantity")
	private String quantity;

	@Field("Group")
	private String group;

	@Field("OsiIndicator")
	private String osiIndicator;

	@Field("LexiconCode")
	private String lexiconCode;

	@Field("Comments")
	private String comments;

	@Field("EnglishDesc")
	private String englishDescription;

	@Field("PortugeseDesc")
	private String portugeseDescription;

	@Field("SpanishDesc")
	private String spanishDescription;

	public SupersessionDataRecord() {
	}

	public SupersessionDataRecord(MetaData metaData) {
		super(metaData);
	}

	/**
	 * Appends the source type, the old part and the new part, each trimmed with null read as
	 * empty, joined by '|'. For example, source type "SS", old " 1234 " and new "5678" give
	 * "SS|1234|5678". Leading with the source type keeps the same replacement from two SS sources
	 * apart. Quantity, group, comments and descriptions take no part, so lines differing only in
	 * those fields append identical text.
	 */
	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(StringUtils.trimToEmpty(getMetaSourceType())).append('|').append(StringUtils.trimToEmpty(this.oldServicePartNumber))
				.append('|').append(StringUtils.trimToEmpty(this.newServicePartNumber));
	}

	public String getOldServicePartNumber() {
		return oldServicePartNumber;
	}

	public void setOldServicePartNumber(String oldServicePartNumber) {
		this.oldServicePartNumber = oldServicePartNumber;
	}

	public String getNewServicePartNumber() {
		return newServicePartNumber;
	}

	public void setNewServicePartNumber(String newServicePartNumber) {
		this.newServicePartNumber = newServicePartNumber;
	}

	/** @return the replaced part: the old service part number */
	public String getReplacedPart() {
		// Reads the same field as getOldServicePartNumber; there is no separate copy.
		return oldServicePartNumber;
	}

	/** @return the replacing part: the new service part number */
	public String getReplacingPart() {
		return newServicePartNumber;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getOsiIndicator() {
		return osiIndicator;
	}

	public void setOsiIndicator(String osiIndicator) {
		this.osiIndicator = osiIndicator;
	}

	public String getLexiconCode() {
		return lexiconCode;
	}

	public void setLexiconCode(String lexiconCode) {
		this.lexiconCode = lexiconCode;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getEnglishDescription() {
		return englishDescription;
	}

	public void setEnglishDescription(String englishDescription) {
		this.englishDescription = englishDescription;
	}

	public String getPortugeseDescription() {
		return portugeseDescription;
	}

	public void setPortugeseDescription(String portugeseDescription) {
		this.portugeseDescription = portugeseDescription;
	}

	public String getSpanishDescription() {
		return spanishDescription;
	}

	public void setSpanishDescription(String spanishDescription) {
		this.spanishDescription = spanishDescription;
	}
}
