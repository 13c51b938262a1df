/*
 * Imports a small set of comma-separated Infostore sources once, then runs BuildRunner with the
 * section hierarchy config, the section parts config or both, and checks the SH and PS documents
 * written to the Smartstore. Every test reads the same imported rows, so each expected value
 * traces back to a line in importCatalogue. The helpers single, sorted and join turn a Smartstore
 * query into one document, an id-ordered list or one pipe-joined string that a single assertEquals
 * can check.
 */
package au.com.obbetix.fna.datafactory.smart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import au.com.obbetix.fna.datafactory.dataimport.InfostoreTestSupport;
import au.com.obbetix.fna.datafactory.dataimport.ObjectFactory;
import au.com.obbetix.fna.datafactory.smart.builder.impl.BuilderContext;
import au.com.obbetix.fna.datafactory.smart.builder.impl.BuilderRetrievalUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SH and PS documents built by BuildRunner from a small catalogue imported into the Infostore: body catalogue SHPC
 * (major group 01, group 02, section A, callout 1, part @1), GCAT catalogue SHPG (section ABC) and shared catalogue
 * SHPS (group 9192 of the hierarchy with lexicons, section A, callout 1, part @1). Every code starts with SHP: the Solr
 * cores are shared by the JVM.
 */
public class SectionHierarchyAndPartsBuildTest {

	@TempDir
	static Path data;

	/**
	 * Runs once; each test then builds from the same Infostore records rather than importing its
	 * own.
	 */
	@BeforeAll
	static void importCatalogue() throws Exception {
		source("catalogue", "SHPC,1,P,SHPLXC\nSHPS,1,P,SHPLXS\nSHPG,2,P,SHPLXG");
		// Each row gives the code, its parent code and the catalogue, so the levels chain SHPC to
		// SHPC01 to SHPC0102 to SHPC0102A to callout SHPC0102A1 to part SHPC0102A1@1. The part
		// rows carry 654987 and 654988, the numbers the partnum and relpartnum rows key on. The
		// SHPC part has 2 in the quantity column, which becomes Quantity 2; the SHPS part leaves
		// it empty and is expected to get AR.
		source("cathierarchy", "SHPC,,1,SHPC,SHPLXC,,,,\n"
				+ "SHPC01,SHPC,2,SHPC,SHPLXMG,,,,\n"
				+ "SHPC0102,SHPC01,3,SHPC,SHPLXG,,,,\n"
				+ "SHPC0102A,SHPC0102,4,SHPC,SHPLXSEC,,,,\n"
				+ "SHPC0102A1,SHPC0102A,5,SHPC,SHPLXCO,,,,\n"
				+ "SHPC0102A1@1,SHPC0102A1,6,SHPC,SHPLXP,,,2,654987\n"
				+ "SHPS,,7,SHPS,SHPLXS,,,,\n"
				+ "SHPS9192,SHPS,3,SHPS,SHPLXSG,,,,\n"
				+ "SHPS9192A,SHPS9192,4,SHPS,SHPLXSSEC,,,,\n"
				+ "SHPS9192A1,SHPS9192A,5,SHPS,SHPLXSCO,,,,\n"
				+ "SHPS9192A1@1,SHPS9192A1,6,SHPS,SHPLXSP,,,,654988\n"
				+ "SHPG,,1,SHPG,SHPLXG,,,,\nSHPG01,SHPG,2,SHPG,SHPLXMG,,,,\nSHPG0102,SHPG01,3,SHPG,SHPLXG,,,,\n"
				+ "SHPG0102ABC,SHPG0102,4,SHPG,SHPLXSEC,,,,");
		// Codes of one sequence are joined by a space and sequences by '|': SHPC0102A has SHPV5
		// and SHPV6 both at sequence 1, giving "SHPV5 SHPV6", while SHPC0102 has sequences 1 and
		// 2, giving "SHPV3|SHPV4". The part's DB and DE rows give sequence 1 the range 20200101 to
		// 20201231 and sequence 2 the range 20210101 to 20211231.
		source("catapp", "SHPC,1,A,SHPV1\nSHPC01,1,A,SHPV2\nSHPC0102,1,A,SHPV3\nSHPC0102,2,A,SHPV4\n"
				+ "SHPC0102A,1,A,SHPV5\nSHPC0102A,1,A,SHPV6\nSHPC0102A1,1,A,SHPV7\n"
				+ "SHPC0102A1@1,1,A,SHPV8\nSHPC0102A1@1,1,DB,20200101\nSHPC0102A1@1,1,DE,20201231\n"
				+ "SHPC0102A1@1,2,A,SHPV9\nSHPC0102A1@1,2,DB,20210101\nSHPC0102A1@1,2,DE,20211231\n"
				+ "SHPS,1,A,SHPV1");
		// The expected GroupGI and IllustrationCode are SHPGI and SHPILL, the file names without
		// folder or extension.
		source("catattachapp", "SHPC0102,gi/SHPGI.png,1,,,\nSHPC0102A,illus/SHPILL.png,1,,,");
		// By the assertions, sequence 1 goes to AcCodes, 2 to ScCodes and 3 to LsCodes.
		source("catcomment", "SHPC0102A,SHPLXAC,1\nSHPC0102A,SHPLXSC,2\nSHPC0102A1@1,SHPLXPAC,1\nSHPC0102A1@1,SHPLXLS,3");
		// Header row, then one template row; the shared section SHPS9192A takes its major group
		// 91, lex SHPLXMG91, group 92 and sub group A from it.
		source("hierarchywithlex", "TemplateNumber,MajorGroupCode,MajorGroupLex,MajorGroupDescription,GroupCode,"
				+ "GroupDescription,GroupLex,SubGroupCode,SubGroupDescription,SubGroupLex\n"
				+ "SHPT1,91,SHPLXMG91,Body,92,Doors,SHPLXG92,A,Front,SHPLXSG");
		// Number 654987 maps to SHPMO1, expected as MotorcraftPartNumber, and to SHP1-2345-A,
		// expected as EngineeringParts.
		source("partnum", "654987,SHPMO1,2\n654987,SHP1-2345-A,1");
		// SHPN1 appears twice, so a distinct join must drop the repeat.
		source("relpartnum", "654987,SHPN1,1\n654987,SHPN2,1\n654987,SHPN1,1\n654987,SHPT1,2\n654987,SHPI1,14\n654987,SHPX1,3");
		// Tag and industry codes are keyed by the engineering part number, not by 654987.
		source("tagcode", "SHP1-2345-A,SHPTAG");
		source("indcode", "SHP1-2345-A,SHPIC1\nSHP1-2345-A,SHPIC2");
	}

