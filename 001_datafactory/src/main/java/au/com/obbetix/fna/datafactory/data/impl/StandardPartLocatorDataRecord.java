/*
 * Holds a standard part locator as four strings, each bound by SolrJ to a Solr field, and builds
 * its reconstructible id from all four. The id order is prefix, base number, suffix, then locator
 * code, joined with no separator.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.common.Utils;
import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

/**
 * FNA version of StandardPartLocatorDataRecord
 */
public class StandardPartLocatorDataRecord extends BaseAbstractDataRecord {
	private static final long serialVersionUID = 1L;
	
	@Field("PartPrefix")
	private String partPrefix;
	
	@Field("BaseNumber")
	private String baseNumber;
		
	@Field("Suffix")
	private String suffix;
	
	@Field("StandardPartLocatorCode")
	private String standardPartLocCode;

	public StandardPartLocatorDataRecord(MetaData metaData) {
		super(metaData);
	}

	public StandardPartLocatorDataRecord() {
		super();
	}

	@Override
	public void appendReconstructibleId(StringBuilder id) {
		// Only the prefix and suffix go through Utils.notNull; the base number and locator code go
		// straight to StringBuilder.append, which writes the text "null" for a null value. With no
		// separators, the boundaries between the parts are not kept in the result.
		id.append(Utils.notNull(partPrefix)).append(baseNumber).append(Utils.notNull(suffix)).append(standardPartLocCode);
	}

	public String getPartPrefix() {
		return partPrefix;
	}

	public void setPartPrefix(String partPrefix) {
		this.partPrefix = partPrefix;
	}

	public String getBaseNumber() {
		return baseNumber;
	}

	public void setBaseNumber(String baseNumber) {
		this.baseNumber = baseNumber;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getStandardPartLocCode() {
		return standardPartLocCode;
	}

	public void setStandardPartLocCode(String standardPartLocCode) {
		this.standardPartLocCode = standardPartLocCode;
	}
}
