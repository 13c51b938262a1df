package au.com.obbetix.datafactory.smart;

import au.com.obbetix.datafactory.common.DataSourcePropertiesReader;
import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.smart.builder.BuilderContext;

/**
 * Resolves the Solr core URLs of a build.
 */
public class RequestHelper {

	/**
	 * @return the URL of the repository core that holds the source type: all source types
	 *         of a repository share the core named by its URL setting and the factory's storage end
	 */
	public static String resolveUrlBySourceType(String sourceType, RepositoryType repositoryType,
			BuilderContext builderContext) {
		return DataSourcePropertiesReader.getRepositoryUrl(repositoryType)
				+ builderContext.getBuilderFactory().getStorageEndUrl();
	}
}
