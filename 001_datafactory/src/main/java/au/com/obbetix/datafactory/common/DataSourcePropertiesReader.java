package au.com.obbetix.datafactory.common;

import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.configuration.Configuration;

/**
 * Reads the data source settings: the keys of a source configuration file, and the
 * data factory settings of <code>datafactory.properties</code>, where a Java system
 * property of the same name wins.
 */
public class DataSourcePropertiesReader {

	public static final String SOURCE_TYPE = "sourceType";
	public static final String DOCUMENT_TYPE = "documentType";
	public static final String FILE_FORMAT = "fileFormat";
	public static final String FILE_PATTERN = "filePattern";
	public static final String SOURCE_DIRECTORY = "sourceDirectory";

	private static Properties properties;

	/**
	 * @return the source type of the configuration
	 */
	public static String getSourceType(Configuration conf) {
		return conf.getString(SOURCE_TYPE);
	}

	/**
	 * @return the document type the records are stored under; the source type if none is set
	 */
	public static String getDocumentType(Configuration conf) {
		return conf.getString(DOCUMENT_TYPE, getSourceType(conf));
	}

	/**
	 * @return the directory of the source files named in the configuration
	 */
	public static String getSourceDirectory(Configuration conf) {
		return conf.getString(SOURCE_DIRECTORY);
	}

	/**
	 * @return the regular expression that the source file names match; every file if none is set
	 */
	public static String getFilePattern(Configuration conf) {
		return conf.getString(FILE_PATTERN, ".*");
	}

	/**
	 * @return the value of a data factory setting, or null
	 */
	public static synchronized String getProperty(String name) {
		// The system property is checked on every call, before the file, so a value set after the
		// file has loaded still wins.
		String value = System.getProperty(name);
		if (value != null) {
			return value;
		}
		// The file is read only once, on the first lookup that no system property answers. The
		// method is synchronized so that two callers never load it at the same time.
		if (properties == null) {
			properties = new Properties();
			try (InputStream in = DataSourcePropertiesReader.class.getClassLoader()
					.getResourceAsStream("datafactory.properties")) {
				// When the resource is missing, the properties stay empty, and every name not set
				// as a system property returns null.
				if (in != null) {
					properties.load(in);
				}
			} catch (Exception e) {
				// The field is reset so that the next call tries the load again instead of reading
				// properties that were only partly loaded.
				properties = null;
				throw new IllegalStateException("Cannot read datafactory.properties", e);
			}
		}
		return properties.getProperty(name);
	}

	/**
	 * @return the URL of the repository, without the factory's storage end
	 */
	public static String getRepositoryUrl(RepositoryType repositoryType) {
		return getProperty(repositoryType.getUrlProperty());
	}
}
