/*
 * Runs one import pass. It finds the source directory from the factory's location and takes every
 * regular file whose name fully matches the configured pattern, in sorted order. Each file is
 * streamed through a parser the factory builds for it, and when doPost is set, each record the
 * parser hands back is posted at once to the repository url. Config, factory, monitor and doPost
 * are fixed at construction and shared by every file of a read.
 */
package au.com.obbetix.helper.datafactory.reader.impl;

import au.com.obbetix.datafactory.common.DataSourcePropertiesReader;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.dataimport.IBuildersFactory;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.reader.IDataReader;
import au.com.obbetix.datafactory.sender.SenderFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.apache.commons.configuration.Configuration;
import org.apache.log4j.Logger;

/**
 * Reads each file of the source directory whose name matches the configuration's file
 * pattern with the factory's parser, and sends the records to the factory's repository.
 */
public class UnicodeDelimiteredDataReader implements IDataReader {

	private static final Logger logger = Logger.getLogger(UnicodeDelimiteredDataReader.class);

	protected final Configuration config;

	protected final IBuildersFactory factory;

	protected final SourceProcessMonitor monitor;

	/**
	 * When false, files are still parsed and the monitor is still passed on, but no record is
	 * sent.
	 */
	protected final boolean doPost;

	public UnicodeDelimiteredDataReader(Configuration config, IBuildersFactory factory, SourceProcessMonitor monitor,
			boolean doPost) {
		this.config = config;
		this.factory = factory;
		this.monitor = monitor;
		this.doPost = doPost;
	}

	public void read() throws Exception {
		String location = factory.getSourceLocation();
		String directory = DataSourcePropertiesReader.getProperty(location);
		// A location with no directory property mapped to it is used as the path itself.
		File sourceDirectory = new File(directory == null ? location : directory);
		Pattern pattern = Pattern.compile(DataSourcePropertiesReader.getFilePattern(config));
		// matches() needs the whole name to fit, so the pattern "CAT.*" takes CAT01.txt but not
		// old_CAT01.txt.
		File[] files = sourceDirectory.listFiles(file -> file.isFile() && pattern.matcher(file.getName()).matches());
		// listFiles returns null, not an empty array, when the path is not a readable directory. A
		// directory with no matching file gives an empty array, and the loop then does nothing.
		if (files == null) {
			throw new Exception("No source directory " + sourceDirectory.getAbsolutePath());
		}
		// Sorting by path name makes files, and their records, go out in a stable order from run
		// to run.
		Arrays.sort(files);
		String url = DataSourcePropertiesReader.getRepositoryUrl(factory.getRepositoryType()) + factory.getStorageEndUrl();
		for (File file : files) {
			logger.info("Reading " + file + (doPost ? " into " + url : ""));
			MetaData metaData = new MetaData(factory.getDocumentType(), factory.getSourceType(), file.getName());
			// try-with-resources closes each file's stream, also when parsing or sending fails.
			try (InputStream in = new FileInputStream(file)) {
				factory.getRecordParser(metaData, sourceDirectory.getPath(), monitor).parse(in, record -> {
					if (doPost) {
						try {
							SenderFactory.send(url, record);
						} catch (Exception e) {
							// The send failure is rethrown unchecked with the url. Unless the
							// parser catches it, it ends the read and later files are skipped.
							throw new IllegalStateException("Cannot send to " + url, e);
						}
					}
				});
			}
		}
	}
}
