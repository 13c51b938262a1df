/*
 * Each test writes small source files into its own temporary directory and imports them into the
 * Infostore through importSources. It then runs one or more builders through BuildRunner and
 * queries the Smartstore for the documents and the VERSION descriptor the build left. The Solr
 * cores are shared by all tests, so each test uses its own codes and file tag to avoid matching
 * another test's documents. The helpers single and values turn query results into values that are
 * easy to assert on.
 */
package au.com.obbetix.fna.datafactory.smart;

import static org.junit.jupiter.api.Assertions.assertEquals;

import au.com.obbetix.fna.datafactory.dataimport.InfostoreTestSupport;
import au.com.obbetix.fna.datafactory.dataimport.ObjectFactory;
import au.com.obbetix.fna.datafactory.smart.builder.impl.BuilderContext;
import au.com.obbetix.fna.datafactory.smart.builder.impl.BuilderRetrievalUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The lexicon (LX, with its FEU translations), FEU lexicon, AVS group lexicon (LX_AVS_GROUP), vehicle feature code
 * (VFC) and supersession (SS) builders run through BuildRunner on sources imported into the Infostore. The Solr cores
 * live as long as the test JVM: every code starts with Q7.
 */
public class LexiconAndSupersessionBuildTest {

	/**
	 * JUnit injects a new temporary directory for each test; each source type gets a subdirectory
	 * under it.
	 */
	@TempDir
	Path data;

	/**
	 * Imports each source (type, content) with the config named after its type (lx: lx-config.xml) from a file
	 * <code>type.tag.txt</code> in a directory of its own: the tag keeps the record ids of the tests apart.
	 */
	private void importSources(String tag, String... typesAndContents) throws Exception {
		// The varargs are (type, content) pairs read two at a time, so an odd count fails at i +
		// 1; for example ("vfc", "catalogue", "...") writes catalogue/catalogue.vfc.txt and
		// imports it with catalogue-config.xml.
		for (int i = 0; i < typesAndContents.length; i += 2) {
			String type = typesAndContents[i];
			Path directory = Files.createDirectories(data.resolve(type));
			// The file name becomes the source name in the VERSION descriptors, which is why
			// assertVersion expects names such as catfeature.vfc.txt.
			Files.writeString(directory.resolve(type + "." + tag + ".txt"), typesAndContents[i + 1]);
			InfostoreTestSupport.importSource(type + "-config.xml", directory);
		}
	}

	private static void build(String config) throws Exception {
		// BuildRunner takes builder config names as its arguments; a single name runs only that
		// builder.
		BuildRunner.main(new String[] { config });
	}

	private static SolrDocument single(String query) throws Exception {
		SolrDocumentList docs = InfostoreTestSupport.querySmartstore(query);
		// The query is the failure message, so both zero hits and duplicate hits point to the
		// query that caused them.
		assertEquals(1, docs.size(), query);
		return docs.get(0);
	}

	private static Set<String> values(SolrDocument doc, String field) {
		Set<String> values = new TreeSet<String>();
		for (Object value : doc.getFieldValues(field)) {
			// Each value is trimmed and split on runs of spaces, so a space-joined field such as
			// "Q7A1 Q7A2" becomes a sorted set and the order of the codes does not matter.
			values.addAll(Arrays.asList(String.valueOf(value).trim().split(" +")));
		}
		return values;
	}

	/**
	 * @return the Description_ fields of the document with their values
	 */
	private static Map<String, Object> languageDescriptions(SolrDocument doc) {
		// Only the per-language Description_ fields are kept, for example Description_EN-US; the
		// plain Description field is left out.
		Map<String, Object> descriptions = new TreeMap<String, Object>();
		for (String field : doc.getFieldNames()) {
			if (field.startsWith("Description_")) {
				descriptions.put(field, doc.getFieldValue(field));
			}
		}
		return descriptions;
	}

	private static void assertVersion(String versionDocType, String descriptor) throws Exception {
		SolrDocument version = single("meta_documenttype:VERSION versionDocType:" + versionDocType);
		// The whole VERSION document is the failure message, so a mismatch shows every descriptor
		// it has.
		assertEquals(true, version.getFieldValues("versionDescriptors").contains(descriptor), String.valueOf(version));
	}

