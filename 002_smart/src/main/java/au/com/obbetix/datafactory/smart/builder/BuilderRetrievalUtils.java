/*
 * Reads the source files of one document type without fetching any documents. A single pivot facet
 * query on the Infostore core of that type nests each source name under its source type. Each pair
 * is then turned into a MetaData that also carries the document type, so the result lists each
 * source file once. The order of the result follows the facet's term order, and an empty array
 * means that no records matched.
 */
package au.com.obbetix.datafactory.smart.builder;

import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.sender.SenderFactory;
import au.com.obbetix.datafactory.smart.RequestHelper;
import au.com.obbetix.helper.datafactory.smart.data.SmartQueries;

import java.util.ArrayList;
import java.util.List;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.PivotField;
import org.apache.solr.client.solrj.response.QueryResponse;

/**
 * Infostore reads of the build framework.
 */
public class BuilderRetrievalUtils {

	/**
	 * The same string both asks for the two-level pivot and keys the pivot in the response, so the
	 * two uses must stay identical.
	 */
	private static final String META_PIVOT = "meta_sourcetype,meta_sourcename";

	/**
	 * @return the distinct source files (document type, source type, source name) of the
	 *         Infostore records of the document type, in source type and source name order
	 */
	public static MetaData[] retrieveMetaData(String sourceType, BuilderContext context) throws Exception {
		String url = RequestHelper.resolveUrlBySourceType(sourceType, RepositoryType.INFOSTORE, context);
		SolrQuery query = new SolrQuery(SmartQueries.getSolrQuery(sourceType));
		// Zero rows means that only the facet counts come back, not the documents.
		query.setRows(0);
		query.setFacet(true);
		// A limit of -1 removes the cap on facet values so that no source file is cut off. A
		// minimum count of 1 drops values with no records, and index sorting gives the source
		// type, then source name order.
		query.setFacetLimit(-1);
		query.setFacetMinCount(1);
		query.setFacetSort("index");
		query.addFacetPivotField(META_PIVOT);
		QueryResponse response = SenderFactory.getClient(url).query(query);

		List<MetaData> metaData = new ArrayList<MetaData>();
		// A response without a pivot adds nothing, and neither does a source type with no nested
		// names. For example, types A with names x and y and B with name z give three MetaData:
		// (type, A, x), (type, A, y) and (type, B, z).
		List<PivotField> sourceTypes = response.getFacetPivot() == null ? null : response.getFacetPivot().get(META_PIVOT);
		if (sourceTypes != null) {
			for (PivotField metaSourceType : sourceTypes) {
				if (metaSourceType.getPivot() == null) {
					continue;
				}
				for (PivotField metaSourceName : metaSourceType.getPivot()) {
					metaData.add(new MetaData(sourceType, String.valueOf(metaSourceType.getValue()),
							String.valueOf(metaSourceName.getValue())));
				}
			}
		}
		return metaData.toArray(new MetaData[metaData.size()]);
	}
}
