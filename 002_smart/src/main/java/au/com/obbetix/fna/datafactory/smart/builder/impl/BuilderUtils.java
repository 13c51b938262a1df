/*
 * Static helpers that turn lists of generic data records into lookup maps keyed by one field or by
 * a composite key, and that join illustration values into one delimited string. Each map builder
 * casts every record to one concrete record type, so a list holding any other type fails with
 * ClassCastException. getFeuLexiconMaps pages through the LXFEU source and feeds each page into
 * getAbstractFeuLexiconsMap, which keeps two working maps across pages and rebuilds the result map
 * after every page. createWersCodesLexicons turns retrieved WERS description records into lexicon
 * records and passes each through the inherited addLexiconRecord.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.common.Language;
import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.smart.builder.BuilderContext;
import au.com.obbetix.fna.datafactory.data.impl.CatHierarchyDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.HierarchyWithLexDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.IndustryCodeDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.LexiconLiteDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.ModelDescMapDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.TagCodeDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.VcisWersDescriptionDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.VehicleLineDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.LexiconDataRecord;
import au.com.obbetix.helper.datafactory.data.vdf.SourceType;
import au.com.obbetix.helper.datafactory.smart.builder.impl.SharedBuilderRetrievalUtils;
import au.com.obbetix.helper.datafactory.smart.data.SmartQueries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class BuilderUtils extends  au.com.obbetix.helper.datafactory.smart.builder.impl.vdf.BuilderUtils {

	/**
	 * Page size for the segmented retrieval: a page shorter than this ends the loop, so a source
	 * whose size is an exact multiple of it costs one more request that returns fewer rows.
	 */
	private static final int SOLRJ_QUERY_ROWS = 100000;

	/**
	 * Gets the concatenated AVS Illustration
	 * 
	 * @param avsIllustrationMap
	 * @return
	 */

	public static String getAvsIllustration(HashMap<String, HashMap<String, String>> avsIllustrationMap) {
		// Outer keys are sorted in natural string order by the TreeSet, but values within one key
		// follow HashMap iteration order. For example, {"b": {"1": "x"}, "a": {"1": "p", "2":
		// "q"}} gives "p|q,x".
		SortedSet<String> sortedSet = new TreeSet<String>(avsIllustrationMap.keySet());
		String avsIllustFile = "";
		for (String attachFileName : sortedSet) {
			HashMap<String, String> mapBySequence = avsIllustrationMap.get(attachFileName);
			for (String avsSequence : mapBySequence.keySet()) {
				// Empty values are skipped; a null value would throw here, so each inner value
				// must be non-null.
				if (!mapBySequence.get(avsSequence).isEmpty()) {
					avsIllustFile = avsIllustFile.concat(mapBySequence.get(avsSequence)).concat("|"); 
				}
			}
			// Drops the "|" left after the last value of this group. A group whose values are all
			// empty adds nothing, so the last character is the previous group's "," or the string
			// is empty, and the group still leaves an empty segment between commas.
			if (!avsIllustFile.isEmpty() && avsIllustFile.charAt(avsIllustFile.length() - 1) == "|".charAt(0)) {
				avsIllustFile = avsIllustFile.substring(0, avsIllustFile.length() - 1);
			}
			avsIllustFile = avsIllustFile.concat(",");
		}
		// Removes the final ","; an empty outer map returns "".
		if (!avsIllustFile.equals("")) {
			avsIllustFile = avsIllustFile.substring(0, avsIllustFile.length() - 1);	
		} 
		
		return avsIllustFile;
	}

	/**
	 * Maps catalogue hierarchy code to its record. For a repeated code, the later record in the
	 * list replaces the earlier one.
	 */
	public static HashMap<String, CatHierarchyDataRecord> getAbstractCatHierarchyMap(List<BaseAbstractDataRecord> catHierarchyRecords) {
		HashMap<String, CatHierarchyDataRecord> map = new HashMap<String, CatHierarchyDataRecord>();
		CatHierarchyDataRecord record;

		for (BaseAbstractDataRecord rec: catHierarchyRecords) {
			record = (CatHierarchyDataRecord) rec;
			map.put(record.getCatalogueHierarchyCode(), record);
			
		}
		return map;		
	}

	/** 
	 * Creates a HashMap by key engineering part number and value TagCode
	 * @param recs 
	 * @return HashMap key = engineeringPartNumber, value = tagCode
	 * @throws Exception 
	 */
	public static HashMap<String, String> getAbstractTagCodeMap(List<BaseAbstractDataRecord> recs) throws Exception {
		HashMap<String, String> map = new HashMap<String, String>();

		for (BaseAbstractDataRecord record : recs) {
			TagCodeDataRecord tagCodeRecord = (TagCodeDataRecord) record;

			String engineeringPart = tagCodeRecord.getEngineeringPartNumber();
			String tagCode = tagCodeRecord.getTagCode();
			// For a repeated part number the last tag code in the list wins.
			map.put(engineeringPart, tagCode);
		}
		return map;
	}



	/** 
	 * Creates a HashMap by key engineering part number and value the comma separated IndustryCodes
	 * @param recs 
	 * @return HashMap key = engineeringPartNumber, value = comma separated industry codes
	 * @throws Exception 
	 */
	public static HashMap<String, String> getAbstractIndustryCodeMap(List<BaseAbstractDataRecord> recs) throws Exception {
		HashMap<String, String> map = new HashMap<String, String>();

		for (BaseAbstractDataRecord record : recs) {
			IndustryCodeDataRecord industryCodeRecord = (IndustryCodeDataRecord) record;

			String engineeringPart = industryCodeRecord.getEngineeringPartNumber();
			String industryCode = industryCodeRecord.getIndustryCode();
			String mapValue = "";
			// A repeated part number appends to its existing value, so codes "A" then "B" for part
			// P give "P" -> "A,B" in list order.
			if (map.containsKey(engineeringPart)) {
				mapValue = map.get(engineeringPart).concat(",");
			}
			mapValue = mapValue.concat(industryCode);
			map.put(engineeringPart, mapValue);
		}
		return map;
	}


	/**
	 * Creates a HashMap with Key = MajorGroupCode + GroupCode, Value = HierarchyWithLexDataRecord 
	 * @param hierarchyWithLexList
	 * @return
	 */
	public static HashMap<String, HierarchyWithLexDataRecord> getHierarchyWithLexMapMajorGroup(
			List<BaseAbstractDataRecord> hierarchyWithLexList) {
		HashMap<String, HierarchyWithLexDataRecord> map = new HashMap<String, HierarchyWithLexDataRecord>();
		HierarchyWithLexDataRecord record;
		for (BaseAbstractDataRecord rec: hierarchyWithLexList) {
			record = (HierarchyWithLexDataRecord) rec;
			// The key joins the two codes with no separator, e.g. major "A" and group "10" give
			// "A10". A repeated key keeps the last record.
			String keyMap = record.getMajorGroupCode() + record.getGroupCode();
			map.put(keyMap, record);
		}

		return map;
	}


	/**
	 * Creates a HashMap with Key = MajorGroupLexCode, Value = MajorGroup Description
	 * @param hierarchyWithLexList
	 * @return
	 */
	public static HashMap<String, String> getHierarchyWithLexMapMajorGroupLex(List<BaseAbstractDataRecord> hierarchyWithLexList) {
		HashMap<String, String> map = new HashMap<String, String>();
		HierarchyWithLexDataRecord record;
		for (BaseAbstractDataRecord rec : hierarchyWithLexList) {
			record = (HierarchyWithLexDataRecord) rec;
			// For a repeated major group lex code, the last description in the list wins.
			map.put(record.getMajorGroupLex(), record.getMajorGroupDescription()); 
		}
		return map;
	}

	/**
	 * Returns a map from each English description to every LXFEU lexicon record, in any language,
	 * that shares that description's code and type. Data is pulled in pages of SOLRJ_QUERY_ROWS
	 * rows.
	 */
	public static HashMap<String, ArrayList<LexiconLiteDataRecord>> getFeuLexiconMaps(BuilderContext context) throws Exception {
		HashMap<String, String> feuLexiconsByDesc = new HashMap<String, String>();
		HashMap<String, ArrayList<LexiconLiteDataRecord>> feuLexiconsMap = new HashMap<String, ArrayList<LexiconLiteDataRecord>>();
		HashMap<String, ArrayList<LexiconLiteDataRecord>> feuLexiconsByCodeType = new HashMap<String, ArrayList<LexiconLiteDataRecord>>();
		// Only these four fields are requested for each lexicon record.
		String[] fields = { "Description", "LanguageCode", "LexiconCode", "LexiconType" };
		List<BaseAbstractDataRecord> recordsFeuLexicon = null;

		int startFrom = 0;

		do {
			recordsFeuLexicon =
					SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFieldsSegmented(context,
							SourceType.LXFEU.name(), SmartQueries
							.getSolrQuery(SourceType.LXFEU.name()),
							LexiconLiteDataRecord.class, fields, SOLRJ_QUERY_ROWS,
							startFrom, SourceType.LXFEU.name());
			// The offset advances by the rows actually returned, so the next request starts right
			// after this page.
			startFrom += recordsFeuLexicon.size();

			// The description and code/type maps persist across pages, so a description found on
			// one page links to a list that keeps growing with records from later pages.
			getAbstractFeuLexiconsMap(recordsFeuLexicon, feuLexiconsByDesc, feuLexiconsByCodeType, feuLexiconsMap);
		} while (recordsFeuLexicon.size() == SOLRJ_QUERY_ROWS);

		recordsFeuLexicon = null;
		feuLexiconsByDesc = null;
		feuLexiconsByCodeType = null;

		return feuLexiconsMap;
	}

	/**
	 * Fills the three maps passed in and returns nothing. feuLexiconsByDesc and
	 * feuLexiconsByCodeType are working state that the caller carries between calls;
	 * feuLexiconsMap is the result.
	 */
	public static void getAbstractFeuLexiconsMap(List<BaseAbstractDataRecord> records,HashMap<String, String> feuLexiconsByDesc, 
			HashMap<String, ArrayList<LexiconLiteDataRecord>> feuLexiconsByCodeType, 
			HashMap<String, ArrayList<LexiconLiteDataRecord>> feuLexiconsMap) throws Exception {

		for (BaseAbstractDataRecord abstractRecord : records) {
			LexiconLiteDataRecord lexiconRecord = (LexiconLiteDataRecord) abstractRecord;

			StringBuilder lexiconCodeAndType = new StringBuilder();
			// The join key is "code|type", e.g. code "L1" with type "T" gives "L1|T".
			lexiconCodeAndType.append(lexiconRecord.getLexiconCode()).append("|").append(lexiconRecord.getLexiconType());

			// Only English records register a description; a record with a null language code
			// would throw here. A later English record with the same description re-points it to
			// its own code/type.
			if (lexiconRecord.getLanguageCode().equalsIgnoreCase(Language.English.getIsoCode())) {
				feuLexiconsByDesc.put(lexiconRecord.getDescription(), lexiconCodeAndType.toString());
			}

			// Every record, in any language, goes into the list for its code/type. The same list
			// object is kept and extended on later calls.
			ArrayList<LexiconLiteDataRecord> lexiconList = feuLexiconsByCodeType.get(lexiconCodeAndType.toString());
			if (lexiconList == null)
				lexiconList = new ArrayList<LexiconLiteDataRecord>();
			lexiconList.add(lexiconRecord);
			feuLexiconsByCodeType.put(lexiconCodeAndType.toString(),lexiconList);
		}

		// Rescans all descriptions gathered so far on every call and points each at the shared
		// list object, so entries stay current as later pages add records to it.
		for (String description : feuLexiconsByDesc.keySet()) {
			String lexiconCodeAndType = feuLexiconsByDesc.get(description);
			ArrayList<LexiconLiteDataRecord> list = feuLexiconsByCodeType.get(lexiconCodeAndType);
			if (list != null)
				feuLexiconsMap.put(description, list);
		}
	}


	/**
	 * Groups model description records under the key "model|catalog", keeping input order within
	 * each list.
	 */
	public static HashMap<String, ArrayList<ModelDescMapDataRecord>> createAbstractModelDescMapMap(List<BaseAbstractDataRecord> modelDescMapRecords) {
		HashMap<String, ArrayList<ModelDescMapDataRecord>> modelDescMapMap = new HashMap<String, ArrayList<ModelDescMapDataRecord>>();
		for (BaseAbstractDataRecord abstractModelDescMapRecord : modelDescMapRecords) {
			ModelDescMapDataRecord modelDescMapRecord = (ModelDescMapDataRecord) abstractModelDescMapRecord;
			StringBuilder key = new StringBuilder();
			key.append(modelDescMapRecord.getModel()).append("|").append(modelDescMapRecord.getCatalog());
			String keyStr = key.toString();
			ArrayList<ModelDescMapDataRecord> mapValues = modelDescMapMap.get(keyStr);
			if (mapValues == null) {
				mapValues = new ArrayList<ModelDescMapDataRecord>();
				// The new list is stored before the add, so the map and the local variable hold
				// the same list.
				modelDescMapMap.put(keyStr, mapValues);
			}
			mapValues.add(modelDescMapRecord);
		}
		return modelDescMapMap;
	}

	/**
	 * Groups vehicle line records under the key "imModel|catalog", keeping input order within each
	 * list.
	 */
	public static HashMap<String, ArrayList<VehicleLineDataRecord>> createAbstractVehicleLineMap(List<BaseAbstractDataRecord> vehicleLineRecords) {
		HashMap<String, ArrayList<VehicleLineDataRecord>> vehicleLineMap = new HashMap<String, ArrayList<VehicleLineDataRecord>>();

		for (BaseAbstractDataRecord abstractVehicleLineRecord : vehicleLineRecords) {
			VehicleLineDataRecord vehicleLineRecord = (VehicleLineDataRecord) abstractVehicleLineRecord;
			StringBuilder key = new StringBuilder();
			key.append(vehicleLineRecord.getImModel()).append("|").append(vehicleLineRecord.getCatalog());
			String keyStr = key.toString();
			ArrayList<VehicleLineDataRecord> mapValues = vehicleLineMap.get(keyStr);
			if (mapValues == null) {
				mapValues = new ArrayList<VehicleLineDataRecord>();
				vehicleLineMap.put(keyStr, mapValues);
			}
			mapValues.add(vehicleLineRecord);
		}

		return vehicleLineMap;
	}

	/**
	 * Create wers code lexicons for ApplicationLexiconSmartRecord
	 * @param builderContext
	 * @throws Exception 
	 */
	public static ArrayList<LexiconDataRecord> createWersCodesLexicons(BuilderContext builderContext) throws Exception {
		ArrayList<LexiconDataRecord> records = new ArrayList<LexiconDataRecord>();

		// Retrieval may return null, in which case an empty list is returned.
		List<BaseAbstractDataRecord> wersCodesLex = au.com.obbetix.helper.datafactory.smart.builder.impl.vdf.BuilderRetrievalUtils.retrieveAbstractWersCodesLexicons(builderContext,VcisWersDescriptionDataRecord.class);
		if (wersCodesLex != null) {
			for (BaseAbstractDataRecord record : wersCodesLex) {
				VcisWersDescriptionDataRecord wersDescRecord = (VcisWersDescriptionDataRecord) record;
				LexiconDataRecord lexiconRecord = new LexiconDataRecord();
				// Every generated record gets the same dictionary code and group, and English as
				// its language. The WERS code and description are copied across.
				lexiconRecord.setDictionaryCode("VCIS");
				lexiconRecord.setDictionaryGroup("HAVS");
				lexiconRecord.setLexiconCode(wersDescRecord.getWersCode());
				lexiconRecord.setDescription(wersDescRecord.getWersDesc());
				lexiconRecord.setLanguageCode(Language.English.getIsoCode());
				// The value added is whatever the inherited addLexiconRecord returns for this
				// record, not the record built above.
				records.add(addLexiconRecord(lexiconRecord));
			}
		}

		return records;
	}

}
