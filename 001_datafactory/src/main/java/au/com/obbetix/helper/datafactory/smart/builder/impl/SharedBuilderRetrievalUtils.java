package au.com.obbetix.helper.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.sender.SenderFactory;
import au.com.obbetix.datafactory.smart.RequestHelper;
import au.com.obbetix.datafactory.smart.builder.BuilderContext;

import java.util.ArrayList;
import java.util.List;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;

/**
 * Reads Infostore records with selected fields for the Smartstore builders.
 */
public class SharedBuilderRetrievalUtils {

	private static final int PAGE_SIZE = 10000;

	/**
	 * @return every Infostore record matching the query, as beans of the class holding the selected fields
	 */
	public static List<BaseAbstractDataRecord> getAbstractDataRecordSelectedFields(BuilderContext context,
			String sourceType, String query, Class<?> classType, String[] fields, String urlSourceType)
			throws Exception {
		List<BaseAbstractDataRecord> records = new ArrayList<BaseAbstractDataRecord>();
		List<BaseAbstractDataRecord> page;
		do {
			page = getAbstractDataRecordSelectedFieldsSegmented(context, sourceType, query, classType, fields,
					PAGE_SIZE, records.size(), urlSourceType);
			records.addAll(page);
		} while (page.size() == PAGE_SIZE);
		return records;
	}

	/**
	 * @return the page of rows records from start of the Infostore records matching the query, in id order
	 */
	@SuppressWarnings("unchecked")
	public static List<BaseAbstractDataRecord> getAbstractDataRecordSelectedFieldsSegmented(BuilderContext context,
			String sourceType, String query, Class<?> classType, String[] fields, int rows, int start,
			String urlSourceType) throws Exception {
		String url = RequestHelper.resolveUrlBySourceType(urlSourceType, RepositoryType.INFOSTORE, context);
		SolrQuery solrQuery = new SolrQuery(query);
		solrQuery.setFields(fields);
		solrQuery.setRows(rows);
		solrQuery.setStart(start);
		solrQuery.setSort("id", SolrQuery.ORDER.asc);
		QueryResponse response = SenderFactory.getClient(url).query(solrQuery);
		return (List<BaseAbstractDataRecord>) response.getBeans(classType);
	}
}