	@Test
	public void vfcDocumentPerFeatureOfKnownCatalogueAndAvsCode() throws Exception {
		importSources("vfc", "catalogue", "Q7VC,1,PT,Q7VCL\n",
				"avscode", "Q7VA,1,Q7VF,Q7VAL\n",
				"catfeature", "Q7VC,Q7VA\nQ7VC,Q7VX\nQ7VY,Q7VA\n");

		build("vfc-config.xml");

		// Of the three catfeature rows, only Q7VC,Q7VA names both a known catalogue and a known
		// AVS code; Q7VX and Q7VY name neither, so exactly one VFC document is expected.
		SolrDocument vfc = single("meta_documenttype:VFC CatalogueCode:Q7V*");
		// The id is the type followed by the catalogue and the AVS code: "VFC" + "Q7VC" + "|" +
		// "Q7VA".
		assertEquals("VFCQ7VC|Q7VA", vfc.get("id"));
		assertEquals("Q7VF", vfc.get("AvsFamilyCode"));
		assertEquals("Q7VAL", vfc.get("LexiconCode"));
		// A descriptor is documenttype|sourcetype|sourcename, sorted and stamped by
		// createVersionDescriptor.
		assertVersion("VFC", "CATFEATURE|CATFEATURE|catfeature.vfc.txt");
	}

	@Test
	public void lxDocumentsOfEveryLexiconKindWithTheirFeuTranslations() throws Exception {
		importSources("lx", "lx", "LexiconType,LexiconCode,LanguageCode,Description\n"
						+ "7,Q7LA,EN,Q7 avs\n7,Q7LA,FR,Q7 avs fr\n7,Q7LU,EN,Q7 unused avs\n8,Q7LF,EN,Q7 family\n"
						+ "3,Q7LH,EN,Q7 hierarchy\n2,Q7LM,EN,Q7 comment\n11,Q7LO,EN,Q7 other\n",
				"avscode", "Q7LAC,1,Q7LFC,Q7LA\n",
				"avsfamily", "Q7LFC,1,N,Q7LF\n",
				"cathierarchy", "Q7LC1H,Q7LC1,1,Q7LC1,Q7LH,IK,A,1,SP\nQ7LC2H,Q7LC2,1,Q7LC2,Q7LH,IK,A,1,SP\n",
				"catcomment", "Q7LC2H,Q7LM,1\n",
				"vciswersdesc", "C\tQ7LW\tQ7 wers\t1\n",
				"hierarchywithlex", "TemplateNumber,MajorGroupCode,MajorGroupLex,MajorGroupDescription,GroupCode,GroupDescription,"
						+ "GroupLex,SubGroupCode,SubGroupDescription,SubGroupLex\nT,Q7LMG,Q7LMGL,Q7 major,G,g,GL,S,s,SL\n",
				"lxfeu", "7,Q7LA,en,,Q7 avs\n7,Q7LA,de,,Q7 avs de\n7,Q7LA,es,,Q7 avs es\n");

		build("lxsmart-config.xml");

		// The English row (EN) is stored as EN-US, and its only language field is
		// Description_EN-US; the FR row adds no field.
		SolrDocument english = single("meta_documenttype:LX LexiconCode:Q7LA LanguageCode:EN-US LexiconType:7");
		assertEquals("Q7 avs", english.get("Description"));
		assertEquals(Map.of("Description_EN-US", "Q7 avs"), languageDescriptions(english));
		// a lexicon cloned per FEU language other than English
		assertEquals("Q7 avs de", single("meta_documenttype:LX LexiconCode:Q7LA LanguageCode:DE").get("Description"));
		assertEquals("Q7 avs es", single("meta_documenttype:LX LexiconCode:Q7LA LanguageCode:ES").get("Description"));
		// Three documents: EN-US from lx, plus DE and ES cloned from lxfeu; neither the FR row nor
		// the lxfeu en row adds a fourth.
		assertEquals(3, InfostoreTestSupport.querySmartstore("meta_documenttype:LX LexiconCode:Q7LA").size());
		// No avscode row uses Q7LU, so that lexicon is left out.
		assertEquals(0, InfostoreTestSupport.querySmartstore("meta_documenttype:LX LexiconCode:Q7LU").size());
		assertEquals("Q7 family", single("meta_documenttype:LX LexiconCode:Q7LF LanguageCode:EN-US").get("Description"));
		// the hierarchy and comment lexicons carry the catalogues that use them
		assertEquals(Set.of("Q7LC1", "Q7LC2"), values(single("meta_documenttype:LX LexiconCode:Q7LH"), "VehicleLines"));
		assertEquals(Set.of("Q7LC2"), values(single("meta_documenttype:LX LexiconCode:Q7LM"), "VehicleLines"));
		// The retrieval helper gets a context with a null argument and an ObjectFactory; for Q7LC2
		// it finds two lexicons, the hierarchy Q7LH and the comment Q7LM.
		BuilderContext context = new BuilderContext(null);
		context.setBuilderFactory(new ObjectFactory());
		assertEquals(2, BuilderRetrievalUtils.retrieveLexiconsByVehLine("Q7LC2", context).size());
		assertEquals("11", single("meta_documenttype:LX LexiconCode:Q7LO").get("LexiconType"));
		SolrDocument wers = single("meta_documenttype:LX LexiconCode:Q7LW");
		// The tab-separated vciswersdesc row gives an EN lexicon with dictionary VCIS, group HAVS
		// and source type VCISWERSDESC.
		assertEquals("EN|VCIS|HAVS|VCISWERSDESC|Q7 wers", wers.get("LanguageCode") + "|" + wers.get("DictionaryCode") + "|"
				+ wers.get("DictionaryGroup") + "|" + wers.get("meta_sourcetype") + "|" + wers.get("Description"));
		assertEquals(Map.of("Description_EN", "Q7 wers"), languageDescriptions(wers));
		SolrDocument majorGroup = single("meta_documenttype:LX LexiconCode:Q7LMGL");
		// The major group lexicon of hierarchywithlex gets dictionary PMJG and lexicon type 3.
		assertEquals("PMJG|3|Q7 major", majorGroup.get("DictionaryCode") + "|" + majorGroup.get("LexiconType") + "|" + majorGroup.get("Description"));
		assertVersion("LX", "LX|LX|lx.lx.txt");
	}

