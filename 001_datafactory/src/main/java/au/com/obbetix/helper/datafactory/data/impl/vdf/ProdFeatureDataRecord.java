/*
 * Solr-mapped bean linking a product type to an AVS family code. The pair is the id part, so a
 * product type that uses several families has one record per family.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the PRODFEATURE source: an AVS family used by a product type.
 */
public class ProdFeatureDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("ProductType")
	private String productType;

	@Field("AvsFamilyCode")
	private String avsFamilyCode;

	public ProdFeatureDataRecord() {
	}

	public ProdFeatureDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// Product type " PT1 " with family "F2" adds "PT1|F2"; a missing product type adds "|F2".
		id.append(StringUtils.trimToEmpty(this.productType)).append('|').append(StringUtils.trimToEmpty(this.avsFamilyCode));
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getAvsFamilyCode() {
		return avsFamilyCode;
	}

	public void setAvsFamilyCode(String avsFamilyCode) {
		this.avsFamilyCode = avsFamilyCode;
	}
}
