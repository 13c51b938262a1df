/*
 * Regional builder base that ignores the Region arrays passed in by the parent class. It forwards
 * document building and storage cleaning to argument-free abstract methods. It builds at most one
 * version record from the metadata of every source type that getInfostoreSourceTypes reports.
 */
package au.com.obbetix.fna.datafactory.smart.builder;

import au.com.obbetix.datafactory.common.Region;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.data.VersionRecord;
import au.com.obbetix.datafactory.smart.builder.BuilderRetrievalUtils;
import au.com.obbetix.fna.datafactory.smart.builder.impl.BuilderContext;

import java.util.ArrayList;

public abstract class SmartstoreBuilder extends au.com.obbetix.datafactory.smart.builder.SmartstoreBuilder {
	/**
	 * Holds the context as this module's BuilderContext type, the same object that was handed to
	 * the superclass.
	 */
	protected BuilderContext builderContext;
	
	public SmartstoreBuilder(String configFileName, String documentType, BuilderContext context, boolean doPost) throws Exception {
		super(configFileName, documentType, context, doPost);
		this.builderContext = context;
	}

	@Override
	protected void buildDocuments(Region[] region) throws Exception {
		buildDocuments();
	}

	/**
	 * Main method to build documents
	 * 
	 * @throws Exception
	 */
	protected abstract void buildDocuments() throws Exception;
	
	/*
	 * Prepares version record for docs that using Infostore
	 */
	@Override
	protected void buildVersionRecords(Region[] regions)
			throws Exception {
		String[] sourceTypes = getInfostoreSourceTypes();
		// A null or empty source type list means no metadata is fetched and no version record is
		// added.
		if (sourceTypes == null || sourceTypes.length == 0) {
			return;
		}
		
		ArrayList<MetaData> metaDataList = new ArrayList<MetaData>();
		// Metadata from all source types goes into one list. For example, two source types
		// returning 3 records each give 6 entries.
		for (int i = 0; i < sourceTypes.length; i++) {
			MetaData[] metaDataRecords = BuilderRetrievalUtils.retrieveMetaData(sourceTypes[i], builderContext);
			for (int j = 0; j < metaDataRecords.length; j++) {
				metaDataList.add(metaDataRecords[j]);
			}
		}
		
		// A record is added only when at least one metadata entry was found. Those 6 entries give
		// one VersionRecord whose descriptors come from createVersionDescriptor.
		if (metaDataList.size() > 0) {
			VersionRecord version = new VersionRecord();
			String[] versionDescriptors = createVersionDescriptor(metaDataList, version);
			version.setVersionDocType(getVersionDocumentType());
			version.setVersionDescriptors(versionDescriptors);
			
			addRecord(version);
		}
	}
	
	@Override
	protected void cleanStorage(Region[] regions) throws Exception {
		cleanStorage();
	}
	
	/**
	 * Main method to clean storage
	 * 
	 * @throws Exception
	 */
	protected abstract void cleanStorage() throws Exception;
}