	@Test
	public void lxFeuDocumentsOfFeuAvsCodesInEveryFeuLanguage() throws Exception {
		importSources("feu", "avscodefeu", "Q7FA,1,Q7FFC,Q7FL,\n",
				"avsfamilyfeu", "Q7FFC,1,X,N,Q7FFL\n",
				"lxfeu", "7,Q7FL,en,,Q7 feu avs\n7,Q7FL,it,,Q7 feu avs it\n8,Q7FFL,EN,,Q7 feu family\n7,Q7FU,en,,Q7 feu unused\n",
				"lx", "LexiconType,LexiconCode,LanguageCode,Description\n11,Q7FO,EN,Q7 feu other\n");

		build("lxfeusmart-config.xml");

		SolrDocumentList avs = InfostoreTestSupport.querySmartstore("meta_documenttype:LX meta_sourcetype:LXFEU LexiconCode:Q7FL");
		Set<String> languages = new TreeSet<String>();
		for (SolrDocument doc : avs) {
			languages.add(doc.get("LanguageCode") + " " + doc.get("Description"));
		}
		// The lxfeu en row is expected twice, as EN-US and as EN, and the it row once, as IT.
		assertEquals(Set.of("EN-US Q7 feu avs", "EN Q7 feu avs", "IT Q7 feu avs it"), languages);
		// The family lexicon Q7FFL also gets two documents; Q7FU, which no FEU AVS code uses, gets
		// none.
		assertEquals(2, InfostoreTestSupport.querySmartstore("meta_documenttype:LX meta_sourcetype:LXFEU LexiconCode:Q7FFL").size());
		assertEquals(0, InfostoreTestSupport.querySmartstore("meta_documenttype:LX LexiconCode:Q7FU").size());
		assertVersion("LX", "LX|LX|lx.feu.txt");
	}

