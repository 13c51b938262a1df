package au.com.obbetix.datafactory.smart.builder;

import au.com.obbetix.datafactory.common.Region;
import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.data.VersionRecord;
import au.com.obbetix.datafactory.dataimport.Mode;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.sender.SenderFactory;
import au.com.obbetix.datafactory.smart.RequestHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeSet;

import org.apache.commons.configuration.XMLConfiguration;
import org.apache.log4j.Logger;

/**
 * Base of the Smartstore builders. A build ({@link #build(Region[], SourceProcessMonitor)}) cleans
 * the builder's documents from the Smartstore core, builds them anew from the Infostore, adds the
 * builder's VERSION document, and sends and commits everything, so that a later builder sees it.
 */
public abstract class SmartstoreBuilder {

	private static final Logger logger = Logger.getLogger(SmartstoreBuilder.class);

	/** separator of the parts of a version descriptor */
	private static final char DESCRIPTOR_SEPARATOR = '|';

	private final String documentType;

	private final BuilderContext context;

	private final boolean doPost;

	private final XMLConfiguration config;

	private Mode mode;

	private SourceProcessMonitor sourceProcessMonitor;

	/**
	 * @param configFileName the builder's configuration, on the classpath or as a file path
	 * @param documentType the document type of the documents built, which names the destination core
	 * @param context the context of the build
	 * @param doPost whether the documents are sent to the Smartstore
	 */
	public SmartstoreBuilder(String configFileName, String documentType, BuilderContext context, boolean doPost)
			throws Exception {
		this.config = new XMLConfiguration(configFileName);
		this.documentType = documentType;
		this.context = context;
		this.doPost = doPost;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	/**
	 * @return the URL of the Smartstore core the documents go to
	 */
	public String getDestinationUrl() {
		return RequestHelper.resolveUrlBySourceType(documentType, RepositoryType.SMARTSTORE, context);
	}

	/**
	 * Runs the build: clean, build the documents, build the VERSION document, then send and commit.
	 */
	public void build(Region[] regions, SourceProcessMonitor monitor) throws Exception {
		this.sourceProcessMonitor = monitor;
		logger.info("Building " + documentType + " from " + config.getFileName() + " (mode " + mode
				+ (doPost ? "" : ", not posted") + ")");
		cleanStorage(regions);
		buildDocuments(regions);
		buildVersionRecords(regions);
		if (doPost) {
			SenderFactory.commit(getDestinationUrl());
		}
	}

	/**
	 * Deletes the builder's documents from the Smartstore.
	 */
	protected abstract void cleanStorage(Region[] regions) throws Exception;

	/**
	 * Builds the documents and adds each with {@link #addRecord(IDataRecord)}.
	 */
	protected abstract void buildDocuments(Region[] regions) throws Exception;

	/**
	 * Builds the VERSION document of the build and adds it.
	 */
	protected abstract void buildVersionRecords(Region[] regions) throws Exception;

	/**
	 * @return the Infostore document types the documents are built from, or null
	 */
	protected abstract String[] getInfostoreSourceTypes();

	/**
	 * @return the version document type of the builder's VERSION document
	 */
	protected abstract String getVersionDocumentType();

	/**
	 * Queues a document for the Smartstore core (when the builder posts) and counts it.
	 */
	protected void addRecord(IDataRecord record) throws Exception {
		if (doPost) {
			SenderFactory.send(getDestinationUrl(), record);
		}
		if (sourceProcessMonitor != null) {
			sourceProcessMonitor.recordProcessed();
		}
	}

	/**
	 * Deletes the documents of the Smartstore core that match the query (when the builder posts).
	 *
	 * @param recordClassSimpleName names the documents in the log
	 */
	protected void sendDeleteQuery(String query, String recordClassSimpleName) throws Exception {
		logger.info("Delete " + recordClassSimpleName + " documents: " + query);
		if (doPost) {
			SenderFactory.deleteByQuery(getDestinationUrl(), query);
		}
	}

	/**
	 * Stamps the VERSION document with the time of the build.
	 *
	 * @return one descriptor <code>documenttype|sourcetype|sourcename</code> per source file, sorted
	 */
	protected String[] createVersionDescriptor(List<MetaData> metaDataList, VersionRecord version) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		version.setVersionDate(format.format(new Date()));

		TreeSet<String> descriptors = new TreeSet<String>();
		for (MetaData metaData : metaDataList) {
			StringBuilder descriptor = new StringBuilder();
			descriptor.append(metaData.getMetaDocumenttype()).append(DESCRIPTOR_SEPARATOR)
					.append(metaData.getMetaSourcetype()).append(DESCRIPTOR_SEPARATOR)
					.append(metaData.getMetaSourcename());
			descriptors.add(descriptor.toString());
		}
		return descriptors.toArray(new String[descriptors.size()]);
	}
}
