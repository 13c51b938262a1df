package au.com.obbetix.helper.datafactory.smart.builder.impl.vdf;

import au.com.obbetix.datafactory.common.Language;
import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.smart.builder.BuilderContext;
import au.com.obbetix.helper.datafactory.data.DocumentType;
import au.com.obbetix.helper.datafactory.data.impl.CatalogListDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.AvsCodeDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.AvsFamilyDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.AvsGroupDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatAppDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatAttachAppDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatCommentDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatHierarchyDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatalogueDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.LexiconDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.RelPartNumDataRecord;
import au.com.obbetix.helper.datafactory.data.vdf.CatalogueHierarchyType;
import au.com.obbetix.helper.datafactory.data.vdf.CatalogueType;
import au.com.obbetix.helper.datafactory.data.vdf.CommentType;
import au.com.obbetix.helper.datafactory.data.vdf.LexiconType;
import au.com.obbetix.helper.datafactory.data.vdf.SourceType;
import au.com.obbetix.helper.datafactory.smart.builder.impl.SharedBuilderRetrievalUtils;
import au.com.obbetix.helper.datafactory.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;

/**
 * Helpers of the smart builders, shared by the data factory's parsers.
 */
public class BuilderUtils {

	/** Width of one WERS code in a stream that runs its codes together. */
	private static final int WERS_CODE_LENGTH = 5;

	/** Separator of the WERS codes in the result; VIN data separates its own fields with '|'. */
	private static final String WERS_CODE_SEPARATOR = ",";

	public BuilderUtils() {
	}

	/**
	 * Splits a VCIS WERS stream into its WERS codes (the lexicon codes of the VCIS WERS descriptions) and joins them
	 * with ','. A stream with blanks between its codes is split at the blanks; a stream without any is cut into
	 * codes of five characters.
	 *
	 * @return the codes joined by ','; "" for a blank stream
	 */
	public static String parseWersStream(String wersStream) {
		// Splitting with no separator breaks on whitespace and drops empty tokens. A null or blank
		// stream gives no tokens.
		String[] tokens = StringUtils.split(wersStream);
		if (tokens == null || tokens.length == 0) {
			return "";
		}
		List<String> codes = new ArrayList<String>();
		// A single token is cut into five-character codes, the last one possibly shorter:
		// "ABCDEFGHIJK" gives "ABCDE,FGHIJ,K". Tokens of a blank-separated stream are kept whole,
		// whatever their length: "ABC DEFGHIJ" gives "ABC,DEFGHIJ".
		if (tokens.length == 1) {
			String stream = tokens[0];
			for (int start = 0; start < stream.length(); start += WERS_CODE_LENGTH) {
				codes.add(stream.substring(start, Math.min(start + WERS_CODE_LENGTH, stream.length())));
			}
		} else {
			for (String token : tokens) {
				codes.add(token);
			}
		}
		return StringUtils.join(codes, WERS_CODE_SEPARATOR);
	}

	// --- catalogue, section hierarchy and section parts builders ---

	/** AvsCodeType of the application rows whose AvsCode is the date from which the entry applies. */
	private static final String AVS_DATE_BEGIN = "DB";

	/** AvsCodeType of the application rows whose AvsCode is the date up to which the entry applies. */
	private static final String AVS_DATE_END = "DE";

	/**
	 * @return the catalogues by catalogue code
	 */
	public static HashMap<String, CatalogueDataRecord> getAbstractCatalogueMap(List<BaseAbstractDataRecord> records) {
		HashMap<String, CatalogueDataRecord> map = new HashMap<String, CatalogueDataRecord>();
		for (BaseAbstractDataRecord record : records) {
			// When a catalogue code appears more than once, the last record wins.
			map.put(((CatalogueDataRecord) record).getCatalogueCode(), (CatalogueDataRecord) record);
		}
		return map;
	}

	/**
	 * @return the catalogues by catalogue code
	 */
	public static Map<String, BaseAbstractDataRecord> createCLMapByCatalogueCode(List<BaseAbstractDataRecord> records) {
		// The map is copied only to widen its value type.
		return new HashMap<String, BaseAbstractDataRecord>(getAbstractCatalogueMap(records));
	}

	/**
	 * @return the FNAC catalogue list records by catalogue name ("catalogueCode" or "catalogueCode:..."), for the
	 *         names whose catalogue code is a known catalogue
	 */
	public static Map<String, List<CatalogListDataRecord>> createAbstractCatalogListMap(List<BaseAbstractDataRecord> fnacRecords, List<BaseAbstractDataRecord> catalogueRecords) {
		HashMap<String, CatalogueDataRecord> catalogueMap = getAbstractCatalogueMap(catalogueRecords);
		Map<String, List<CatalogListDataRecord>> map = new HashMap<String, List<CatalogListDataRecord>>();
		for (BaseAbstractDataRecord record : fnacRecords) {
			// A null name becomes "". A name without ':' is checked as a whole. The key keeps the
			// full trimmed name, including any part after ':'.
			String catName = StringUtils.trimToEmpty(((CatalogListDataRecord) record).getCatName());
			if (catalogueMap.containsKey(StringUtils.substringBefore(catName, ":"))) {
				map.computeIfAbsent(catName, key -> new ArrayList<CatalogListDataRecord>()).add((CatalogListDataRecord) record);
			}
		}
		return map;
	}

