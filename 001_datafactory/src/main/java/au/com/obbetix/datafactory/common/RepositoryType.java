package au.com.obbetix.datafactory.common;

/**
 * The Solr repositories the data factory writes to, each with the name of the
 * setting that holds its URL.
 */
public enum RepositoryType {
	INFOSTORE("infostore.url"),
	SMARTSTORE("smartstore.url");

	private final String urlProperty;

	private RepositoryType(String urlProperty) {
		this.urlProperty = urlProperty;
	}

	/**
	 * @return the name of the setting holding the repository URL
	 */
	public String getUrlProperty() {
		return urlProperty;
	}
}
