package au.com.obbetix.datafactory.dataimport;

import au.com.obbetix.datafactory.common.DataSourcePropertiesReader;
import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.AbstractRecordParser;
import au.com.obbetix.datafactory.reader.IDataReader;

import org.apache.commons.configuration.Configuration;

/**
 * Base of the builders factories: keeps the repository and the source file format of
 * the configuration being processed; the subclass creates the parser of its source type.
 */
public abstract class AbstractBuildersFactory implements IBuildersFactory {

	/**
	 * Formats of the source files, named by the <code>fileFormat</code> key of a configuration.
	 */
	public enum SourceFileFormatType {
		UNICODE, UNICODEFILEGEN
	}

	protected SourceFileFormatType sourceFileFormatType;

	protected RepositoryType repositoryType;

	protected String documentType;

	public void init(RepositoryType repositoryType, Configuration conf, boolean doDataMonitoring) throws Exception {
		this.repositoryType = repositoryType;
		this.sourceFileFormatType = SourceFileFormatType
				.valueOf(conf.getString(DataSourcePropertiesReader.FILE_FORMAT, SourceFileFormatType.UNICODE.name()));
		this.documentType = DataSourcePropertiesReader.getDocumentType(conf);
	}

	/**
	 * Creates the parser of one source file.
	 */
	protected abstract AbstractRecordParser createRecordParser(MetaData metaData, String directoryName,
			SourceProcessMonitor monitor) throws Exception;

	public AbstractRecordParser getRecordParser(MetaData metaData, String directoryName, SourceProcessMonitor monitor)
			throws Exception {
		return createRecordParser(metaData, directoryName, monitor);
	}

	public IDataReader createDataReader(Configuration config, SourceProcessMonitor monitor, boolean doPost) throws Exception {
		throw new Exception("Unsupported source file format: " + sourceFileFormatType);
	}

	public RepositoryType getRepositoryType() {
		return repositoryType;
	}

	public String getDocumentType() {
		return documentType;
	}
}