	/**
	 * @return the description of the catalogue's type (CATMAN, GCAT); its type as stored when it is no known code;
	 *         "" for an unknown catalogue
	 */
	public static String getCatalogueType(String catalogueCode, HashMap<String, CatalogueDataRecord> catalogueMap) {
		CatalogueDataRecord catalogue = catalogueMap.get(catalogueCode);
		if (catalogue == null) {
			return "";
		}
		CatalogueType type = CatalogueType.getByNumericCode(catalogue.getCatalogueType());
		// An unknown numeric code falls back to the stored value, and a null type gives "".
		return type != null ? type.getDescription() : StringUtils.defaultString(catalogue.getCatalogueType());
	}

	/**
	 * @return the AVS code records by AVS code
	 */
	public static HashMap<String, AvsCodeDataRecord> getAbstractAvsCodeMap(List<BaseAbstractDataRecord> records) {
		HashMap<String, AvsCodeDataRecord> map = new HashMap<String, AvsCodeDataRecord>();
		for (BaseAbstractDataRecord record : records) {
			map.put(((AvsCodeDataRecord) record).getAvsCode(), (AvsCodeDataRecord) record);
		}
		return map;
	}

	/**
	 * @return the lexicon code of each AVS family, by AVS family code
	 */
	public static HashMap<String, String> getAbstractAvsFamilyMap(List<BaseAbstractDataRecord> records) {
		HashMap<String, String> map = new HashMap<String, String>();
		for (BaseAbstractDataRecord record : records) {
			// When a family appears more than once, the last lexicon code wins.
			map.put(((AvsFamilyDataRecord) record).getAvsFamilyCode(), ((AvsFamilyDataRecord) record).getLexiconCode());
		}
		return map;
	}

	/**
	 * @return the AVS codes of each AVS group, by AVS group code
	 */
	public static HashMap<String, ArrayList<String>> getAbstractAvsGroupCodeMap(List<BaseAbstractDataRecord> records) {
		HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
		for (BaseAbstractDataRecord record : records) {
			AvsGroupDataRecord group = (AvsGroupDataRecord) record;
			map.computeIfAbsent(group.getAvsGroupCode(), key -> new ArrayList<String>()).add(group.getAvsCode());
		}
		return map;
	}

	/**
	 * @return the related part numbers by service part number
	 */
	public static HashMap<String, List<RelPartNumDataRecord>> getAbstractRelPartNumMap(List<BaseAbstractDataRecord> records) {
		HashMap<String, List<RelPartNumDataRecord>> map = new HashMap<String, List<RelPartNumDataRecord>>();
		for (BaseAbstractDataRecord record : records) {
			RelPartNumDataRecord relPartNum = (RelPartNumDataRecord) record;
			map.computeIfAbsent(relPartNum.getServicePartNumber(), key -> new ArrayList<RelPartNumDataRecord>()).add(relPartNum);
		}
		return map;
	}

	/**
	 * @return the AVS applications by catalogue hierarchy code
	 */
	public static HashMap<String, ArrayList<CatAppDataRecord>> getAbstractCatAppByCatHierarchyMap(List<BaseAbstractDataRecord> records) {
		HashMap<String, ArrayList<CatAppDataRecord>> map = new HashMap<String, ArrayList<CatAppDataRecord>>();
		for (BaseAbstractDataRecord record : records) {
			CatAppDataRecord catApp = (CatAppDataRecord) record;
			map.computeIfAbsent(catApp.getCatalogueHierarchyCode(), key -> new ArrayList<CatAppDataRecord>()).add(catApp);
		}
		return map;
	}

	/**
	 * @return the attachments by catalogue hierarchy code
	 */
	public static HashMap<String, ArrayList<CatAttachAppDataRecord>> getAbstractCatAttachAppByCatHierarchyMap(List<BaseAbstractDataRecord> records) {
		HashMap<String, ArrayList<CatAttachAppDataRecord>> map = new HashMap<String, ArrayList<CatAttachAppDataRecord>>();
		for (BaseAbstractDataRecord record : records) {
			CatAttachAppDataRecord attachApp = (CatAttachAppDataRecord) record;
			map.computeIfAbsent(attachApp.getCatalogueHierarchyCode(), key -> new ArrayList<CatAttachAppDataRecord>()).add(attachApp);
		}
		return map;
	}

	/**
	 * @return the hierarchy entries by "catalogue hierarchy type|parent hierarchy code"
	 */
	public static HashMap<String, ArrayList<CatHierarchyDataRecord>> getAbstractCatHierarchyMapCompositeKey(List<BaseAbstractDataRecord> records) {
		HashMap<String, ArrayList<CatHierarchyDataRecord>> map = new HashMap<String, ArrayList<CatHierarchyDataRecord>>();
		for (BaseAbstractDataRecord record : records) {
			CatHierarchyDataRecord entry = (CatHierarchyDataRecord) record;
			// The key joins the type and the parent with '|', e.g. type 3 with parent "AB1" gives
			// "3|AB1". A null parent gives "3|null".
			map.computeIfAbsent(entry.getCatalogueHierarchyType() + "|" + entry.getParentHierarchyCode(), key -> new ArrayList<CatHierarchyDataRecord>()).add(entry);
		}
		return map;
	}

