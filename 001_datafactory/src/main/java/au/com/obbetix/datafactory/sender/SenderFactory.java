package au.com.obbetix.datafactory.sender;

import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.dataimport.OptimizationCompleteListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.impl.Http2SolrClient;

/**
 * Sends records to the Solr cores, in batches, with one client a core URL.
 */
public class SenderFactory {

	private static final Logger logger = Logger.getLogger(SenderFactory.class);

	private static final int BATCH_SIZE = 1000;

	private static final Map<String, SolrClient> clients = new HashMap<String, SolrClient>();

	private static final Map<String, List<IDataRecord>> batches = new HashMap<String, List<IDataRecord>>();

	/**
	 * @return the client of the core
	 */
	public static synchronized SolrClient getClient(String url) {
		SolrClient client = clients.get(url);
		if (client == null) {
			client = new Http2SolrClient.Builder(url).build();
			clients.put(url, client);
			batches.put(url, new ArrayList<IDataRecord>());
		}
		return client;
	}

	/**
	 * Queues a record for the core, sending the batch when it is full.
	 */
	public static synchronized void send(String url, IDataRecord record) throws Exception {
		getClient(url);
		List<IDataRecord> batch = batches.get(url);
		batch.add(record);
		if (batch.size() >= BATCH_SIZE) {
			flush(url);
		}
	}

	/**
	 * Sends the queued records of the core.
	 */
	public static synchronized void flush(String url) throws Exception {
		List<IDataRecord> batch = batches.get(url);
		if (batch != null && !batch.isEmpty()) {
			clients.get(url).addBeans(batch);
			batch.clear();
		}
	}

	/**
	 * Sends the queued records of the core and commits it.
	 */
	public static synchronized void commit(String url) throws Exception {
		flush(url);
		getClient(url).commit();
	}

	/**
	 * Deletes the documents of the core that match the query, after sending the records queued
	 * before it; the deletion is visible after the next commit.
	 */
	public static synchronized void deleteByQuery(String url, String query) throws Exception {
		flush(url);
		getClient(url).deleteByQuery(query);
	}

	/**
	 * Sends the queued records of each core, commits and optimizes it, then tells the listener.
	 */
	public static synchronized void optimize(Set<String> urls, OptimizationCompleteListener listener)
			throws Exception {
		for (String url : urls) {
			flush(url);
			getClient(url).optimize();
			logger.info("Optimized " + url);
		}
		listener.optimizationComplete();
	}

	/**
	 * Sends the queued records of every core, commits and closes the clients; they are closed even when
	 * a send or commit fails.
	 */
	public static synchronized void finishAll(boolean wait) throws Exception {
		try {
			for (String url : clients.keySet()) {
				flush(url);
				clients.get(url).commit(wait, wait);
				logger.info("Committed " + url);
			}
		} finally {
			closeAll();
		}
	}

	/**
	 * Closes every client, dropping the records still queued.
	 */
	public static synchronized void closeAll() throws IOException {
		for (SolrClient client : clients.values()) {
			client.close();
		}
		clients.clear();
		batches.clear();
	}
}
