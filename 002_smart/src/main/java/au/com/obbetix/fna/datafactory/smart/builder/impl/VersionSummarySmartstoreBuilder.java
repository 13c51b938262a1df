/*
 * Produces a single version summary smart record from the stored version records and replaces any
 * earlier one. buildDocuments retrieves the version records and lets the helper package's static
 * builder create the summary document, then adds that one record. cleanStorage deletes documents
 * whose meta_documenttype is VERSIONSUMMARY.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.data.VersionRecord;
import au.com.obbetix.datafactory.smart.data.VersionSummaryRecord;
import au.com.obbetix.fna.datafactory.smart.builder.SmartstoreBuilder;
import au.com.obbetix.helper.datafactory.data.DocumentType;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

import java.util.List;

import org.apache.log4j.Logger;

public class VersionSummarySmartstoreBuilder extends SmartstoreBuilder {
	
	private static final Logger logger = Logger.getLogger(SectionHierarchySmartstoreBuilder.class);
	
	/**
	 * Constructor.
	 * @param context
	 * @param configFileName
	 * @param doPost
	 * @throws Exception
	 */
	public VersionSummarySmartstoreBuilder(BuilderContext context, String configFileName, boolean doPost) throws Exception {
		super(configFileName, SmartDocumentType.VERSIONSUMMARY.name(), context, doPost);
	}
	
	@Override
	protected String[] getInfostoreSourceTypes() {
		// Returns null rather than naming any infostore source types, since the summary is built
		// from version records.
		return null;
	}
	
	@Override
    protected String getVersionDocumentType() {
        return SmartDocumentType.VERSIONSUMMARY.name();
    }
	
	@Override
	protected void buildDocuments() throws Exception {
		// Fully qualified because this package has its own BuilderRetrievalUtils and a class with
		// this builder's name.
		List<VersionRecord> versionList = au.com.obbetix.helper.datafactory.smart.builder.impl.BuilderRetrievalUtils.retrieveSmartVersionRecs(builderContext);
		
		VersionSummaryRecord versionSummary = au.com.obbetix.helper.datafactory.smart.builder.impl.VersionSummarySmartstoreBuilder.createVersionSummaryDocument(versionList);
		
		// Exactly one record is added for each build, however many version records were retrieved.
		super.addRecord(versionSummary);
	}
	
	@Override
	protected void cleanStorage() throws Exception {
		StringBuilder query = new StringBuilder();
		
		// Builds the query meta_documenttype:VERSIONSUMMARY.
		query.append("meta_documenttype").append(':').append(DocumentType.VERSIONSUMMARY.name());
		
		super.sendDeleteQuery(query.toString(), VersionSummaryRecord.class.getSimpleName());
	}
	
	/**
	 * Intentionally empty; nothing is read back from the smart store.
	 */
	protected void retrieveSmartstoreDocument() throws Exception {
		// Do nothing
	}
}
