/*
 * Produces vehicle feature code smart documents by delegating record creation to the
 * helper-package builder of the same simple name and passing each returned record to the base
 * builder. The context given to the constructor is kept so buildDocuments can hand it on.
 * cleanStorage deletes existing VFC documents by query, and three infostore source types are
 * declared as inputs.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.fna.datafactory.smart.builder.SmartstoreBuilder;
import au.com.obbetix.helper.datafactory.data.vdf.SourceType;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;
import au.com.obbetix.helper.datafactory.smart.data.impl.vdf.VehicleFeatureCodesSmartRecord;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class VehicleFeatureCodesSmartstoreBuilder extends SmartstoreBuilder {
	
	private static final Logger logger = Logger.getLogger(VehicleFeatureCodesSmartstoreBuilder.class);
	
	private BuilderContext context;

	/**
	 * Constructor.
	 * @param context
	 * @param configFileName
	 * @param doPost
	 * @throws Exception
	 */
	public VehicleFeatureCodesSmartstoreBuilder(BuilderContext context,
			String configFileName, boolean doPost) throws Exception {
		super(configFileName, SmartDocumentType.VFC.name(), context, doPost);
		
		this.context = context;
	}
	
	@Override
	protected void buildDocuments() throws Exception {
		// The fully qualified name selects the helper-package builder, whose simple name matches
		// this class.
		au.com.obbetix.helper.datafactory.smart.builder.impl.vdf.VehicleFeatureCodesSmartstoreBuilder builder = new au.com.obbetix.helper.datafactory.smart.builder.impl.vdf.VehicleFeatureCodesSmartstoreBuilder(context);
		ArrayList<VehicleFeatureCodesSmartRecord> recordsList = builder.createVehicleFeatureCodesSmartDocument();

		// Records are added one at a time in the order the helper returns them.
		for (VehicleFeatureCodesSmartRecord record : recordsList) {
			super.addRecord(record);
		}
	}
	
	@Override
	protected void cleanStorage() throws Exception {
		  StringBuilder query = new StringBuilder();

		  // Produces the query meta_documenttype:VFC, matching every stored document of this type.
		  query.append("meta_documenttype").append(':').append(SmartDocumentType.VFC.name());
		  
		  // The level check skips building the log message when info logging is off.
		  if (logger.isInfoEnabled()) {
			logger.info("delete smart storage for " + SmartDocumentType.VFC.name());
		  }

		  super.sendDeleteQuery(query.toString(), VehicleFeatureCodesSmartRecord.class.getSimpleName());
	}

	@Override
	protected String[] getInfostoreSourceTypes() {
		// Catalogue feature, AVS code and catalogue infostore data all feed these documents.
		return new String[] { 
				SourceType.CATFEATURE.name(),
				SourceType.AVSCODE.name(),
				SourceType.CATALOGUE.name()
                };
	}

	@Override
	protected String getVersionDocumentType() {
		return SmartDocumentType.VFC.name();
	}
	
	/**
	 * Nothing is read back from the smart store here.
	 */
	protected void retrieveSmartstoreDocument() throws Exception {
		// Do nothing
	}
	
}