	/**
	 * Joins the comment lexicon codes by comment type (CommentType description2: AC, SC, LS), under two keys each:
	 * "hierarchyCode|type" for the comments of one hierarchy entry, and "type" for all the comments given.
	 *
	 * @return the space-separated comment lexicon codes by key
	 */
	public static HashMap<String, String> getAbstractCommentsMap(List<BaseAbstractDataRecord> records) {
		HashMap<String, String> map = new HashMap<String, String>();
		for (BaseAbstractDataRecord record : records) {
			CatCommentDataRecord comment = (CatCommentDataRecord) record;
			CommentType type = CommentType.getByNumericCode(comment.getCommentType());
			// An unknown comment type is keyed by its stored code instead of its description.
			String typeKey = type != null ? type.getDescription2() : comment.getCommentType();
			// The type-only key gathers the codes of every comment passed in, across hierarchy
			// entries.
			appendDistinctCode(map, typeKey, comment.getLexiconCode());
			appendDistinctCode(map, comment.getCatalogueHierarchyCode() + "|" + typeKey, comment.getLexiconCode());
		}
		return map;
	}

	/**
	 * Adds the AVS applications to avsMap: by AVS sequence, the space-separated AVS codes of the sequence, its begin
	 * and end dates as "(DB)date" and "(DE)date".
	 */
	public static void getAvsMapForAbstract(HashMap<String, String> avsMap, ArrayList<CatAppDataRecord> catAppList) {
		for (CatAppDataRecord catApp : catAppList) {
			String type = catApp.getAvsCodeType();
			// Dates are stored with a "(DB)" or "(DE)" prefix, so that getSequenceAvsCodes can
			// leave them out and getSequencesByDateMap can find them. For example, sequence "1"
			// may hold "A1 B2 (DB)x".
			boolean date = AVS_DATE_BEGIN.equals(type) || AVS_DATE_END.equals(type);
			// Blank codes are skipped, and a null sequence is stored under "".
			if (StringUtils.isNotBlank(catApp.getAvsCode())) {
				appendDistinctCode(avsMap, StringUtils.defaultString(catApp.getAvsSequence()), (date ? "(" + type + ")" : "") + catApp.getAvsCode());
			}
		}
	}

	/**
	 * @return the AVS codes of all sequences of the AVS map, as for getStringAvsParts
	 */
	public static String getStringAvs(HashMap<String, String> avsMap) {
		return getStringAvsParts(avsMap, null);
	}

	/**
	 * @return the AVS codes of the given sequences of the AVS map (all when null), in sequence order, each sequence
	 *         as "(code code)", joined by '|'; dates left out; "" when there are none
	 */
	public static String getStringAvsParts(HashMap<String, String> avsMap, ArrayList<String> sequences) {
		List<String> sequenceCodes = new ArrayList<String>();
		// The sequences are sorted as strings, so "10" comes before "2", and duplicates collapse.
		// A requested sequence missing from the map has no codes and is left out.
		for (String sequence : new TreeSet<String>(sequences != null ? sequences : avsMap.keySet())) {
			List<String> codes = getSequenceAvsCodes(avsMap.get(sequence));
			if (!codes.isEmpty()) {
				// For example, {"1": "A1 B2 (DB)x", "2": "C3"} gives "(A1 B2)|(C3)".
				sequenceCodes.add("(" + StringUtils.join(codes, " ") + ")");
			}
		}
		return StringUtils.join(sequenceCodes, "|");
	}

	/**
	 * @return the AVS sequences of the AVS map, in sequence order, by their dates: "(DB)begin|(DE)end", "(DB)begin",
	 *         "(DE)end", or "" for the sequences without dates
	 */
	public static HashMap<String, ArrayList<String>> getSequencesByDateMap(HashMap<String, String> avsMap) {
		// The map is linked so that the keys keep the order of their first sequence.
		HashMap<String, ArrayList<String>> map = new LinkedHashMap<String, ArrayList<String>>();
		for (String sequence : new TreeSet<String>(avsMap.keySet())) {
			String begin = "";
			String end = "";
			for (String code : StringUtils.split(avsMap.get(sequence))) {
				// When a sequence holds several begin or end dates, the last one read wins.
				begin = code.startsWith("(" + AVS_DATE_BEGIN + ")") ? code : begin;
				end = code.startsWith("(" + AVS_DATE_END + ")") ? code : end;
			}
			// Example keys: "(DB)x|(DE)y", "(DB)x" alone, or "" when the sequence has neither
			// date.
			String key = begin.isEmpty() || end.isEmpty() ? begin + end : begin + "|" + end;
			map.computeIfAbsent(key, k -> new ArrayList<String>()).add(sequence);
		}
		return map;
	}

