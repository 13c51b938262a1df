package au.com.obbetix.datafactory.dataimport;

import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.monitor.ProcessMonitor;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.monitor.StatusMonitor;
import au.com.obbetix.datafactory.sender.SenderFactory;

import org.apache.commons.configuration.XMLConfiguration;
import org.apache.log4j.Logger;

/**
 * Posts the records of the sources named in configuration files to a repository.
 */
public class DataPoster {

	private static final Logger logger = Logger.getLogger(DataPoster.class);

	/** Send the records; when false the sources are only parsed. */
	public boolean doPost;

	/**
	 * Reads the sources of each configuration (found on the classpath or as a file) and
	 * sends their records to the repository; when that fails the clients are closed.
	 */
	public void post(String[] configs, RepositoryType repositoryType, IBuildersFactory factory,
			StatusMonitor statusMonitor) throws Exception {
		ProcessMonitor processMonitor = statusMonitor.startNewProcessMonitor(repositoryType);
		try {
			for (String config : configs) {
				logger.info("Posting " + config + " to " + repositoryType);
				XMLConfiguration conf = new XMLConfiguration(config);
				SourceProcessMonitor monitor = processMonitor.startNewSourceProcessMonitor(config);
				factory.init(repositoryType, conf, false);
				factory.createDataReader(conf, monitor, doPost).read();
				monitor.complete();
			}
		} catch (Exception e) {
			SenderFactory.closeAll();
			throw e;
		}
		processMonitor.complete();
	}

	/**
	 * Sends what is left and commits every repository posted to.
	 */
	public void complete() throws Exception {
		SenderFactory.finishAll(true);
	}
}
