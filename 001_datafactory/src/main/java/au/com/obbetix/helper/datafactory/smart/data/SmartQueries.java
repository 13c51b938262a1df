package au.com.obbetix.helper.datafactory.smart.data;

/**
 * Solr queries of the Smartstore builds.
 */
public class SmartQueries {

	/**
	 * @return the query for every Infostore record of the source type
	 */
	public static String getSolrQuery(String sourceType) {
		return "meta_documenttype:" + sourceType;
	}
}
