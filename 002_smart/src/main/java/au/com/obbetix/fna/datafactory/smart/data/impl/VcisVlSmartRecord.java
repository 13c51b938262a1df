/*
 * Defines a VCIS/VL Solr record that extends AbstractSmartRecord directly and maps fifteen String
 * properties to Solr fields through solrj @Field annotations. getRecordId builds the record's
 * identifier on first use from the type id and six of these properties, then caches it in the
 * inherited recordId. getMetaDocumenttype reports the fixed type id. Because the id is cached,
 * those six setters should be called before the id is first read.
 */
package au.com.obbetix.fna.datafactory.smart.data.impl;

import au.com.obbetix.datafactory.smart.data.AbstractSmartRecord;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * VCIS/VL SMART implementation of {@link AbstractSmartRecord} specific for
 * indexing into solr with solrj annotation capabilities.
 * 
 */
public class VcisVlSmartRecord extends AbstractSmartRecord {

	// Version UID
	private static final long serialVersionUID = 1L;

	/** Record Type Id */
	public static final String SMART_RECORD_TYPE_ID = SmartDocumentType.VCIS_VL.name();

	/** Solrj Field(s) (Mapping between Java and Solr) */

	@Field("Catalog")
	private String catalog;

	@Field("Model")
	private String model;

	/**
	 * This field is indexed under ModelYearIndexed, and vehDesc under VehDescIndexed. Both values
	 * also feed into the record id.
	 */
	@Field("ModelYearIndexed")
	private String modelYear;

	@Field("VehDescIndexed")
	private String vehDesc;

	@Field("VehicleLine")
	private String vehicleLine;

	@Field("ImModel")
	private String imModel;

	@Field("ModelDesc")
	private String modelDesc;

	@Field("VehicleName")
	private String vehicleName;

	@Field("DateFrom")
	private String dateFrom;

	@Field("DateTo")
	private String dateTo;

	@Field("Publish")
	private String publish;

	@Field("Shipping")
	private String shipping;

	@Field("ExportCodes")
	private String exportCodes;

	@Field("IjProcessShipping")
	private String ijProcessShipping;

	@Field("Priority")
	private String priority;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getRecordId() {

		// The id is built only while the inherited recordId is null. After that, later changes to
		// catalog, imModel, vehDesc, modelYear, vehicleLine or publish do not alter the id.
		if (recordId == null) {

			StringBuilder recordIdBuilder = new StringBuilder();
			// trimToEmpty turns null into "" and strips outer whitespace, and the parts are joined
			// with no separator. For example, catalog " C1 ", imModel null, vehDesc "SEDAN",
			// modelYear "MY1", vehicleLine "VL" and publish "Y" give "VCIS_VLC1SEDANMY1VLY".
			recordIdBuilder.append(SMART_RECORD_TYPE_ID).append(StringUtils.trimToEmpty(catalog))
				.append(StringUtils.trimToEmpty(imModel)).append(StringUtils.trimToEmpty(vehDesc))
				.append(StringUtils.trimToEmpty(modelYear)).append(StringUtils.trimToEmpty(vehicleLine))
				.append(StringUtils.trimToEmpty(publish));

			recordId = recordIdBuilder.toString();
		}

		return recordId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getMetaDocumenttype() {

		// Returns the constant type id whatever the field values, so every instance reports the
		// same document type.
		return SMART_RECORD_TYPE_ID;
	}

	public String getCatalog() {

		return catalog;
	}

	public void setCatalog(String catalog) {

		this.catalog = catalog;
	}

	public String getModel() {

		return model;
	}

	public void setModel(String model) {

		this.model = model;
	}

	public String getModelYear() {

		return modelYear;
	}

	public void setModelYear(String modelYear) {

		this.modelYear = modelYear;
	}

	public String getVehDesc() {

		return vehDesc;
	}

	public void setVehDesc(String vehDesc) {

		this.vehDesc = vehDesc;
	}

	public String getVehicleLine() {

		return vehicleLine;
	}

	public void setVehicleLine(String vehicleLine) {

		this.vehicleLine = vehicleLine;
	}

	public String getImModel() {

		return imModel;
	}

	public void setImModel(String imModel) {

		this.imModel = imModel;
	}

	public String getModelDesc() {

		return modelDesc;
	}

	public void setModelDesc(String modelDesc) {

		this.modelDesc = modelDesc;
	}

	public String getVehicleName() {

		return vehicleName;
	}

	public void setVehicleName(String vehicleName) {

		this.vehicleName = vehicleName;
	}

	public String getDateFrom() {

		return dateFrom;
	}

	public void setDateFrom(String dateFrom) {

		this.dateFrom = dateFrom;
	}

	public String getDateTo() {

		return dateTo;
	}

	public void setDateTo(String dateTo) {

		this.dateTo = dateTo;
	}

	public String getPublish() {

		return publish;
	}

	public void setPublish(String publish) {

		this.publish = publish;
	}

	public String getShipping() {

		return shipping;
	}

	public void setShipping(String shipping) {

		this.shipping = shipping;
	}

	public String getExportCodes() {

		return exportCodes;
	}

	public void setExportCodes(String exportCodes) {

		this.exportCodes = exportCodes;
	}

	public String getIjProcessShipping() {

		return ijProcessShipping;
	}

	public void setIjProcessShipping(String ijProcessShipping) {

		this.ijProcessShipping = ijProcessShipping;
	}

	public String getPriority() {

		return priority;
	}

	public void setPriority(String priority) {

		this.priority = priority;
	}

}
