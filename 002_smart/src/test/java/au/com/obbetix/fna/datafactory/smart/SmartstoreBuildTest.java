/*
 * Runs BuildRunner and SmartstorePoster against data written to a temporary folder and imported
 * into the Infostore, then checks the Smartstore documents. The price, vehicle line and catalogue
 * list tests each write source files, import them with their configs, run one build and query the
 * result. Fixed-width price lines and binary FNAC records are built by the priceUs and fnac
 * helpers at fixed offsets, so each expected value traces back to one field.
 */
package au.com.obbetix.fna.datafactory.smart;

import static au.com.obbetix.fna.datafactory.dataimport.InfostoreTestSupport.importSource;
import static au.com.obbetix.fna.datafactory.dataimport.InfostoreTestSupport.querySmartstore;
import static au.com.obbetix.fna.datafactory.dataimport.InfostoreTestSupport.startSolr;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import au.com.obbetix.fna.datafactory.dataimport.ObjectFactory;
import au.com.obbetix.fna.datafactory.smart.builder.impl.BuilderContext;
import au.com.obbetix.fna.datafactory.smart.builder.impl.BuilderRetrievalUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * BuildRunner's price, VCIS vehicle line, catalogue list and version summary builds, and
 * SmartstorePoster, on Infostore data imported as InfostorePoster does.
 */
public class SmartstoreBuildTest {

	/**
	 * Unit price is the retail price divided by the unit sell pack and rounded up: 1000/4 gives
	 * 250 and 1001/3 gives 334. A pack of 0, whether written "0000" or "   0", leaves the price as
	 * it is (500, 700), and a blank price gives an empty value.
	 */
	@Test
	public void pricesPerUnitSellPackWithVersionRecord(@TempDir Path data) throws Exception {
		Files.writeString(data.resolve("priceus.txt"),
				priceUs("PRC1-AB", "000001000", "0004") + "\n" + priceUs("PRC2-AB", "000000500", "   0") + "\n"
				+ priceUs("PRC3-AB", "000001001", "0003") + "\n" + priceUs("PRC4-AB", "         ", "0003") + "\n"
				+ priceUs("PRC5-AB", "000000700", "0000") + "\n");
		importSource("priceus-config.xml", data);

		// No config names, so the default set of builds runs; the PRICE documents and their
		// VERSION record come from it.
		BuildRunner.main(new String[0]);

		assertEquals("000000250", priceValue("PRC1AB", 22));
		assertEquals("0004", priceValue("PRC1AB", 32));
		assertEquals("000000500", priceValue("PRC2AB", 22));
		assertEquals("000000334", priceValue("PRC3AB", 22));
		assertEquals("", priceValue("PRC4AB", 22));
		assertEquals("000000700", priceValue("PRC5AB", 22));
		SolrDocument version = querySmartstore("meta_documenttype:VERSION versionDocType:PRICE").get(0);
		// The descriptor joins the source type twice and the file name with '|'.
		assertTrue(version.getFieldValues("versionDescriptors").contains("PRICEUS|PRICEUS|priceus.txt"));
	}

	@Test
	public void vehicleLineKeepsModelYearsInsideItsDates(@TempDir Path data) throws Exception {
		// VLM1 has model years 2018, 2020 and 2022; only 2020 falls within the vehicle line's 2019
		// to 2021 range, so VD2020 alone is expected. The VLM2 row does not match the ImModel
		// VLM1.
		Files.writeString(data.resolve("modeldescmap.txt"), "VD2018,VLM1,VLCAT,2018\nVD2020,VLM1,VLCAT,2020\n"
				+ "VD2022,VLM1,VLCAT,2022\nVD2020,VLM2,VLCAT,2020\n");
		Files.writeString(data.resolve("vehicleline.txt"), "Id,Catalog,VehicleLine,Model,ModelDesc,VehicleName,DateFrom,"
				+ "DateTo,ImModel,Publish,Shipping,ExportCodes,IjProcessShipping,Priority\n"
				+ "1,VLCAT,VL1,M9,DESC,NAME,2019,2021,VLM1,Y,S,E,I,1\n");
		importSource("modeldescmap-config.xml", data);
		importSource("vehicleline-config.xml", data);

		BuildRunner.main(new String[] { "vcisvl-config.xml" });

		SolrDocumentList docs = querySmartstore("meta_documenttype:VCIS_VL Catalog:VLCAT");
		assertEquals(1, docs.getNumFound());
		assertEquals("2020", docs.get(0).getFieldValue("ModelYearIndexed"));
		assertEquals("VD2020", docs.get(0).getFieldValue("VehDescIndexed"));
		assertEquals(1, querySmartstore("meta_documenttype:VERSION versionDocType:VCIS_VL").getNumFound());
	}

