/*
 * Each test writes a small delimited sample into a fresh temporary directory and imports it
 * through InfostoreTestSupport.importSource with one shipped config. It then checks the import
 * monitor's processed and failed counts, and counts the Infostore documents of that document type
 * and source file. assertImported is the shared step for both parameterized tests. The row test
 * then looks up one parsed field, and the second test feeds header, comment and short lines. The
 * last test mixes supersession layouts in one file and checks which source type each record is
 * stored under.
 */
package au.com.obbetix.fna.datafactory.dataimport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.apache.solr.common.SolrDocument;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * The delimited source types imported into the Infostore with their shipped configs.
 * The Solr core lives as long as the test JVM: every query is narrowed to the file imported.
 */
public class DelimitedSourcesImportTest {

	/** config, document type, file, two records, a parsed field and its value in the first record */
	static Stream<Arguments> sources() {
		// Some expected values differ from the raw text, so they check what the config does to the
		// field. Market expects EN from en, and ss expects AB12 from 'AB-12'. vinsql expects
		// 321AF1, which is 1FA123 reversed. ss_brazil expects 7A0951L2ZAA from 1L2Z/7A095/AA: the
		// middle piece, then the first, then the last. Some second records, such as K2 for partkit
		// or the three-field modelyear line, are shorter than the first yet must import with no
		// failure.
		return Stream.of(
				Arguments.of("rect-config.xml", "RCT", "E1234.rct", "10,20,30,40,50,60,70,80\n11,21,31,41,51,61,71,81", "Offsets", "10"),
				Arguments.of("catalogue-config.xml", "CATALOGUE", "catalogue.txt", "CAT1,1,PT1,LX1\nCAT2,2,PT2,LX2", "LexiconCode", "LX1"),
				Arguments.of("catfeature-config.xml", "CATFEATURE", "catfeature.txt", "CAT1,AVS1\nCAT2,AVS2", "AvsCode", "AVS1"),
				Arguments.of("catfeaturefeu-config.xml", "CATFEATUREFEU", "catfeaturefeu.txt", "CAT1,AVS1,G1\nCAT2,AVS2,G2", "Group", "G1"),
				Arguments.of("catparttype-config.xml", "CATPARTTYPE", "catparttype.txt", "CAT1,1,Y,N\nCAT2,2,N,Y", "PreferredType", "N"),
				Arguments.of("catcomment-config.xml", "CATCOMMENT", "catcomment.txt", "H1,LX1,2\nH2,LX2,3", "CommentType", "2"),
				Arguments.of("cathierarchy-config.xml", "CATHIERARCHY", "cathierarchy.txt",
						"H1,H0,4,CAT1,LX1,IK1,A,2,SP1\nH2,H0,4,CAT1,LX2,IK2,B,1,SP2,H9", "ServicePartNumber", "SP1"),
				Arguments.of("catapp-config.xml", "CATAPP", "catapp.txt", "H1,1,2,AVS1\nH2,1,2,AVS2", "AvsCode", "AVS1"),
				Arguments.of("catattachapp-config.xml", "CATATTACHAPP", "catattachapp.txt", "H1,F1.png,1,1,2,AVS1\nH2,F2.png,1,,,", "AvsCode", "AVS1"),
				Arguments.of("prodfeature-config.xml", "PRODFEATURE", "prodfeature.txt", "PT1,FAM1\nPT2,FAM2", "AvsFamilyCode", "FAM1"),
				Arguments.of("relpartnum-config.xml", "RELPARTNUM", "relpartnum.txt", "SP1,RP1,2\nSP2,RP2,3", "RelatedPartNumber", "RP1"),
				Arguments.of("relparttype-config.xml", "RELPARTTYPE", "relparttype.txt", "2,LX1\n3,LX2", "LexiconCode", "LX1"),
				Arguments.of("servpart-config.xml", "SERVPART", "servpart.txt", "SP1,LX1,1\nSP2,LX2,2", "PartType", "1"),
				Arguments.of("partnum-config.xml", "PARTNUM", "partnum.txt", "SP1,PN1,1\nSP2,PN2,2", "PartNumber", "PN1"),
				Arguments.of("attachdef-config.xml", "ATTACHDEF", "attachdef.txt", "F1.png,1,100,LX1,EN\nF2.png,1,200,LX2,FR", "LanguageCode", "EN"),
				Arguments.of("attach-config.xml", "ATTACH", "attach.txt", "F1.png,LX1,EN\nF2.png,LX2,FR", "LanguageCode", "EN"),
				Arguments.of("avscode-config.xml", "AVSCODE", "avscode.txt", "AVS1,1,FAM1,LX1\nAVS2,1,FAM2,LX2", "AvsFamilyCode", "FAM1"),
				Arguments.of("avscodefeu-config.xml", "AVSCODEFEU", "avscodefeu.txt", "AVS1,1,FAM1,LX1,A1.png\nAVS2,1,FAM1,LX2,", "AttachFileName", "A1.png"),
				Arguments.of("avsfamily-config.xml", "AVSFAMILY", "avsfamily.txt", "FAM1,1,Y,LX1\nFAM2,1,N,LX2", "Eliminator", "Y"),
				Arguments.of("avsfamilyfeu-config.xml", "AVSFAMILYFEU", "avsfamilyfeu.txt", "FAM1,1,X,Y,LX1\nFAM2,1,X,N,LX2", "Eliminator", "Y"),
				Arguments.of("avsgroup-config.xml", "AVSGROUP", "avsgroup.txt", "GRP1,AVS1\nGRP2,AVS2", "AvsGroupCode", "GRP1"),
				Arguments.of("illustkey-config.xml", "ILLUSTKEY", "illustkey.txt", "I1.png,IK1\nI2.png,IK2", "IllustrationKey", "IK1"),
				Arguments.of("market-config.xml", "MARKET", "market.txt", "M1,LX1,en\nM2,LX2,fr", "LanguageCode", "EN"),
				Arguments.of("marketdefapp-config.xml", "MARKETDEFAPP", "marketdefapp.txt", "M1,AVS1\nM2,AVS2", "AvsCode", "AVS1"),
				Arguments.of("price-config.xml", "PRICE", "price.txt",
						"SP1,M1,AUD,10.50,,1,12.00,EA,R\nSP2,M1,AUD,20.00,1.00,1,22.00,EA,R", "RetailPrice", "12.00"),
				Arguments.of("ss-config.xml", "SS", "ss.txt", "'AB-12','CD 34',1,G1,S,LX1\nEF56,GH78,2,G2,S,", "OldServicePartNumber", "AB12"),
				Arguments.of("ss_repl-config.xml", "SS", "ss_repl.txt",
						"RGT,Q1S034800,A1,S,,Q1S034801,,1,'a, note '\n,Q2,,S,,Q3,,2,", "OldServicePartNumber", "RGT Q1S034800-A1"),
				Arguments.of("ss_brazil-config.xml", "SS", "ss_brazil.STATUS.TXT",
						"1L2Z/7A095/AA\t1\t2\t3\t4\tpt\tes\ten\t1L2Z/7A095/AB\t9\t10\t11\t12\n"
								+ "2L2Z/8A095/AA\t1\t2\t3\t4\tpt\tes\ten\t2L2Z/8A095/AB\t9\t10\t11\t12",
						"OldServicePartNumber", "7A0951L2ZAA"),
				Arguments.of("datavalidity-config.xml", "DATAVALIDITY", "datavalidity.txt", "20240101,20241231\n20250101,20251231", "DateTo", "20241231"),
				Arguments.of("tagcode-config.xml", "TAGCODE", "tagcode.txt", "EP1,T1\nEP2,T2", "TagCode", "T1"),
				Arguments.of("indcode-config.xml", "INDCODE", "indcode.txt", "EP1,IC1\nEP2,IC2", "IndustryCode", "IC1"),
				Arguments.of("modelyear-config.xml", "MODELYEAR", "modelyear.txt", "A,VL1,2010,20090601,20100531\nB,VL1,2011", "DateTo", "20100531"),
				Arguments.of("partkit-config.xml", "PARTKIT", "partkit.txt", "K1,KC1,EP1,LX1,2\nK2", "Quantity", "2"),
				Arguments.of("standardpartlocator-config.xml", "STANDARDPARTLOCATOR", "standardpartlocator.txt", "W,500,S,L1\nN,800,S,L2",
						"StandardPartLocatorCode", "L1"),
				Arguments.of("vincodewmi-config.xml", "VINCODEWMI", "vincodewmi.txt", "1FA,LX1\n1FT,LX2", "VinWMI", "1FA"),
				Arguments.of("lxfeu-config.xml", "LXFEU", "lxfeu.txt", "1,LX1,EN,,\"Door, front\"\n1,LX2,EN,M1,Seat", "Description", "Door, front"),
				Arguments.of("vinsql-config.xml", "VINSQL", "vinsql.txt", "1FA123, CAT1 ,20100101,V1\n1FT456,CAT2,20110101,V2", "VinReverse", "321AF1"),
				Arguments.of("modeldescmap-config.xml", "MODELDESCMAP", "modeldescmap.txt", "Falcon XR6,FG,CAT1,2010\nTerritory,SY,CAT2,2011",
						"VehDescIndexed", "Falcon XR6"),
				Arguments.of("sqlversion-config.xml", "SQLVERSION", "sqlversion.txt", "1,CATALOGUE,42,2024-01-01 10:00\n1,PRICE,43,2024-01-02 10:00",
						"VersionNumber", "42"));
	}

