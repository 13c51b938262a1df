package au.com.obbetix.fna.datafactory.dataimport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * The CSV, fixed-width and binary source types imported into the Infostore through their shipped configs.
 */
public class FixedCsvBinarySourcesImportTest {

	/** A line that no CSV or fixed-width parser takes: too few columns, wrong length. */
	private static final String MALFORMED = "MALFORMED\n";

	/**
	 * Rows: config, file, content (two records with a malformed one between them, or after them for FNAC),
	 * document type, failed count expected, a field of the second record and its value. The fixed-width
	 * parsers log and skip a line of the wrong length without counting it.
	 */
	static Stream<Arguments> sources() {
		// The FNAC file ends in ten zero bytes after its two 1146-byte records, so it is not a
		// whole record; it is the one failure this row expects.
		return Stream.of(
				row("vindecode", "vindecode.csv", csv("VinMask,CatalogueCode,ElementPosition,ElementCode,AvsCode",
						"1FA*,CAT1,4,A,AV1", "1FB*,CAT2,5,B,AV2"), 1, "ElementPosition", "5"),
				row("hierarchywithlex", "hierarchywithlex.csv", csv("T,MG,MGL,MGD,G,GD,GL,SG,SGD,SGL",
						"T1,10,L1,Body,101,Doors,L2,1011,Hinge,L3", "T1,20,L4,Engine,201,Block,L5,2011,Head,L6"),
						1, "SubGroupDescription", "Head"),
				row("lx", "lx.csv", csv("Lexicon,LexiconCode,LanguageCode,Description",
						"1,100,EN,Bolt", "1,101,EN,\"Nut, hex\""), 1, "Description", "Nut, hex"),
				row("vehicleline", "vehicleline.csv", csv("Id,Catalog,VehicleLine,Model,ModelDesc,VehicleName,"
						+ "DateFrom,DateTo,ImModel,Publish,Shipping,ExportCodes,IjProcessShipping,Priority",
						"1,CAT1,VL1,M1,Ranger XL,Ranger,2019,2020,IM1,Y,S,E,I,1",
						"2,CAT2,VL2,M2,Everest,Everest,2020,2022,IM2,Y,S,E,I,2"), 1, "ModelDesc", "Everest"),
				row("fitmodelmaster", "fitmodelmaster.txt", text(
						fixed(80, 0, "A", 1, "20200101", 9, "M7CODE1", 16, "FAM1", 20, "RANGER XL"),
						fixed(80, 0, "A", 1, "20200101", 9, "M7CODE2", 16, "FAM2", 20, "EVEREST")), 0, "Model7Code", "M7CODE2"),
				row("fitmodelfamily", "fitmodelfamily.txt", text(
						fixed(73, 0, "A", 1, "20200101", 9, "FAM1", 13, "RANGER"),
						fixed(73, 0, "A", 1, "20200101", 9, "FAM2", 13, "EVEREST")), 0, "ModelFamilyDesc", "EVEREST"),
				row("fitmodelfamilymaster", "fitmodelfamilymaster.txt", text(
						fixed(39, 0, "FAM1", 4, "A01", 7, "01", 9, "FV001", 14, "AB39-1234-AA"),
						fixed(39, 0, "FAM2", 4, "B02", 7, "02", 9, "FV002", 14, "EB3B-5678-BB")), 0, "PartNumber", "EB3B-5678-BB"),
				row("fitfeaturemaster", "fitfeaturemaster.txt", text(
						fixed(337, 0, "A", 9, "FEAT001", 16, "Short 1", 76, "Long 1", 326, "FG01", 330, "11", 332, "111", 335, "U1"),
						fixed(337, 0, "A", 9, "FEAT002", 16, "Short 2", 76, "Long 2", 326, "FG02", 330, "22", 332, "222", 335, "U2")),
						0, "UnitGroupCode", "U2"),
				row("fitfeaturegroup", "fitfeaturegroup.txt", text(
						fixed(73, 0, "A", 1, "20200101", 9, "FG01", 13, "Brakes"),
						fixed(73, 0, "A", 1, "20200101", 9, "FG02", 13, "Wheels")), 0, "FeatureGroupDesc", "Wheels"),
				row("fitlineset", "fitlineset.txt", text(
						fixed(200, 0, "CH000001", 8, "1", 9, "0001", 13, "ORD001", 35, "MODEL01", 99, "1FTYR10U0XTA00001"),
						fixed(200, 0, "CH000002", 8, "1", 9, "0001", 13, "ORD002", 35, "MODEL02", 99, "1FTYR10U0XTA00002")),
						0, "VIN", "1FTYR10U0XTA00002"),
				row("fitunitgroup", "fitunitgroup.txt", text(
						fixed(64, 0, "U1", 3, "Engine"), fixed(64, 0, "U2", 3, "Chassis")), 0, "UnitGroupDesc", "Chassis"),
				row("priceus", "priceus.txt", text(
						fixed(272, 1, "000001", 7, "F1AZ-1234-A", 114, "000012.50", 270, "A1"),
						fixed(272, 1, "000002", 7, "F2AZ-5678-B", 114, "000099.95", 270, "B2")), 0, "RetailPrice", "000099.95"),
				row("vcis_car", "vcis_car.txt", text("HH BATCH",
						fixed(2113, 0, "C", 1, "2020", 5, "1FAHP3F20CL000001", 22, "FOCUS", 1113, "AB12CD34"),
						fixed(2113, 0, "C", 1, "2021", 5, "1FAHP3F20CL000002", 22, "FIESTA", 1113, "EF56"), "TT 2"),
						0, "VIN", "1FAHP3F20CL000002"),
				row("vcis_truck", "vcis_truck.txt", text(
						fixed(2408, 0, "T", 1, "2020", 5, "1FTFW1E50LF000001", 22, "F150", 1408, "AB12"),
						fixed(2408, 0, "T", 1, "2021", 5, "1FTFW1E50LF000002", 22, "F250", 1408, "CD34")),
						0, "VehDesc", "F250"),
				Arguments.of("fnac-config.xml", "fnac.dat", concat(fnac(1001, "RANGER"), fnac(1002, "EVEREST"), new byte[10]),
						"FNAC", 1, "catNumber", "1002"));
	}

