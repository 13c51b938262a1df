/*
 * Reads every VERSION document of the Smartstore as a VersionRecord bean. The core is resolved
 * from the VERSION document type, and the query comes from SmartQueries for that same type.
 */
package au.com.obbetix.helper.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.data.VersionRecord;
import au.com.obbetix.datafactory.smart.RequestHelper;
import au.com.obbetix.datafactory.smart.builder.BuilderContext;
import au.com.obbetix.datafactory.smart.builder.SolrJSmartStorageRetrieval;
import au.com.obbetix.helper.datafactory.data.DocumentType;
import au.com.obbetix.helper.datafactory.smart.data.SmartQueries;

import java.util.List;

/**
 * Smartstore reads of the builders.
 */
public class BuilderRetrievalUtils {

	/**
	 * @return the VERSION documents of the Smartstore
	 */
	public static List<VersionRecord> retrieveSmartVersionRecs(BuilderContext builderContext) throws Exception {
		String url = RequestHelper.resolveUrlBySourceType(DocumentType.VERSION.name(), RepositoryType.SMARTSTORE,
				builderContext);
		SolrJSmartStorageRetrieval<VersionRecord> retrieval = new SolrJSmartStorageRetrieval<VersionRecord>(url);
		// The retrieval pages through the matches in id order until a page comes back short, so
		// the list holds all VERSION documents, not only the first page.
		return retrieval.getBeansByQuery(VersionRecord.class, SmartQueries.getSolrQuery(DocumentType.VERSION.name()));
	}
}