	/**
	 * Maps each body catalogue (catalogue hierarchy entry of type Catalogue that is a known catalogue) to the AVS
	 * codes of its own application, with the members of its AVS groups and the AVS groups of its codes.
	 *
	 * @return the AVS codes by body catalogue code
	 */
	public static HashMap<String, String[]> getAbstractAvsBodyCataloguesMap(BuilderContext builderContext, HashMap<String, CatalogueDataRecord> catalogueMap, HashMap<String, AvsCodeDataRecord> avsCodeMap, HashMap<String, ArrayList<String>> avsGroupCodeMap) throws Exception {
		String[] fields = {"CatalogueHierarchyCode"};
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype:").append(SourceType.CATHIERARCHY.name()).append(" CatalogueHierarchyType:").append(CatalogueHierarchyType.Catalogue.getNumericCode());
		HashMap<String, String[]> map = new HashMap<String, String[]>();
		for (BaseAbstractDataRecord record : SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.CATHIERARCHY.name(), query.toString(), CatHierarchyDataRecord.class, fields, SourceType.CATHIERARCHY.name())) {
			String catalogueCode = ((CatHierarchyDataRecord) record).getCatalogueHierarchyCode();
			// Catalogue entries that are not known catalogues are skipped.
			if (!catalogueMap.containsKey(catalogueCode)) {
				continue;
			}
			HashMap<String, String> avsMap = new HashMap<String, String>();
			// With allLevels false, only the catalogue's own entry is read. This is one query per
			// body catalogue. The map lookup gives null when the entry has no applications.
			ArrayList<CatAppDataRecord> catApps = getAbstractCatAppByCatHierarchyMap(BuilderRetrievalUtils.retrieveAbstractCatApp(builderContext, catalogueCode, false, CatAppDataRecord.class)).get(catalogueCode);
			getAvsMapForAbstract(avsMap, catApps != null ? catApps : new ArrayList<CatAppDataRecord>());
			Set<String> codes = new TreeSet<String>();
			for (String sequenceCodes : avsMap.values()) {
				for (String code : getSequenceAvsCodes(sequenceCodes)) {
					codes.add(code);
					// A code that is an AVS group adds its members.
					codes.addAll(avsGroupCodeMap.getOrDefault(code, new ArrayList<String>()));
				}
			}
			// Every group that shares a member with the codes gathered so far is added too. This
			// runs after all sequences are read, so it sees all of their codes.
			for (Map.Entry<String, ArrayList<String>> group : avsGroupCodeMap.entrySet()) {
				if (!Collections.disjoint(group.getValue(), codes)) {
					codes.add(group.getKey());
				}
			}
			// The TreeSet leaves the array sorted and without duplicates.
			map.put(catalogueCode, codes.toArray(new String[codes.size()]));
		}
		return map;
	}

	/**
	 * Lists the body catalogues an entry applies to. An AVS code identifies body catalogues when it is in any of their
	 * AVS codes (avsBodyCataloguesMap). A level (catalogue, major group, group, section, part: its given sequences)
	 * applies to a body catalogue when it is null or empty, or one of its AVS sequences has no identifying code that
	 * the body catalogue lacks; the entry applies when all its levels do.
	 *
	 * @return the sorted body catalogue codes
	 */
	public static ArrayList<String> getAbstractCatalogueCodesList(HashMap<String, String[]> avsBodyCataloguesMap, HashMap<String, String> avsCatalogueMap, HashMap<String, String> avsMajorGroupMap, HashMap<String, String> avsGroupMap, HashMap<String, String> avsSectionMap, HashMap<String, String> avsPartMap, ArrayList<String> sequences, HashMap<String, AvsCodeDataRecord> avsCodeMap, HashMap<String, ArrayList<String>> avsGroupCodeMap, String catalogueType, HashMap<String, CatalogueDataRecord> catalogueMap) {
		// Only codes that belong to some body catalogue can exclude one. A code that belongs to
		// none never restricts an entry.
		Set<String> identifyingCodes = new HashSet<String>();
		for (String[] codes : avsBodyCataloguesMap.values()) {
			identifyingCodes.addAll(Arrays.asList(codes));
		}
		ArrayList<String> catalogueCodes = new ArrayList<String>();
		for (String catalogueCode : new TreeSet<String>(avsBodyCataloguesMap.keySet())) {
			List<String> ownCodes = Arrays.asList(avsBodyCataloguesMap.get(catalogueCode));
			// Only the part level is limited to the given sequences. The other levels check all
			// their sequences.
			if (isAvsApplicable(avsCatalogueMap, null, identifyingCodes, ownCodes) && isAvsApplicable(avsMajorGroupMap, null, identifyingCodes, ownCodes)
					&& isAvsApplicable(avsGroupMap, null, identifyingCodes, ownCodes) && isAvsApplicable(avsSectionMap, null, identifyingCodes, ownCodes)
					&& isAvsApplicable(avsPartMap, sequences, identifyingCodes, ownCodes)) {
				catalogueCodes.add(catalogueCode);
			}
		}
		return catalogueCodes;
	}

	/**
	 * @return the attachments of the hierarchy entry, by attach file name, then by AVS sequence ("" for none)
	 */
	public static HashMap<String, HashMap<String, ArrayList<CatAttachAppDataRecord>>> getAttachAppForSection(String catalogueHierarchyCode, HashMap<String, ArrayList<CatAttachAppDataRecord>> attachAppMap) {
		HashMap<String, HashMap<String, ArrayList<CatAttachAppDataRecord>>> map = new HashMap<String, HashMap<String, ArrayList<CatAttachAppDataRecord>>>();
		// An entry without attachments gives an empty map. A null file name or sequence is keyed
		// as "".
		for (CatAttachAppDataRecord attachApp : attachAppMap.getOrDefault(catalogueHierarchyCode, new ArrayList<CatAttachAppDataRecord>())) {
			map.computeIfAbsent(StringUtils.defaultString(attachApp.getAttachFileName()), key -> new HashMap<String, ArrayList<CatAttachAppDataRecord>>())
					.computeIfAbsent(StringUtils.defaultString(attachApp.getAvsSequence()), key -> new ArrayList<CatAttachAppDataRecord>()).add(attachApp);
		}
		return map;
	}

	/**
	 * @return the names of the attach files without folder and extension, sorted by file and joined by ','; null when
	 *         there are none
	 */
	public static String getIllustrationCode(HashMap<String, HashMap<String, ArrayList<CatAttachAppDataRecord>>> attachFileMap) {
		List<String> codes = new ArrayList<String>();
		for (String attachFileName : new TreeSet<String>(attachFileMap.keySet())) {
			// The "/" prefix makes a name without a folder keep its whole text. "img/ab12.cgm"
			// gives "ab12", and "x.tar.gz" gives "x" (cut at the first dot).
			codes.add(StringUtils.substringBefore(StringUtils.substringAfterLast("/" + attachFileName, "/"), "."));
		}
		return codes.isEmpty() ? null : StringUtils.join(codes, ",");
	}

	/**
	 * @return by attach file name and AVS sequence (in sequence order), the space-separated AVS codes of the
	 *         attachment that are known codes of known AVS families; "" when there are none
	 */
	public static HashMap<String, HashMap<String, String>> getAbstractAvsIllustrationMap(HashMap<String, AvsCodeDataRecord> avsCodeMap, HashMap<String, String> avsFamilyMap, HashMap<String, HashMap<String, ArrayList<CatAttachAppDataRecord>>> attachFileMap) {
		HashMap<String, HashMap<String, String>> map = new HashMap<String, HashMap<String, String>>();
		for (Map.Entry<String, HashMap<String, ArrayList<CatAttachAppDataRecord>>> attachFile : attachFileMap.entrySet()) {
			HashMap<String, String> codesBySequence = new LinkedHashMap<String, String>();
			for (String sequence : new TreeSet<String>(attachFile.getValue().keySet())) {
				List<String> codes = new ArrayList<String>();
				for (CatAttachAppDataRecord attachApp : attachFile.getValue().get(sequence)) {
					AvsCodeDataRecord avsCode = avsCodeMap.get(attachApp.getAvsCode());
					// Codes that are unknown, or whose family is unknown, are dropped, and so are
					// duplicates. A sequence left with no codes still gets "".
					if (avsCode != null && avsFamilyMap.containsKey(avsCode.getAvsFamilyCode()) && !codes.contains(avsCode.getAvsCode())) {
						codes.add(avsCode.getAvsCode());
					}
				}
				codesBySequence.put(sequence, StringUtils.join(codes, " "));
			}
			map.put(attachFile.getKey(), codesBySequence);
		}
		return map;
	}

	/** Appends the code to the space-separated codes under the key unless they hold it already. */
	private static void appendDistinctCode(Map<String, String> map, String key, String code) {
		String codes = map.get(key);
		if (codes == null) {
			map.put(key, code);
		} else if (!(" " + codes + " ").contains(" " + code + " ")) {
			map.put(key, codes + " " + code);
		}
	}

	/** @return the AVS codes of one sequence of an AVS map, without its dates */
	private static List<String> getSequenceAvsCodes(String sequenceCodes) {
		List<String> codes = new ArrayList<String>();
		for (String code : StringUtils.split(StringUtils.defaultString(sequenceCodes))) {
			// Entries starting with "(" are the DB and DE dates added by getAvsMapForAbstract.
			if (!code.startsWith("(")) {
				codes.add(code);
			}
		}
		return codes;
	}

	/** @return whether the AVS map (its given sequences, all when null) applies to a body catalogue of the own codes */
	private static boolean isAvsApplicable(HashMap<String, String> avsMap, List<String> sequences, Set<String> identifyingCodes, List<String> ownCodes) {
		if (avsMap == null || avsMap.isEmpty()) {
			return true;
		}
		// One applicable sequence is enough. An empty sequence list gives false, but a listed
		// sequence that is absent from the map has no codes and so counts as applicable.
		for (String sequence : sequences != null ? sequences : avsMap.keySet()) {
			boolean applicable = true;
			for (String code : getSequenceAvsCodes(avsMap.get(sequence))) {
				// With identifying codes {A, B} and own codes {A}, a sequence "A C" applies, since
				// C identifies no catalogue, while "B" does not.
				applicable &= !identifyingCodes.contains(code) || ownCodes.contains(code);
			}
			if (applicable) {
				return true;
			}
		}
		return false;
	}

	// --- lexicon, AVS group, feature code and supersession builders ---

	/** Rows of one page of the comment lexicons. */
	private static final int LEXICON_QUERY_ROWS = 100000;

	/**
	 * Readies a lexicon record to be sent as an LX document: document type LX, the description in its language's own
	 * field and a record id rebuilt from its values.
	 *
	 * @return the record
	 */
	public static LexiconDataRecord addLexiconRecord(LexiconDataRecord record) {
		// The document type is set before the id is read back.
		record.setMetaDocumentType(DocumentType.LX.name());
		Utils.setLanguageSpecificField(record, record.getLanguageCode(), record.getDescription());
		// The id is cleared before it is read, so getRecordId sees a record without an id.
		record.setRecordId(null);
		record.setRecordId(record.getRecordId());
		return record;
	}

	/**
	 * @return a new lexicon record with the values and meta types of the record, and no record id
	 */
	public static LexiconDataRecord cloneLexiconRecord(LexiconDataRecord record) {
		// The record id is not copied. addLexiconRecord sets it afterwards.
		LexiconDataRecord clone = new LexiconDataRecord();
		clone.setLexiconType(record.getLexiconType());
		clone.setLexiconCode(record.getLexiconCode());
		clone.setLanguageCode(record.getLanguageCode());
		clone.setDescription(record.getDescription());
		clone.setMarketCode(record.getMarketCode());
		clone.setDictionaryCode(record.getDictionaryCode());
		clone.setDictionaryGroup(record.getDictionaryGroup());
		clone.setVehicleLines(record.getVehicleLines());
		clone.setMetaDocumentType(record.getMetaDocumentType());
		clone.setMetaSourceType(record.getMetaSourceType());
		return clone;
	}

	/**
	 * @return the English descriptions of the lexicons (LexiconDataRecord) by lexicon code
	 */
	public static Map<String, String> buildAbstractLexDescriptionMap(List<BaseAbstractDataRecord> lexicons) {
		Map<String, String> descriptions = new HashMap<String, String>();
		for (BaseAbstractDataRecord rec : lexicons) {
			LexiconDataRecord lexicon = (LexiconDataRecord) rec;
			// Non-English rows are dropped. When a code has several English rows (e.g. "en" and
			// "en-GB"), the last one wins.
			if (isEnglish(lexicon.getLanguageCode())) {
				descriptions.put(lexicon.getLexiconCode(), lexicon.getDescription());
			}
		}
		return descriptions;
	}

	/**
	 * @return by AVS group code (AvsGroupDataRecord), its single AVS codes, sorted: a member that is a group itself
	 *         stands for its own single codes
	 */
	public static Map<String, List<String>> createAbstractAvsGroupCodeMapForSingleCodes(List<BaseAbstractDataRecord> avsGroupRecords) {
		Map<String, List<String>> members = new LinkedHashMap<String, List<String>>();
		for (BaseAbstractDataRecord rec : avsGroupRecords) {
			AvsGroupDataRecord avsGroup = (AvsGroupDataRecord) rec;
			addToList(members, avsGroup.getAvsGroupCode(), avsGroup.getAvsCode());
		}
		Map<String, List<String>> singleCodes = new LinkedHashMap<String, List<String>>();
		for (String avsGroupCode : members.keySet()) {
			List<String> codes = new ArrayList<String>();
			// Each group starts with a fresh seen set so that cycles end. For example, G1 = {A,
			// G2} and G2 = {B, G1} give G1 = [A, B].
			addSingleCodes(avsGroupCode, members, codes, new HashSet<String>());
			Collections.sort(codes);
			singleCodes.put(avsGroupCode, codes);
		}
		return singleCodes;
	}

	/**
	 * @return the LX lexicons (English) of the AVS families of the Infostore AVSFAMILY source
	 */
	public static ArrayList<LexiconDataRecord> createAvsFamilyLexicons(BuilderContext builderContext) throws Exception {
		Set<String> lexiconCodes = new HashSet<String>();
		for (BaseAbstractDataRecord rec : BuilderRetrievalUtils.getAbstractAvsFamily(builderContext, AvsFamilyDataRecord.class)) {
			lexiconCodes.add(((AvsFamilyDataRecord) rec).getLexiconCode());
		}
		// A null vehicle line map leaves each lexicon's own vehicle lines unchanged.
		return createLexicons(BuilderRetrievalUtils.retrieveAbstractLexicons(builderContext, SourceType.LX.name(), LexiconType.AvsFamily, LexiconDataRecord.class), lexiconCodes, null);
	}

	/**
	 * @return the LXFEU lexicons (English) of the AVS families of the Infostore AVSFAMILYFEU source
	 */
	public static ArrayList<LexiconDataRecord> createAvsFamilyLexiconsFeu(BuilderContext builderContext) throws Exception {
		Set<String> lexiconCodes = new HashSet<String>();
		for (BaseAbstractDataRecord rec : BuilderRetrievalUtils.retrieveAbstractAvsFamilyFeu(builderContext, AvsFamilyDataRecord.class)) {
			lexiconCodes.add(((AvsFamilyDataRecord) rec).getLexiconCode());
		}
		return createLexicons(BuilderRetrievalUtils.retrieveAbstractLexicons(builderContext, SourceType.LXFEU.name(), LexiconType.AvsFamily, LexiconDataRecord.class), lexiconCodes, null);
	}

	/**
	 * @return the LX lexicons (English) of the AVS codes of the Infostore AVSCODE source
	 */
	public static ArrayList<LexiconDataRecord> createAvsLexicons(BuilderContext builderContext) throws Exception {
		Set<String> lexiconCodes = new HashSet<String>();
		for (BaseAbstractDataRecord rec : BuilderRetrievalUtils.getAbstractAvs(builderContext, AvsCodeDataRecord.class)) {
			lexiconCodes.add(((AvsCodeDataRecord) rec).getLexiconCode());
		}
		return createLexicons(BuilderRetrievalUtils.retrieveAbstractLexicons(builderContext, SourceType.LX.name(), LexiconType.AvsCode, LexiconDataRecord.class), lexiconCodes, null);
	}

	/**
	 * @return the LXFEU lexicons (English) of the AVS codes of the Infostore AVSCODEFEU source
	 */
	public static ArrayList<LexiconDataRecord> createAvsLexiconsFeu(BuilderContext builderContext) throws Exception {
		Set<String> lexiconCodes = new HashSet<String>();
		for (BaseAbstractDataRecord rec : BuilderRetrievalUtils.retrieveAbstractAvsFeu(builderContext, AvsCodeDataRecord.class)) {
			lexiconCodes.add(((AvsCodeDataRecord) rec).getLexiconCode());
		}
		return createLexicons(BuilderRetrievalUtils.retrieveAbstractLexicons(builderContext, SourceType.LXFEU.name(), LexiconType.AvsCode, LexiconDataRecord.class), lexiconCodes, null);
	}

	/**
	 * @return the LX lexicons (English) of every type that no other lexicon builder covers
	 */
	public static ArrayList<LexiconDataRecord> createOtherLexicons(BuilderContext builderContext) throws Exception {
		// Null lexicon codes mean that every English lexicon of those types is kept.
		return createLexicons(BuilderRetrievalUtils.retrieveAbstractOtherLexicons(builderContext, LexiconDataRecord.class), null, null);
	}

	/**
	 * Fills, by lexicon code, the catalogue hierarchy entries (CATHIERARCHY) and the comments (CATCOMMENT) that use it,
	 * and the catalogues (vehicle lines) of those entries and of the entries those comments belong to.
	 */
	public static void prepareCatHierarchyAndCommentsLexiconMaps(BuilderContext builderContext, HashMap<String, List<CatHierarchyDataRecord>> catHierarchyMap,
			HashMap<String, Set<String>> hierarchyLexToVLMap, HashMap<String, List<CatCommentDataRecord>> catCommentsMap,
			HashMap<String, Set<String>> commentsLexToVLMap) throws Exception {
		HashMap<String, String> catalogueByHierarchyCode = new HashMap<String, String>();
		// This loop must run before the comment loop, which looks up each comment's catalogue in
		// catalogueByHierarchyCode.
		for (BaseAbstractDataRecord rec : BuilderRetrievalUtils.retrieveAbstractCatHierarchyLexiconCodes(builderContext, CatHierarchyDataRecord.class)) {
			CatHierarchyDataRecord hierarchy = (CatHierarchyDataRecord) rec;
			// When a hierarchy code appears more than once, the last catalogue wins.
			catalogueByHierarchyCode.put(hierarchy.getCatalogueHierarchyCode(), hierarchy.getCatalogueCode());
			addToList(catHierarchyMap, hierarchy.getLexiconCode(), hierarchy);
			addVehicleLine(hierarchyLexToVLMap, hierarchy.getLexiconCode(), hierarchy.getCatalogueCode());
		}
		for (BaseAbstractDataRecord rec : BuilderRetrievalUtils.retrieveAbstractCommentLexiconCodes(builderContext,
				au.com.obbetix.fna.datafactory.data.impl.CatCommentDataRecord.class)) {
			CatCommentDataRecord comment = (CatCommentDataRecord) rec;
			addToList(catCommentsMap, comment.getLexiconCode(), comment);
			// A comment whose hierarchy entry was not retrieved gets a null catalogue.
			// addVehicleLine then skips it, but the comment stays in catCommentsMap.
			addVehicleLine(commentsLexToVLMap, comment.getLexiconCode(), catalogueByHierarchyCode.get(comment.getCatalogueHierarchyCode()));
		}
	}

	/**
	 * @return by lexicon code, the vehicle lines of both maps, sorted and joined by ' '
	 */
	public static HashMap<String, String> expandVehicleLines(HashMap<String, Set<String>> hierarchyLexToVLMap, HashMap<String, Set<String>> commentsLexToVLMap) {
		Set<String> lexiconCodes = new HashSet<String>(hierarchyLexToVLMap.keySet());
		lexiconCodes.addAll(commentsLexToVLMap.keySet());
		HashMap<String, String> expanded = new HashMap<String, String>();
		for (String lexiconCode : lexiconCodes) {
			TreeSet<String> vehicleLines = new TreeSet<String>();
			if (hierarchyLexToVLMap.containsKey(lexiconCode)) {
				vehicleLines.addAll(hierarchyLexToVLMap.get(lexiconCode));
			}
			if (commentsLexToVLMap.containsKey(lexiconCode)) {
				vehicleLines.addAll(commentsLexToVLMap.get(lexiconCode));
			}
			// The vehicle lines of both maps are merged, sorted and deduplicated, e.g. {"B", "A"}
			// and {"A", "C"} give "A B C".
			expanded.put(lexiconCode, StringUtils.join(vehicleLines, " "));
		}
		return expanded;
	}

	/**
	 * @param expandedVLMap the vehicle lines by lexicon code
	 * @return the English ones of the CatHierarchy lexicons that a catalogue hierarchy entry uses
	 */
	public static ArrayList<LexiconDataRecord> createAbstractCatHierarchyLexicons(List<BaseAbstractDataRecord> catHierarchyLexicons,
			HashMap<String, List<CatHierarchyDataRecord>> catHierarchyMap, HashMap<String, String> expandedVLMap) {
		return createLexicons(catHierarchyLexicons, catHierarchyMap.keySet(), expandedVLMap);
	}

	/**
	 * Reads the LX CatComment lexicons page by page.
	 *
	 * @param expandedVLMap the vehicle lines by lexicon code
	 * @return the English ones of the CatComment lexicons that a catalogue comment uses
	 */
	public static ArrayList<LexiconDataRecord> createAbstractCommentLexiconsSegmented(BuilderContext builderContext,
			HashMap<String, List<CatCommentDataRecord>> catCommentsMap, HashMap<String, String> expandedVLMap) throws Exception {
		// The map spans all pages, so a type and code already taken from an earlier page is not
		// added again.
		Map<String, LexiconDataRecord> lexicons = new LinkedHashMap<String, LexiconDataRecord>();
		List<BaseAbstractDataRecord> page;
		int start = 0;
		do {
			page = BuilderRetrievalUtils.retrieveAbstractCommentLexiconsSegmented(builderContext, LexiconDataRecord.class, LEXICON_QUERY_ROWS, start);
			// The offset moves by the rows actually returned. 250000 rows take three queries:
			// 100000, 100000 and 50000. A total that is an exact multiple of the page size costs
			// one more, empty, query.
			start += page.size();
			addEnglishLexicons(page, catCommentsMap.keySet(), expandedVLMap, lexicons);
		} while (page.size() == LEXICON_QUERY_ROWS);
		return new ArrayList<LexiconDataRecord>(lexicons.values());
	}

	/**
	 * @return a new lexicon record (readied by addLexiconRecord) for each English lexicon whose code is one of the
	 *         lexicon codes (any code when null), one per lexicon type and code
	 */
	private static ArrayList<LexiconDataRecord> createLexicons(List<BaseAbstractDataRecord> lexicons, Set<String> lexiconCodes,
			Map<String, String> vehicleLinesMap) {
		Map<String, LexiconDataRecord> created = new LinkedHashMap<String, LexiconDataRecord>();
		addEnglishLexicons(lexicons, lexiconCodes, vehicleLinesMap, created);
		return new ArrayList<LexiconDataRecord>(created.values());
	}

	private static void addEnglishLexicons(List<BaseAbstractDataRecord> lexicons, Set<String> lexiconCodes,
			Map<String, String> vehicleLinesMap, Map<String, LexiconDataRecord> created) {
		for (BaseAbstractDataRecord rec : lexicons) {
			LexiconDataRecord lexicon = (LexiconDataRecord) rec;
			String key = lexicon.getLexiconType() + "|" + lexicon.getLexiconCode();
			// Only the first English row of each lexicon type and code is kept.
			if (isEnglish(lexicon.getLanguageCode()) && !created.containsKey(key)
					&& (lexiconCodes == null || lexiconCodes.contains(lexicon.getLexiconCode()))) {
				if (vehicleLinesMap != null) {
					// The vehicle lines are set on the retrieved record, before cloning, so the
					// clone carries them. A code missing from the map gets null vehicle lines.
					lexicon.setVehicleLines(StringUtils.split(vehicleLinesMap.get(lexicon.getLexiconCode())));
				}
				created.put(key, addLexiconRecord(cloneLexiconRecord(lexicon)));
			}
		}
	}

	/**
	 * @return whether the language code is English ("en", or "en-" with a region), in any case
	 */
	private static boolean isEnglish(String languageCode) {
		// A null code is never English. The part before '-' is lower-cased before it is compared
		// with the English ISO code, so "EN-gb" is compared as "en".
		return Language.English.getIsoCode().equals(StringUtils.substringBefore(StringUtils.lowerCase(languageCode), "-"));
	}

	private static <T> void addToList(Map<String, List<T>> map, String key, T value) {
		// Blank keys are dropped, so records without a lexicon code are not mapped.
		if (StringUtils.isBlank(key)) {
			return;
		}
		List<T> values = map.get(key);
		if (values == null) {
			values = new ArrayList<T>();
			map.put(key, values);
		}
		values.add(value);
	}

	private static void addVehicleLine(Map<String, Set<String>> map, String lexiconCode, String vehicleLine) {
		// Blank lexicon codes and blank catalogues are never recorded.
		if (StringUtils.isBlank(lexiconCode) || StringUtils.isBlank(vehicleLine)) {
			return;
		}
		Set<String> vehicleLines = map.get(lexiconCode);
		if (vehicleLines == null) {
			vehicleLines = new HashSet<String>();
			map.put(lexiconCode, vehicleLines);
		}
		vehicleLines.add(vehicleLine);
	}

	private static void addSingleCodes(String code, Map<String, List<String>> members, List<String> codes, Set<String> seen) {
		// The seen set stops cycles between groups, and a group reached twice is expanded only
		// once.
		if (!seen.add(code)) {
			return;
		}
		List<String> groupMembers = members.get(code);
		if (groupMembers == null) {
			// A code that is no group is a single code. It is kept once, at its first appearance.
			if (!codes.contains(code)) {
				codes.add(code);
			}
			return;
		}
		for (String member : groupMembers) {
			addSingleCodes(member, members, codes, seen);
		}
	}
}
