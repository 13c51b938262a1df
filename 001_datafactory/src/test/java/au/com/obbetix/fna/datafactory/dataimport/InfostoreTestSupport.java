package au.com.obbetix.fna.datafactory.dataimport;

import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.dataimport.DataPoster;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.monitor.StatusMonitor;
import au.com.obbetix.datafactory.sender.SenderFactory;
import au.com.obbetix.stubs.solr.SolrStub;

import java.nio.file.Path;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.common.SolrDocumentList;
import org.apache.solr.embedded.JettySolrRunner;

/**
 * Starts the Solr stand-in once for the test JVM, points the repository settings at it,
 * and imports sources the way InfostorePoster does.
 */
public class InfostoreTestSupport {

	/**
	 * One Solr is shared by every test in the JVM and is never stopped, so documents build up
	 * across tests.
	 */
	private static JettySolrRunner solr;

	/**
	 * Starts Solr on a free port, once, and points infostore.url and smartstore.url at it.
	 */
	public static synchronized void startSolr() throws Exception {
		// The method is synchronized and checks for null, so concurrent callers still start Solr
		// only once.
		if (solr == null) {
			// Port 0 picks a free port; the URLs below use the port actually bound.
			solr = SolrStub.start(0);
			String base = "http://localhost:" + solr.getLocalPort() + "/solr/";
			System.setProperty("infostore.url", base + "infostore");
			System.setProperty("smartstore.url", base + "smartstore");
		}
	}

	/**
	 * Imports the sources of the config found in the data directory into the Infostore,
	 * as InfostorePoster does, and returns the source monitor of the config.
	 */
	public static SourceProcessMonitor importSource(String config, Path dataDirectory) throws Exception {
		startSolr();
		// This is a system property, so it stays set for later imports in the same JVM until it is
		// overwritten.
		System.setProperty("data.source.dir", dataDirectory.toString());
		ObjectFactory factory = new ObjectFactory();
		StatusMonitor statusMonitor = new StatusMonitor(new DataExchanger(factory));
		DataPoster poster = new DataPoster();
		poster.doPost = true;
		poster.post(new String[] { config }, RepositoryType.INFOSTORE, factory, statusMonitor);
		poster.complete();
		// Only the first source monitor of the first process is returned; a config with more
		// sources has the rest ignored.
		return statusMonitor.getProcessMonitors().get(0).getSourceProcessMonitors().get(0);
	}

	/**
	 * @return the documents of the Infostore core that match the query
	 */
	public static SolrDocumentList queryInfostore(String query) throws Exception {
		return query("infostore.url", query);
	}

	/**
	 * @return the documents of the Smartstore core that match the query
	 */
	public static SolrDocumentList querySmartstore(String query) throws Exception {
		return query("smartstore.url", query);
	}

	private static SolrDocumentList query(String urlProperty, String query) throws Exception {
		String url = System.getProperty(urlProperty) + "-FNA";
		// At most 1000 documents are returned; getNumFound still counts every match.
		return SenderFactory.getClient(url).query(new SolrQuery(query).setRows(1000)).getResults();
	}
}