	@Test
	public void eachBuildDeletesOnlyItsOwnDocuments() throws Exception {
		importSources("own", "lx", "LexiconType,LexiconCode,LanguageCode,Description\n11,Q7OO,EN,Q7 own other\n",
				"avscodefeu", "Q7OA,1,Q7OF,Q7OL,\n",
				"lxfeu", "7,Q7OL,en,,Q7 own feu\n");

		// Three builders run in one call; the later builds must not delete documents of the
		// earlier ones, so the LX and LXFEU documents are both still expected afterwards.
		BuildRunner.main(new String[] { "lxsmart-config.xml", "lxfeusmart-config.xml", "pricesmart-config.xml" });

		single("meta_documenttype:LX meta_sourcetype:LX LexiconCode:Q7OO");
		assertEquals(2, InfostoreTestSupport.querySmartstore("meta_documenttype:LX meta_sourcetype:LXFEU LexiconCode:Q7OL").size());
		assertVersion("LX", "LX|LX|lx.own.txt");
	}

	@Test
	public void lxAvsGroupDocumentsSplitGroupsToSingleCodes() throws Exception {
		// Q7G2 contains the group Q7G1, so the expected codes show Q7G1 expanded into Q7A1 and
		// Q7A2, with every list sorted.
		importSources("grp", "avsgroup", "Q7G1,Q7A2\nQ7G1,Q7A1\nQ7G2,Q7G1\nQ7G2,Q7A3\n");

		build("lxavsgroup-config.xml");

		assertEquals("Q7A1 Q7A2", single("meta_documenttype:LX_AVS_GROUP AvsGroupCode:Q7G1").get("AvsCodes"));
		assertEquals("Q7A1 Q7A2 Q7A3", single("meta_documenttype:LX_AVS_GROUP AvsGroupCode:Q7G2").get("AvsCodes"));
		assertVersion("LX_AVS_GROUP", "AVSGROUP|AVSGROUP|avsgroup.grp.txt");
	}

	@Test
	public void ssDocumentsCarryTheWholeChainOfTheirParts() throws Exception {
		// Each row is replaced part, replacing part, quantity, a field, a code and an optional
		// lexicon; the chain runs Q7PA, Q7PB, Q7PC, Q7PD, and Q7PX is replaced by two parts.
		importSources("ss", "ss", "Q7PA,Q7PB,1,G,S,\nQ7PB,Q7PC,2.0,G,O,Q7SL\nQ7PC,Q7PD,1,G,A,\nQ7PX,Q7PY,1,G,A,\nQ7PX,Q7PZ,1,G,A,\n",
				"lx", "LexiconType,LexiconCode,LanguageCode,Description\n11,Q7SL,EN,Q7 see note\n");

		build("supersession-config.xml");

		// the chain A -> B -> C -> D followed forward and backward from each of its parts
		for (String replacedPart : new String[] { "Q7PA", "Q7PB", "Q7PC" }) {
			assertEquals(Set.of("Q7PA", "Q7PB", "Q7PC", "Q7PD"), values(single("meta_documenttype:SS ReplacedPart:" + replacedPart), "SuperSession"));
		}
		SolrDocument ab = single("meta_documenttype:SS ReplacedPart:Q7PA");
		// Here the quantity 1 and code S pass through unchanged.
		assertEquals("Q7PB|1|S|VDF", ab.get("ReplacingPart") + "|" + ab.get("SsQty") + "|" + ab.get("ReplacingPartCode") + "|" + ab.get("SourceType"));
		SolrDocument bc = single("meta_documenttype:SS ReplacedPart:Q7PB");
		// The quantity 2.0 is expected as 2, code O with lexicon Q7SL as SEL, and the comment as
		// the lexicon's description.
		assertEquals("Q7PC|2|SEL|Q7 see note", bc.get("ReplacingPart") + "|" + bc.get("SsQty") + "|" + bc.get("ReplacingPartCode") + "|" + bc.get("Comments"));
		assertEquals("RB", single("meta_documenttype:SS ReplacedPart:Q7PC").get("ReplacingPartCode"));
		// a part replaced by two: each document carries both and is a selection
		SolrDocumentList siblings = InfostoreTestSupport.querySmartstore("meta_documenttype:SS ReplacedPart:Q7PX");
		assertEquals(2, siblings.size());
		for (SolrDocument sibling : siblings) {
			assertEquals(Set.of("Q7PX", "Q7PY", "Q7PZ"), values(sibling, "SuperSession"));
			assertEquals("SEL", sibling.get("ReplacingPartCode"));
		}
		// The source type in the descriptor is VDF, not SS.
		assertVersion("SS", "SS|VDF|ss.ss.txt");
	}
}
