/*
 * Holds one row of a three-level classification (major group, group and sub-group) under a
 * template number, with a code, a description and a lex value at each level. It is a SolrJ bean,
 * so each @Field name maps a property to a Solr document field. A record is filled either by SolrJ
 * binding or through its setters, and its identity is rebuilt from the template number and the
 * three codes alone.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class HierarchyWithLexDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;
	
	@Field("TemplateNumber")
	private String templateNo;
	
	@Field("MajorGroupCode")
	private String majorGroupCode;
	
	@Field("MajorGroupLex")
	private String majorGroupLex;
	
	@Field("MajorGroupDescription")
	private String majorGroupDescription;
	
	@Field("GroupCode")
	private String groupCode;
	
	@Field("GroupDescription")
	private String groupDescription;
	
	@Field("GroupLex")
	private String groupLex;
	
	@Field("SubGroupCode")
	private String subGroupCode;
	
	@Field("SubGroupDescription")
	private String subGroupDescription;
	
	@Field("SubGroupLex")
	private String subGroupLex;
	
	public HierarchyWithLexDataRecord(MetaData metaData) {
		super(metaData);
	}
	
	/**
	 * SolrJ creates bean instances through a no-argument constructor, so binding query results
	 * into this type needs this one.
	 */
	public HierarchyWithLexDataRecord() {
		
	}

    /**
     * Concatenates the template number and the major group, group and sub-group codes with no
     * separator, so T1, 10, 101 and 1011 give T1101011011. A null part appends the text null. The
     * lex and description fields never enter the id, so records that differ only in those get the
     * same id.
     */
    public void appendReconstructibleId(StringBuilder id) {
		id.append(templateNo).append(majorGroupCode).append(groupCode).append(subGroupCode);
	}

	public String getTemplateNo() {
		return templateNo;
	}

	public void setTemplateNo(String templateNo) {
		this.templateNo = templateNo;
	}

	public String getMajorGroupCode() {
		return majorGroupCode;
	}

	public void setMajorGroupCode(String majorGroupCode) {
		this.majorGroupCode = majorGroupCode;
	}

	public String getMajorGroupLex() {
		return majorGroupLex;
	}

	public void setMajorGroupLex(String majorGroupLex) {
		this.majorGroupLex = majorGroupLex;
	}

	public String getMajorGroupDescription() {
		return majorGroupDescription;
	}

	public void setMajorGroupDescription(String majorGroupDescription) {
		this.majorGroupDescription = majorGroupDescription;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getGroupDescription() {
		return groupDescription;
	}

	public void setGroupDescription(String groupDescription) {
		this.groupDescription = groupDescription;
	}

	public String getGroupLex() {
		return groupLex;
	}

	public void setGroupLex(String groupLex) {
		this.groupLex = groupLex;
	}

	/**
	 * The sub-group code is the last and finest part of the id built above, so changing it
	 * afterwards yields a different id.
	 */
	public String getSubGroupCode() {
		return subGroupCode;
	}

	public void setSubGroupCode(String subGroupCode) {
		this.subGroupCode = subGroupCode;
	}

	public String getSubGroupDescription() {
		return subGroupDescription;
	}

	public void setSubGroupDescription(String subGroupDescription) {
		this.subGroupDescription = subGroupDescription;
	}

	public String getSubGroupLex() {
		return subGroupLex;
	}

	public void setSubGroupLex(String subGroupLex) {
		this.subGroupLex = subGroupLex;
	}
}
