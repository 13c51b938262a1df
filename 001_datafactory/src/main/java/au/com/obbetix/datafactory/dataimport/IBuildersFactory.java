/*
 * DataPoster calls init before createDataReader for each configuration it posts, so one factory is
 * reused across configurations and holds the settings of the latest one. The reader it returns
 * does the reading and sending for that configuration.
 */
package au.com.obbetix.datafactory.dataimport;

import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.AbstractRecordParser;
import au.com.obbetix.datafactory.reader.IDataReader;

import org.apache.commons.configuration.Configuration;

/**
 * Creates the readers and parsers of one repository's sources.
 */
public interface IBuildersFactory {

	void init(RepositoryType repositoryType, Configuration conf, boolean doDataMonitoring) throws Exception;

	/**
	 * With doPost false, the sources are only parsed and nothing is sent, as DataPoster's flag
	 * states.
	 */
	IDataReader createDataReader(Configuration config, SourceProcessMonitor monitor, boolean doPost) throws Exception;

	AbstractRecordParser getRecordParser(MetaData metaData, String directoryName, SourceProcessMonitor monitor)
			throws Exception;

	RepositoryType getRepositoryType();

	String getSourceType();

	String getDocumentType();

	String getSourceLocation();

	String getStorageEndUrl();
}
