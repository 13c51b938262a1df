/*
 * Base for lineset records: it holds the chassis number, record type, chassis sequence number and
 * order number, each bound to a Solr field. The fields are protected, so FitLineset4DataRecord and
 * FitLineset5DataRecord read recordType and vehicleChassisNo directly to build their id pieces.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class FitLinesetDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("VehicleChassisNo")
	protected String vehicleChassisNo;
	
	@Field("RecordType")
	protected String recordType;
	
	/**
	 * The binder matches this Solr name exactly as written, including its mixed casing.
	 */
	@Field("ChasSisSequenceNo")
	protected String chassisSequenceNo;
	
	@Field("OrderNo")
	protected String orderNo;
	
	public FitLinesetDataRecord(MetaData metaData) {
		super(metaData);
	}
	
	public FitLinesetDataRecord() {
		
	}
	
	/**
	 * Appends nothing, so a plain lineset record contributes an empty id piece. Subclasses
	 * override this method.
	 */
	protected void appendReconstructibleId(StringBuilder id) {
		
	}
	
	public String getVehicleChassisNo() {
		return vehicleChassisNo;
	}

	public void setVehicleChassisNo(String vehicleChassisNo) {
		this.vehicleChassisNo = vehicleChassisNo;
	}

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public String getChassisSequenceNo() {
		return chassisSequenceNo;
	}

	public void setChassisSequenceNo(String chassisSequenceNo) {
		this.chassisSequenceNo = chassisSequenceNo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
}