	/**
	 * Context that the BuilderRetrievalUtils read-backs need, with its factory set.
	 */
	private static BuilderContext context() {
		BuilderContext context = new BuilderContext(null);
		context.setBuilderFactory(new ObjectFactory());
		return context;
	}

	/** Writes the source file (named so that its record ids are the test's own) and imports it with its config. */
	private static void source(String sourceType, String lines) throws Exception {
		Files.writeString(data.resolve(sourceType + ".shp.txt"), lines);
		InfostoreTestSupport.importSource(sourceType + "-config.xml", data);
	}

	@Test
	public void sectionHierarchyBuildWritesOneDocumentPerSection() throws Exception {
		// Only the section hierarchy build runs here, so only SH documents and their VERSION
		// record are checked.
		BuildRunner.main(new String[] { "sectionhierarchy-config.xml" });

		SolrDocument body = single("meta_documenttype:SH CatalogueCode:SHPC");
		assertEquals("CATMAN", body.get("SourceType"));
		assertEquals("Body", body.get("SmartSourceType"));
		assertEquals("0102A", body.get("SectionCode"));
		// SectionCode is the hierarchy code SHPC0102A with the catalogue code removed: 0102A,
		// split into indexes 01, 02 and A.
		assertEquals("01|SHPLXMG|02|SHPLXG|A|SHPLXSEC", join(body, "MajorGroupIndex", "MajorGroupLex", "GroupIndex", "GroupLex",
				"SubGroupIndex", "SubGroupLex"));
		assertEquals("SHPGI|SHPILL", join(body, "GroupGI", "IllustrationCode"));
		assertEquals("SHPLXSC", body.get("ScCodes"));
		// Only membership is checked, since AcCodes may hold other codes separated by whitespace.
		assertTrue(Arrays.asList(StringUtils.split((String) body.get("AcCodes"))).contains("SHPLXAC"));
		assertEquals("true", body.get("AnyPart"));

		SolrDocument shared = single("meta_documenttype:SH CatalogueCode:SHPS");
		// AuxCatLex SHPLXS is the lex given to SHPS in the catalogue source.
		assertEquals("Shared|SHPC|SHPLXS", join(shared, "SmartSourceType", "CatalogueCodes", "AuxCatLex"));
		assertEquals("9192A|91|SHPLXMG91|92|A", join(shared, "SectionCode", "MajorGroupIndex", "MajorGroupLex", "GroupIndex",
				"SubGroupIndex"));

		// SHPG is catalogue type 2 and is expected as GCAT; its section ABC gives SubGroupIndex
		// AB, the first two letters.
		assertEquals("GCAT|0102ABC|AB", join(single("meta_documenttype:SH CatalogueCode:SHPG"), "SourceType", "SectionCode",
				"SubGroupIndex"));

		// One VERSION record is expected for the SH doc type.
		assertEquals(1, InfostoreTestSupport.querySmartstore("meta_documenttype:VERSION versionDocType:SH").size());
		assertEquals(1, BuilderRetrievalUtils.retrieveSectionHierarchyByCatalogue(context(), "SHPC").size());
	}