	/**
	 * The test is named after the config, since each row's config is different.
	 */
	@ParameterizedTest(name = "{0}")
	@MethodSource("sources")
	public void importsTwoRecords(String config, String documentType, String file, String sample, String field, String value,
			@TempDir Path data) throws Exception {
		// A failed count of zero: both sample records must import, including the short second
		// records.
		assertImported(config, documentType, file, sample, data, 0);
		// Exactly one match is expected, because each row's second record holds a different value
		// in the checked field.
		assertEquals(1, InfostoreTestSupport.queryInfostore(inFile(documentType, file) + " AND " + field + ":\"" + value + "\"").getNumFound());
	}

	/** a header line and a comment line hold no record; a record with too few fields is reported */
	static Stream<Arguments> linesWithoutRecord() {
		return Stream.of(
				Arguments.of("catalogue-config.xml", "CATALOGUE", "catalogue.header.txt",
						"Catalogue,CatalogueType,ProductType,LexiconCode\nCAT1,1,PT1,LX1\nCAT2,2,PT2,LX2", 0),
				Arguments.of("partkit-config.xml", "PARTKIT", "partkit.header.txt", "PartKitItemCode,Component,Part,Lexicon,Quantity\nK1,KC1\nK2", 0),
				Arguments.of("cathierarchy-config.xml", "CATHIERARCHY", "cathierarchy.short.txt",
						"H1,H0,4,CAT1,LX1,IK1,A,2,SP1\nH2,H0,4,CAT1,LX2,IK2,B,2\nH3,H0,4,CAT1,LX3,IK3,C,1,SP3", 1),
				Arguments.of("rect-config.xml", "RCT", "F5678.rct", "// rectangles\n1,2,3,4,5,6,7,8\n1,2,3\n2,2,3,4,5,6,7,8", 1));
	}

