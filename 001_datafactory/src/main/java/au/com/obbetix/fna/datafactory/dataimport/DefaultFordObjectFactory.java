/*
 * Specialises ObjectFactory so that its source location comes from the data source configuration.
 * The storage end URL and source location start as empty strings, and init replaces the source
 * location once the base initialisation has run.
 */
package au.com.obbetix.fna.datafactory.dataimport;

import au.com.obbetix.datafactory.common.DataSourcePropertiesReader;
import au.com.obbetix.datafactory.common.RepositoryType;

import org.apache.commons.configuration.Configuration;

/**
 * Object factory that takes its source location from the data source configuration.
 */
public class DefaultFordObjectFactory extends ObjectFactory {

	public DefaultFordObjectFactory() {
		super();
		// Stays empty, since init changes only the source location.
		super.storageEndUrl = "";
		super.sourceLocation = "";
	}
	
	@Override	
	public void init(RepositoryType repositoryType, Configuration conf, boolean doDataMonitoring) throws Exception {
		super.init(repositoryType, conf, doDataMonitoring);
		// Assigned after super.init, so the configured source directory is the value left once
		// init returns.
		super.sourceLocation = DataSourcePropertiesReader.getSourceDirectory(conf);
	}

}
