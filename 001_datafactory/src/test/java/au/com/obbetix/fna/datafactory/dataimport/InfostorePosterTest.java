package au.com.obbetix.fna.datafactory.dataimport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * InfostorePoster's default import: VCIS WERS descriptions into the Infostore.
 */
public class InfostorePosterTest {

	@Test
	public void importsWersDescriptionsAndCountsShortLine(@TempDir Path data) throws Exception {
		Files.writeString(data.resolve("vciswersdesc.txt"),
				"C\tAB12\tAIR BAG\t7\nT\tCD34\tCAB\t7\nC\tEF56\n");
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
}