	/**
	 * The name adds the file, so rows are told apart even when a config appears in both tests.
	 */
	@ParameterizedTest(name = "{0} {2}")
	@MethodSource("linesWithoutRecord")
	public void postsOnlyTheRecords(String config, String documentType, String file, String sample, int failed, @TempDir Path data)
			throws Exception {
		assertImported(config, documentType, file, sample, data, failed);
	}

	/**
	 * The values AB13, Q1S034802 and 3L2Z differ from the row samples on purpose. supersession
	 * filters only by document type and old part number, so reusing AB12 would also match the
	 * ss.txt import left in the core.
	 */
	@Test
	public void storesSupersessionsUnderSsWithTheSourceTypeOfTheirLayout(@TempDir Path data) throws Exception {
		// The header line, a quoted old part on the first layout and a nine-field line on the
		// other layout all go into one file. The ss config must split them by layout.
		Files.writeString(data.resolve("ss.mixed.txt"), "Supersession,Old,New,Quantity,Group,Osi\n"
				+ "'AB-13',CD34,1,G1,S,LX1\nRGT,Q1S034802,A1,S,,Q1S034803,,1,'note'\n");
		// The Brazil file starts with a header-like line, then one full record, then a two-field
		// line that must count as failed.
		Files.writeString(data.resolve("ss_brazil.mixed.STATUS.TXT"), "popin\tb\tc\td\te\tf\tg\th\ti\tj\tk\tl\tm\n"
				+ "3L2Z/9A095/AA\t1\t2\t3\t4\tpt\tes\ten\t3L2Z/9A095/AB\t9\t10\t11\t12\n9L2Z/9A095/AA\tshort\n");

		// Both imports read the same directory, each through its own config. The counts below are
		// per config.
		SourceProcessMonitor ss = InfostoreTestSupport.importSource("ss-config.xml", data);
		SourceProcessMonitor brazil = InfostoreTestSupport.importSource("ss_brazil-config.xml", data);

		assertEquals(2, ss.getProcessedCount());
		assertEquals(0, ss.getFailedCount());
		assertEquals(1, brazil.getProcessedCount());
		assertEquals(1, brazil.getFailedCount());
		// Records under the same SS document type keep their layout in meta_sourcetype. The
		// first-layout line is stored as VDF, and the RGT line as SS_REPL.
		assertEquals("VDF", supersession("AB13").getFieldValue("meta_sourcetype"));
		assertEquals("SS_REPL", supersession("RGT Q1S034802-A1").getFieldValue("meta_sourcetype"));
		SolrDocument fromBrazil = supersession("9A0953L2ZAA");
		assertEquals("SS_BRAZIL", fromBrazil.getFieldValue("meta_sourcetype"));
		// The id joins the document type, the file name and a number with dashes.
		assertEquals("SS-ss_brazil.mixed.STATUS.TXT-1", fromBrazil.getFieldValue("id"));
	}

	private static SolrDocument supersession(String oldPart) throws Exception {
		// get(0) throws if nothing matches, so a missing supersession fails the test there.
		return InfostoreTestSupport.queryInfostore("meta_documenttype:SS AND OldServicePartNumber:\"" + oldPart + "\"").get(0);
	}

	private static void assertImported(String config, String documentType, String file, String sample, Path data, int failed)
			throws Exception {
		// The trailing newline ends the last record the same way as the others.
		Files.writeString(data.resolve(file), sample + "\n");
		SourceProcessMonitor monitor = InfostoreTestSupport.importSource(config, data);
		assertEquals(2, monitor.getProcessedCount());
		// The failed count is checked apart from the processed count; a failed record is not
		// counted as processed.
		assertEquals(failed, monitor.getFailedCount());
		// Narrowing by file keeps documents from other tests out of the count of two.
		assertEquals(2, InfostoreTestSupport.queryInfostore(inFile(documentType, file)).getNumFound());
	}

	private static String inFile(String documentType, String file) {
		// The file name is quoted, so the whole name must match as one phrase.
		return "meta_documenttype:" + documentType + " AND meta_sourcename:\"" + file + "\"";
	}
}