	@Test
	public void sectionPartsBuildWritesOneDocumentPerPartAndDateRange() throws Exception {
		// Two documents come from the one part because its two AVS sequences carry different date
		// ranges.
		BuildRunner.main(new String[] { "sectionparts-config.xml" });

		List<SolrDocument> parts = sorted("meta_documenttype:PS CatalogueCode:SHPC");
		assertEquals(2, parts.size());
		SolrDocument part = parts.get(0);
		// PartSequenceNo 1 is the number after '@' in SHPC0102A1@1.
		assertEquals("CATMAN|Body|0102A|01|02|A|1|SHPLXCO|1|2", join(part, "SourceType", "SmartSourceType", "SectionCode",
				"MajorGroupIndex", "GroupIndex", "SubGroupIndex", "CalloutCode", "CalloutLex", "PartSequenceNo", "Quantity"));
		// StrippedEngineeringParts drops the hyphens: SHP1-2345-A becomes SHP12345A.
		assertEquals("654987|SHPMO1|SHP1-2345-A|SHP12345A|SHPTAG|SHPIC1,SHPIC2", join(part, "UsServicePart",
				"MotorcraftPartNumber", "EngineeringParts", "StrippedEngineeringParts", "TagCode", "IndustryCode"));
		assertEquals("SHPLXPAC|SHPLXLS", join(part, "AcCodes", "LsCodes"));
		// The SHPLXSC comment sits on the section, not on the part, so the part has no ScCodes.
		assertNull(part.get("ScCodes"));

		SolrDocument shared = single("meta_documenttype:PS CatalogueCode:SHPS");
		assertEquals("Shared|9192A|91|92|A|1|654988|AR|SHPC", join(shared, "SmartSourceType", "SectionCode", "MajorGroupIndex",
				"GroupIndex", "SubGroupIndex", "CalloutCode", "UsServicePart", "Quantity", "CatalogueCodes"));

		assertEquals(1, InfostoreTestSupport.querySmartstore("meta_documenttype:VERSION versionDocType:PS").size());
		assertEquals(2, BuilderRetrievalUtils.retrieveSectionPartsByCatalogueAndSection(context(), "SHPC", "0102A").size());
	}

	/** The AVS sequences of each level, "code code|code", the dates left out: SH per level, PS for the callout. */
	@Test
	public void avsStringsPerLevel() throws Exception {
		// Both configs in one run, so SH and PS documents exist together.
		BuildRunner.main(new String[] { "sectionhierarchy-config.xml", "sectionparts-config.xml" });

		assertEquals("SHPV1|SHPV2|SHPV3|SHPV4|SHPV5 SHPV6", join(single("meta_documenttype:SH CatalogueCode:SHPC"),
				"AvsCatalogue", "AvsMajorGroup", "AvsGroup", "AvsSubGroup"));
		// The callout's AVS SHPV7 is expected on the PS documents, not on the SH document.
		assertEquals("SHPV7", sorted("meta_documenttype:PS CatalogueCode:SHPC").get(0).get("AvsCallout"));
	}

	/** A part whose two AVS sequences have their own begin (DB) and end (DE) dates gives a document per date range. */
	@Test
	public void partSplitsByAvsDateRanges() throws Exception {
		BuildRunner.main(new String[] { "sectionparts-config.xml" });

		List<SolrDocument> parts = sorted("meta_documenttype:PS CatalogueCode:SHPC");
		// PartSequence counts the date ranges from 0, in date order.
		assertEquals("0|20200101|20201231|SHPV8", join(parts.get(0), "PartSequence", "PartBeginDate", "PartEndDate", "AvsPart"));
		assertEquals("1|20210101|20211231|SHPV9", join(parts.get(1), "PartSequence", "PartBeginDate", "PartEndDate", "AvsPart"));
	}

	/** The distinct related part numbers of the types read, joined with '|' per type; other types left out. */
	@Test
	public void relatedPartNumbersJoinedByType() throws Exception {
		BuildRunner.main(new String[] { "sectionparts-config.xml" });

		for (SolrDocument part : sorted("meta_documenttype:PS CatalogueCode:SHPC")) {
			// Four values from three fields: Nags holds SHPN1|SHPN2 with the repeat dropped, then
			// Tags SHPT1 and International SHPI1.
			assertEquals("SHPN1|SHPN2|SHPT1|SHPI1", join(part, "Nags", "Tags", "International"));
			// The SHPX1 row is of a type that is expected to be read into none of these fields.
			assertNull(part.get("DanaId"));
		}
	}

	private static SolrDocument single(String query) throws Exception {
		SolrDocumentList documents = InfostoreTestSupport.querySmartstore(query);
		// The query is the failure message, so a wrong count shows which query failed.
		assertEquals(1, documents.size(), query);
		return documents.get(0);
	}

	/** @return the documents in id order */
	private static List<SolrDocument> sorted(String query) throws Exception {
		// Copied into an ArrayList so it can be sorted; ordering by id lets tests index parts
		// without relying on Solr's return order.
		List<SolrDocument> documents = new ArrayList<SolrDocument>(InfostoreTestSupport.querySmartstore(query));
		documents.sort((a, b) -> String.valueOf(a.get("id")).compareTo(String.valueOf(b.get("id"))));
		return documents;
	}

	private static String join(SolrDocument document, String... fields) {
		StringBuilder values = new StringBuilder();
		for (String field : fields) {
			// The separator goes only between values; a missing field is appended as "null".
			values.append(values.length() > 0 ? "|" : "").append(document.get(field));
		}
		return values.toString();
	}
}
