package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * vcis.VehicleLine
 *
 */
public class VehicleLineDataRecord extends BaseAbstractDataRecord
{    
	private static final long serialVersionUID = 1L;

    @Field("Catalog")
    private String catalog;
    
    @Field("VehicleLine")
    private String vehicleLine;
    
    @Field("Model")
    private String model;
    
    @Field("ModelDesc")
    private String modelDesc;
    
    @Field("VehicleName")
    private String vehicleName;
    
    @Field("DateFrom")
    private String dateFrom;
    
    @Field("DateTo")
    private String dateTo;
    
    @Field("ImModel")
    private String imModel;
    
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

    public VehicleLineDataRecord(MetaData metaData) {
        super(metaData);
    }

    public VehicleLineDataRecord() {}

    @Override
    protected void appendReconstructibleId(StringBuilder id){
        id.append(StringUtils.trimToEmpty(catalog))
        .append(StringUtils.trimToEmpty(this.vehicleLine))
        .append(StringUtils.trimToEmpty(this.model))
        .append(StringUtils.trimToEmpty(this.publish));
    }

	/**
	 * @return the catalog
	 */
	public String getCatalog() {
		return catalog;
	}

	/**
	 * @param catalog the catalog to set
	 */
	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	/**
	 * @return the vehicleLine
	 */
	public String getVehicleLine() {
		return vehicleLine;
	}

	/**
	 * @param vehicleLine the vehicleLine to set
	 */
	public void setVehicleLine(String vehicleLine) {
		this.vehicleLine = vehicleLine;
	}

	/**
	 * @return the model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * @param model the model to set
	 */
	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * @return the modelDesc
	 */
	public String getModelDesc() {
		return modelDesc;
	}

	/**
	 * @param modelDesc the modelDesc to set
	 */
	public void setModelDesc(String modelDesc) {
		this.modelDesc = modelDesc;
	}

	/**
	 * @return the vehicleName
	 */
	public String getVehicleName() {
		return vehicleName;
	}

	/**
	 * @param vehicleName the vehicleName to set
	 */
	public void setVehicleName(String vehicleName) {
		this.vehicleName = vehicleName;
	}

	/**
	 * @return the dateFrom
	 */
	public String getDateFrom() {
		return dateFrom;
	}

	/**
	 * @param dateFrom the dateFrom to set
	 */
	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	/**
	 * @return the dateTo
	 */
	public String getDateTo() {
		return dateTo;
	}

	/**
	 * @param dateTo the dateTo to set
	 */
	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	/**
	 * @return the imModel
	 */
	public String getImModel() {
		return imModel;
	}

	/**
	 * @param imModel the imModel to set
	 */
	public void setImModel(String imModel) {
		this.imModel = imModel;
	}

	/**
	 * @return the publish
	 */
	public String getPublish() {
		return publish;
	}

	/**
	 * @param publish the publish to set
	 */
	public void setPublish(String publish) {
		this.publish = publish;
	}

	/**
	 * @return the shipping
	 */
	public String getShipping() {
		return shipping;
	}

	/**
	 * @param shipping the shipping to set
	 */
	public void setShipping(String shipping) {
		this.shipping = shipping;
	}

	/**
	 * @return the exportCodes
	 */
	public String getExportCodes() {
		return exportCodes;
	}

	/**
	 * @param exportCodes the exportCodes to set
	 */
	public void setExportCodes(String exportCodes) {
		this.exportCodes = exportCodes;
	}

	/**
	 * @return the ijProcessShipping
	 */
	public String getIjProcessShipping() {
		return ijProcessShipping;
	}

	/**
	 * @param ijProcessShipping the ijProcessShipping to set
	 */
	public void setIjProcessShipping(String ijProcessShipping) {
		this.ijProcessShipping = ijProcessShipping;
	}

	/**
	 * @return the priority
	 */
	public String getPriority() {
		return priority;
	}

	/**
	 * @param priority the priority to set
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}
}