	/**
	 * Each invocation is named by its config, so a failing source type shows by name.
	 */
	@ParameterizedTest(name = "{0}")
	@MethodSource("sources")
	public void importsTwoRecordsAndSkipsMalformed(String config, String file, byte[] content, String type, int failed,
			String field, String value, @TempDir Path data) throws Exception {
		// Each invocation gets a fresh temp directory, so the import sees only this one file.
		Files.write(data.resolve(file), content);

		SourceProcessMonitor monitor = InfostoreTestSupport.importSource(config, data);

		// The malformed line is never counted as processed: the count is 2 for three data lines.
		assertEquals(2, monitor.getProcessedCount());
		// This is 1 for the CSV and FNAC rows and 0 for the fixed-width rows, which skip the line
		// without counting it.
		assertEquals(failed, monitor.getFailedCount());
		// The shared Solr keeps documents from every earlier test in the JVM, so each query is
		// limited to this source type and file name.
		String source = "meta_documenttype:" + type + " meta_sourcename:\"" + file + "\"";
		assertEquals(2, InfostoreTestSupport.queryInfostore(source).getNumFound());
		// This checks the second record, the one after the malformed line, so the import must
		// carry on past the bad line.
		assertEquals(1, InfostoreTestSupport.queryInfostore(source + " " + field + ":\"" + value + "\"").getNumFound());
	}

	/**
	 * The record type at column 8 picks the layout: each type's own fields; a type out of 1 to 5 is skipped.
	 */
	@Test
	public void fitLinesetRecordTypePicksLayout(@TempDir Path data) throws Exception {
		// The fields of each line sit at the columns of its own record type; the type 9 line
		// carries only ModelCode's column.
		Files.write(data.resolve("fitlineset.types.txt"), text(
				fixed(200, 0, "CH000001", 8, "1", 35, "MODEL01"),
				fixed(200, 0, "CH000001", 8, "2", 28, "FEAT001", 35, "FV001", 40, "S", 41, "FV002", 46, "O"),
				fixed(200, 0, "CH000001", 8, "3", 30, "PS001", 35, "FRONT", 40, "PS002", 45, "REAR", 103, "255/70R16"),
				fixed(200, 0, "CH000001", 8, "9", 35, "UNKNOWN")));

		SourceProcessMonitor monitor = InfostoreTestSupport.importSource("fitlineset-config.xml", data);

		// Only types 1 to 3 count as processed, so the type 9 line adds nothing here.
		assertEquals(3, monitor.getProcessedCount());
		String source = "meta_sourcename:\"fitlineset.types.txt\" RecordType:";
		SolrDocument type1 = InfostoreTestSupport.queryInfostore(source + "1").get(0);
		assertEquals("MODEL01", type1.getFieldValue("ModelCode"));
		assertNull(type1.getFieldValue("FeatureCode"));
		SolrDocument type2 = InfostoreTestSupport.queryInfostore(source + "2").get(0);
		assertEquals("FEAT001", type2.getFieldValue("FeatureCode"));
		// Only the first two values are compared, so any further values do not affect this check.
		assertEquals(List.of("FV001", "FV002"), type2.getFieldValues("FeatureVariationCode").stream().limit(2).toList());
		assertEquals(List.of("S", "O"), type2.getFieldValues("FeatureVariationType").stream().limit(2).toList());
		assertNull(type2.getFieldValue("ModelCode"));
		SolrDocument type3 = InfostoreTestSupport.queryInfostore(source + "3").get(0);
		assertEquals(List.of("PS001", "PS002"), type3.getFieldValues("PropShaftCode").stream().limit(2).toList());
		assertEquals(List.of("FRONT", "REAR"), type3.getFieldValues("PropShaftLocation").stream().limit(2).toList());
		assertEquals("255/70R16", type3.getFieldValue("FrontTyre"));
		// Type 9 posts no document at all.
		assertEquals(0, InfostoreTestSupport.queryInfostore(source + "9").getNumFound());
	}

