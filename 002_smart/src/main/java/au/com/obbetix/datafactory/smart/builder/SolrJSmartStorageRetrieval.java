package au.com.obbetix.datafactory.smart.builder;

import au.com.obbetix.datafactory.sender.SenderFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;

/**
 * Reads the documents of a Smartstore core as beans.
 *
 * @param <T> the bean class
 */
public class SolrJSmartStorageRetrieval<T> {

	private static final int PAGE_SIZE = 10000;

	private final String url;

	/**
	 * @param url the URL of the core
	 */
	public SolrJSmartStorageRetrieval(String url) {
		this.url = url;
	}

	/**
	 * @return every document matching the query, in id order, as beans of the class
	 */
	public List<T> getBeansByQuery(Class<T> beanClass, String query) throws Exception {
		List<T> beans = new ArrayList<T>();
		List<T> page;
		do {
			SolrQuery solrQuery = new SolrQuery(query);
			solrQuery.setRows(PAGE_SIZE);
			solrQuery.setStart(beans.size());
			solrQuery.setSort("id", SolrQuery.ORDER.asc);
			QueryResponse response = SenderFactory.getClient(url).query(solrQuery);
			page = response.getBeans(beanClass);
			beans.addAll(page);
		} while (page.size() == PAGE_SIZE);
		return beans;
	}
}
