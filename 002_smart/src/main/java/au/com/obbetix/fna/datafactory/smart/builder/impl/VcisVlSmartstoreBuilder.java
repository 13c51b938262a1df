/*
 * Pairs vehicle line records with model description map records that share the same grouping key,
 * and emits one VCIS_VL smart record for each pair whose model year fits the vehicle line's date
 * bounds. buildDocuments loads both record sets through builderContext and groups each by key. It
 * walks the vehicle line groups and passes each surviving pair to createSmartRecord, which copies
 * fields from both sources and hands the record to the base addRecord. cleanStorage deletes stored
 * documents of this document type, and getInfostoreSourceTypes names the two sources read.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.ModelDescMapDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.VehicleLineDataRecord;
import au.com.obbetix.fna.datafactory.smart.builder.SmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.data.impl.VcisVlSmartRecord;
import au.com.obbetix.helper.datafactory.data.vdf.SourceType;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class VcisVlSmartstoreBuilder extends SmartstoreBuilder {

	private static final Logger logger = Logger.getLogger(VcisVlSmartstoreBuilder.class);

	/**
	 * Constructor.
	 * 
	 * @param context
	 * @param configFileName
	 * @param doPost
	 * @throws Exception
	 */
	public VcisVlSmartstoreBuilder(BuilderContext context, String configFileName, boolean doPost) throws Exception {
		// The VCIS_VL name passed here is the same document type that cleanStorage deletes by and
		// getVersionDocumentType reports.
		super(configFileName, SmartDocumentType.VCIS_VL.name(), context, doPost);
	}

	@Override
	protected void buildDocuments() throws Exception
	{

		// Both sources are grouped into maps keyed by string, so the join below is a map lookup on
		// the vehicle line's key instead of a nested scan.
		List<BaseAbstractDataRecord> abstractModelDescMapList = BuilderRetrievalUtils.getAbstractModelDescMap(builderContext, ModelDescMapDataRecord.class);
		HashMap<String, ArrayList<ModelDescMapDataRecord>> modelDescMapMap = BuilderUtils.createAbstractModelDescMapMap(abstractModelDescMapList);
		List<BaseAbstractDataRecord> abstractVehicleLineList = BuilderRetrievalUtils.getAbstractVehicleLine(builderContext, VehicleLineDataRecord.class);
		HashMap<String, ArrayList<VehicleLineDataRecord>> vehicleLineMap = BuilderUtils.createAbstractVehicleLineMap(abstractVehicleLineList);

        // Drops the local references to the flat lists, so the loop below holds only the keyed
        // maps.
        abstractModelDescMapList = null;
        abstractVehicleLineList = null;

        for (Map.Entry<String, ArrayList<VehicleLineDataRecord>> entry : vehicleLineMap.entrySet())
        {
        	String key = entry.getKey();
        	ArrayList<VehicleLineDataRecord> vehicleLineRecords = entry.getValue();
        	for (VehicleLineDataRecord vehicleLineRecord : vehicleLineRecords) 
        	{
        		// A key with no model description records yields no smart records for any vehicle
        		// line under that key.
        		ArrayList<ModelDescMapDataRecord> modelDescMapRecords = modelDescMapMap.get(key);
                if (modelDescMapRecords != null)
                {
                	for (ModelDescMapDataRecord modelDescMapRecord : modelDescMapRecords) 
                	{
                		// Dates are compared as strings with compareTo, which is lexicographic.
                		// modelYear must be non-null whenever either bound is set, because
                		// compareTo(null) throws.
                		String modelYear = modelDescMapRecord.getModelYear();
                		String dateFrom = vehicleLineRecord.getDateFrom();
                		String dateTo = vehicleLineRecord.getDateTo();

                		// skip model years outside the vehicle line's date range.
                		if ((dateFrom != null) && ((dateFrom != null) && (dateFrom.compareTo(modelYear) > 0)))
                		{
	                		// Example: dateFrom "2015" and modelYear "2014" gives
	                		// "2015".compareTo("2014") > 0, so the pair is skipped.
	                		continue;
	                	}
	                		
                		// An unset dateTo leaves the upper end open. With dateTo "2018", a
                		// modelYear of "2019" compares below it, so the pair is skipped.
                		if ((dateTo != null) && ((dateTo == null) || (dateTo.compareTo(modelYear) < 0)))
                		{
	                		continue;
	                	}
						// Both bounds are inclusive: a modelYear equal to dateFrom or dateTo is
						// kept.
						createSmartRecord(vehicleLineRecord, modelDescMapRecord);
					}
				}
			}
		}
	}

	/**
	 * Vehicle line fields supply everything except the vehicle description and model year, which
	 * come from the matched model description record.
	 */
	private void createSmartRecord(VehicleLineDataRecord vehicleLineRecord, ModelDescMapDataRecord modelDescMapRecord) throws Exception
	{
    	VcisVlSmartRecord smartRecord = new VcisVlSmartRecord();

    	smartRecord.setCatalog(vehicleLineRecord.getCatalog());
    	smartRecord.setVehicleLine(vehicleLineRecord.getVehicleLine());
    	smartRecord.setModel(vehicleLineRecord.getModel());
    	smartRecord.setModelDesc(vehicleLineRecord.getModelDesc());
    	smartRecord.setVehicleName(vehicleLineRecord.getVehicleName());
    	smartRecord.setDateFrom(vehicleLineRecord.getDateFrom());
    	smartRecord.setDateTo(vehicleLineRecord.getDateTo());
    	smartRecord.setImModel(vehicleLineRecord.getImModel());
    	smartRecord.setPublish(vehicleLineRecord.getPublish());
    	smartRecord.setShipping(vehicleLineRecord.getShipping());
    	smartRecord.setExportCodes(vehicleLineRecord.getExportCodes());
    	smartRecord.setIjProcessShipping(vehicleLineRecord.getIjProcessShipping());
    	smartRecord.setPriority(vehicleLineRecord.getPriority());
    	smartRecord.setVehicleLine(vehicleLineRecord.getVehicleLine());

    	smartRecord.setVehDesc(modelDescMapRecord.getVehDesc());
    	smartRecord.setModelYear(modelDescMapRecord.getModelYear());
 
        // Each accepted pair becomes its own record, so one vehicle line can produce several
        // records, one for each in-range model year.
        super.addRecord(smartRecord);
    }
    
    @Override
	protected void cleanStorage() throws Exception {
	  StringBuilder query = new StringBuilder();
	
	  // Builds the field query meta_documenttype:VCIS_VL, which matches every stored record of
	  // this builder's type.
	  query.append("meta_documenttype").append(':').append(SmartDocumentType.VCIS_VL.name());
	    
	  if (logger.isInfoEnabled()) {
		logger.info("delete smart storage for " + SmartDocumentType.VCIS_VL.name());
	  }
	  
	  super.sendDeleteQuery(query.toString(), VcisVlSmartRecord.class.getSimpleName());
    }

    @Override
    protected String[] getInfostoreSourceTypes() {
        // The two source types match the two record sets that buildDocuments retrieves.
        return new String[] {
        	SourceType.MODELDESCMAP.name(),
        	SourceType.VEHICLELINE.name()
            };
    }
    

    
    @Override
    protected String getVersionDocumentType() {
        return SmartDocumentType.VCIS_VL.name();
    }
    
    /**
     * Intentionally empty; this builder reads nothing back from the smart store.
     */
    protected void retrieveSmartstoreDocument() throws Exception {
		// Do nothing
	}

}
