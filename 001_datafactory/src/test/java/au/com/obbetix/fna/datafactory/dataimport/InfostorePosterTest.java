/*
 * The first test imports a tab-separated WERS file with the vciswersdesc config and checks counts
 * and fields of one document. The second test points infostore.url at a port with no listener and
 * runs InfostorePoster.main. After restoring the URL, it polls for up to five seconds until no new
 * non-daemon thread remains.
 */
package au.com.obbetix.fna.datafactory.dataimport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * InfostorePoster's default import: VCIS WERS descriptions into the Infostore.
 */
public class InfostorePosterTest {

	@Test
	public void importsWersDescriptionsAndCountsShortLine(@TempDir Path data) throws Exception {
		// The third line has only two fields and gives the one failed record.
		Files.writeString(data.resolve("vciswersdesc.txt"),
				"C\tAB12\tAIR BAG\t7\nT\tCD34\tCAB\t7\nC\tEF56\n");
		// The count of two below shows that this file in the same directory is not imported as
		// VCISWERSDESC.
		Files.writeString(data.resolve("other.txt"), "C\tZZ99\tNOT A WERS FILE\t1\n");

		SourceProcessMonitor monitor = InfostoreTestSupport.importSource("vciswersdesc-config.xml", data);

		assertEquals(2, monitor.getProcessedCount());
		assertEquals(1, monitor.getFailedCount());
		SolrDocumentList docs = InfostoreTestSupport.queryInfostore("meta_documenttype:VCISWERSDESC");
		assertEquals(2, docs.getNumFound());
		SolrDocument doc = InfostoreTestSupport.queryInfostore("meta_documenttype:VCISWERSDESC WersCode:AB12").get(0);
		assertEquals("C", doc.getFieldValue("CarTruckIndicator"));
		assertEquals("AIR BAG", doc.getFieldValue("WersDesc"));
		assertEquals("7", doc.getFieldValue("Version"));
		assertEquals("vciswersdesc.txt", doc.getFieldValue("meta_sourcename"));
	}

	/**
	 * A run whose Solr cannot be reached leaves no thread that keeps the process alive, whether the
	 * commit (one record) or the send of a full batch (1001 records) fails.
	 */
	@ParameterizedTest
	@ValueSource(ints = { 1, 1001 })
	public void endsWhenSolrCannotBeReached(int records, @TempDir Path data) throws Exception {
		Files.writeString(data.resolve("vciswersdesc.txt"), "C\tAB12\tAIR BAG\t7\n".repeat(records));
		// Solr starts before the thread snapshot, so its own threads are not counted as left over.
		// The URL saved next is then the live one.
		InfostoreTestSupport.startSolr();
		String infostoreUrl = System.getProperty("infostore.url");
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		// Port 0 gets a free port, and closing the socket leaves nothing listening there.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("infostore.url", "http://localhost:" + closed.getLocalPort() + "/solr/infostore");
		}
		System.setProperty("data.source.dir", data.toString());
		try {
			InfostorePoster.main(new String[0]);
		} finally {
			// Restoring the URL lets later tests in the same JVM reach the running core.
			System.setProperty("infostore.url", infostoreUrl);
		}

		Set<String> left = new HashSet<String>();
		// The loop checks every 100 ms, up to 5000 ms. On failure, the assertion lists the names
		// of the threads still alive.
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(100)) {
			left.clear();
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (!thread.isDaemon() && !before.contains(thread)) {
					left.add(thread.getName());
				}
			}
			if (left.isEmpty()) {
				break;
			}
		}
		assertEquals(Set.of(), left);
	}
}