	@Test
	public void catalogListDocumentPerMarketAndVersionSummary(@TempDir Path data) throws Exception {
		Files.writeString(data.resolve("catalogue.txt"), "CLC1,1,P,LCL1\n");
		Files.writeString(data.resolve("catapp.txt"), "CLC1,1,A,AVS1\n");
		// One record with two markets, expected to give one CL document per market.
		Files.write(data.resolve("fnac.bin"), fnac("CLC1:Falcon", "US", "CA"));
		importSource("catalogue-config.xml", data);
		importSource("catapp-config.xml", data);
		importSource("fnac-config.xml", data);

		BuildRunner.main(new String[] { "cataloglist-config.xml", "versionsummary-config.xml" });

		SolrDocumentList docs = querySmartstore("meta_documenttype:CL CatalogueCode:CLC1");
		// Two documents, one for US and one for CA, compared as a set since their order is not
		// fixed.
		assertEquals(2, docs.getNumFound());
		assertEquals(new HashSet<Object>(Arrays.asList("CA", "US")),
				new HashSet<Object>(Arrays.asList(docs.get(0).getFieldValue("CatMarket"), docs.get(1).getFieldValue("CatMarket"))));
		// The vehicle line is expected as FALCON, the text written at offsets 202 and 874 of the
		// record.
		assertEquals("FALCON", docs.get(0).getFieldValue("VehicleLine"));
		assertEquals("AVS1", docs.get(0).getFieldValue("AvsCatalogue"));
		BuilderContext context = new BuilderContext(null);
		context.setBuilderFactory(new ObjectFactory());
		assertEquals(2, BuilderRetrievalUtils.retrieveCL(context).stream()
				.filter(record -> "CLC1".equals(record.getCatalogueCode())).count());
		Collection<Object> summary = querySmartstore("meta_documenttype:VERSIONSUMMARY").get(0).getFieldValues("versionSummary");
		// Only the first and last fields of the summary entry are checked.
		assertTrue(summary.stream().anyMatch(entry -> entry.toString().startsWith("CL|") && entry.toString().endsWith("|FNAC|FNAC|fnac.bin")));
	}

	@Test
	public void smartstorePosterPostsRectangles(@TempDir Path data) throws Exception {
		// Solr is started here because this test runs SmartstorePoster, not BuildRunner.
		startSolr();
		// The file has a leading "//" line and two data rows; the assertion expects two RCT
		// documents, so the "//" line adds none.
		Files.writeString(data.resolve("E1234.rct"), "// rectangles\n1,2,3,4,5,6,7,8\n9,8,7,6,5,4,3,2\n");
		Files.writeString(data.resolve("rct.txt"), "1,2,3,4,5,6,7,8\n");
		// The poster reads from this folder; the system property stays set for the rest of the
		// JVM.
		System.setProperty("data.source.dir", data.toString());

		SmartstorePoster.main(new String[0]);

		assertEquals(2, querySmartstore("meta_documenttype:RCT RectName:E1234").getNumFound());
		// rct.txt has a data row but no .rct extension, and no documents are expected for it.
		assertEquals(0, querySmartstore("meta_documenttype:RCT RectName:rct").getNumFound());
	}

	private static String priceValue(String partNumber, int index) throws Exception {
		SolrDocument price = querySmartstore("meta_documenttype:PRICE PartNumber:" + partNumber).get(0);
		// The -1 limit keeps trailing empty fields, so the index lookup works even when the last
		// values are empty.
		return price.getFieldValue("PriceValues").toString().split("\\|", -1)[index];
	}

	/**
	 * @return a 272 character PRICEUS line holding the part number, retail price and unit sell pack
	 */
	private static String priceUs(String servicePartNumber, String retailPrice, String unitSellPack) {
		// Starts as 272 spaces so that fields not set stay blank; replace overwrites in place
		// without changing the length.
		StringBuilder line = new StringBuilder(" ".repeat(272));
		line.replace(1, 7, "000001");
		line.replace(7, 7 + servicePartNumber.length(), servicePartNumber);
		line.replace(114, 123, retailPrice);
		line.replace(177, 181, unitSellPack);
		return line.toString();
	}

	/**
	 * @return a 1146 byte FNAC record of the catalogue with one model and the markets
	 */
	private static byte[] fnac(String catName, String... markets) {
		// allocate zero-fills, so every byte not written stays 0; absolute put and putShort leave
		// the buffer position unmoved.
		ByteBuffer record = ByteBuffer.allocate(1146).order(ByteOrder.LITTLE_ENDIAN);
		record.put(0, catName.getBytes(StandardCharsets.US_ASCII));
		record.put(202, "FALCON".getBytes(StandardCharsets.US_ASCII));
		record.put(874, "FALCON".getBytes(StandardCharsets.US_ASCII));
		for (int i = 0; i < markets.length; i++) {
			// Each market starts 10 bytes after the previous one.
			record.put(664 + i * 10, markets[i].getBytes(StandardCharsets.US_ASCII));
		}
		// The two years are written as little-endian shorts, following the byte order set above.
		record.putShort(982, (short) 2019);
		record.putShort(1024, (short) 2023);
		return record.array();
	}
}