	/**
	 * The first row of a CSV file is the header row; a later row that starts with the header string (as in
	 * concatenated files) is skipped too: neither is posted nor counted as failed.
	 */
	@Test
	public void csvHeaderRowsAreNotPosted(@TempDir Path data) throws Exception {
		// The header appears twice: first as the file's header row and again in the middle, as in
		// concatenated files.
		Files.writeString(data.resolve("lx.headers.csv"), "Lexicon,LexiconCode,LanguageCode,Description\n"
				+ "1,100,EN,Bolt\nLexicon,LexiconCode,LanguageCode,Description\n1,101,EN,Nut\n");

		SourceProcessMonitor monitor = InfostoreTestSupport.importSource("lx-config.xml", data);

		assertEquals(2, monitor.getProcessedCount());
		assertEquals(0, monitor.getFailedCount());
		SolrDocumentList docs = InfostoreTestSupport.queryInfostore("meta_sourcename:\"lx.headers.csv\"");
		assertEquals(2, docs.getNumFound());
		// No LX document may carry the header's own column name as a code.
		assertEquals(0, InfostoreTestSupport.queryInfostore("meta_documenttype:LX LexiconCode:LexiconCode").getNumFound());
	}

	private static Arguments row(String type, String file, byte[] content, int failed, String field, String value) {
		// The type names both the config and the document type, for example "vindecode" gives
		// vindecode-config.xml and VINDECODE.
		return Arguments.of(type + "-config.xml", file, content, type.toUpperCase(), failed, field, value);
	}

	/** A header row, the first record, a malformed line, the second record. */
	private static byte[] csv(String header, String first, String second) {
		// MALFORMED ends in its own newline, so nothing is added after it.
		return (header + "\n" + first + "\n" + MALFORMED + second + "\n").getBytes(StandardCharsets.UTF_8);
	}

	/** The lines, with a malformed line after the first record line (or after the only leading batch line). */
	private static byte[] text(String... lines) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < lines.length; i++) {
			text.append(lines[i]).append('\n');
			// The malformed line goes after index 0, or after index 1 when a leading "HH" batch
			// line comes first. For vcis_car that gives HH BATCH, record 1, MALFORMED, record 2,
			// TT 2.
			if (i == (lines[0].startsWith("HH") ? 1 : 0)) {
				text.append(MALFORMED);
			}
		}
		return text.toString().getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * @param fields pairs of a 0-based column and the value that starts there
	 * @return a line of the length, blank but for the fields
	 */
	private static String fixed(int length, Object... fields) {
		// The length sets the line's exact size: a field past the end throws, and a later field
		// overwrites an earlier one it overlaps. For example, fixed(64, 0, "U1", 3, "Engine")
		// gives "U1 Engine" followed by 55 blanks.
		char[] line = new char[length];
		Arrays.fill(line, ' ');
		for (int i = 0; i < fields.length; i += 2) {
			String value = (String) fields[i + 1];
			// The fields must alternate Integer and String; any other type throws
			// ClassCastException, and an odd count throws at fields[i + 1].
			value.getChars(0, value.length(), line, (Integer) fields[i]);
		}
		return new String(line);
	}

	/** An FNAC record: catName at 0, catNumber (a little-endian short) at 100, a model at 202; the rest zero. */
	private static byte[] fnac(int number, String name) {
		// The buffer is little-endian, so the short is written low byte first: 1002 is 0x03EA,
		// stored as EA 03. Numbers above 32767 wrap when cast to short.
		ByteBuffer record = ByteBuffer.allocate(1146).order(ByteOrder.LITTLE_ENDIAN);
		// The name is written from offset 0. It must fit in 100 bytes, or the catNumber written
		// next overwrites its tail.
		record.put(name.getBytes(StandardCharsets.ISO_8859_1));
		record.putShort(100, (short) number);
		// Every record gets the same model, whatever its name.
		record.put(202, "Ranger".getBytes(StandardCharsets.ISO_8859_1));
		return record.array();
	}

	private static byte[] concat(byte[]... parts) {
		// The buffer is sized to the exact total, so array() returns the parts with no trailing
		// bytes.
		ByteBuffer all = ByteBuffer.allocate(Arrays.stream(parts).mapToInt(part -> part.length).sum());
		Arrays.stream(parts).forEach(all::put);
		return all.array();
	}
}
