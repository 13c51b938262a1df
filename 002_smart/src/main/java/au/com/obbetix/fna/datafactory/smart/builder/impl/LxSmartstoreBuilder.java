/*
 * Builds the LX lexicon documents and sends each record to the smartstore through addRecord.
 * buildDocuments loads the FEU translation map once and reuses it for every batch. Each batch (AVS
 * family, AVS, WERS codes, category hierarchy, category comments, other, hierarchy-with-lex) is
 * created by BuilderUtils helpers, stamped with a language and source type, and then posted. For
 * every batch except WERS, each posted English record is followed by one cloned record per
 * non-English FEU translation that matches its description. cleanStorage removes earlier LX
 * lexicon documents, and retrieveSmartstoreDocument does nothing.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.common.Language;
import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.HierarchyWithLexDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.LexiconLiteDataRecord;
import au.com.obbetix.fna.datafactory.smart.builder.SmartstoreBuilder;
import au.com.obbetix.helper.datafactory.data.DocumentType;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatCommentDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatHierarchyDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.LexiconDataRecord;
import au.com.obbetix.helper.datafactory.data.vdf.LexiconType;
import au.com.obbetix.helper.datafactory.data.vdf.SourceType;
import au.com.obbetix.helper.datafactory.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class LxSmartstoreBuilder extends SmartstoreBuilder {

	private static final Logger logger = Logger
			.getLogger(LxSmartstoreBuilder.class);

	/**
	 * Set by the constructor and read by every build step except createHierarchyWithLexLexicons,
	 * which uses the inherited builderContext instead.
	 */
	BuilderContext context = null;

	public LxSmartstoreBuilder(BuilderContext context, String configFileName,
			boolean doPost) throws Exception {
		super(configFileName, DocumentType.LX.name(), context, doPost);
		this.context = context;
	}

	@Override
	protected void buildDocuments() throws Exception {
		
		logger.info("FEU Lexicons");

		logger.info("FEU Maps");
		// Keyed by English description and shared by all later batches, so translations are looked
		// up, not fetched again for each record.
		HashMap<String, ArrayList<LexiconLiteDataRecord>> feuLexiconsMap = BuilderUtils
				.getFeuLexiconMaps(this.context);

		ArrayList<LexiconDataRecord> smartRecordsList = new ArrayList<LexiconDataRecord>();

		logger.info("AVSFamily Lexicons");
		smartRecordsList = BuilderUtils.createAvsFamilyLexicons(this.context);
		postSmartLexiconRecords(smartRecordsList, feuLexiconsMap);
		// Dropping the reference lets the batch be collected before the next one is built, as long
		// as nothing else holds it; the same pattern repeats after each step below.
		smartRecordsList = null;

		logger.info("AVS Lexicons");
		smartRecordsList = BuilderUtils.createAvsLexicons(this.context);
		postSmartLexiconRecords(smartRecordsList, feuLexiconsMap);
		smartRecordsList = null;

		logger.info("WERS Codes Lexicons");
		smartRecordsList = BuilderUtils.createWersCodesLexicons(this.context);
		// WERS records use the EN variant: they get the English ISO code and the VCISWERSDESC
		// source type, and no FEU translations are made for them.
		postSmartLexiconRecordsEN(smartRecordsList, feuLexiconsMap);
		smartRecordsList = null;

		logger.info("Prepare CatHierarchy and CatComments Lexicons");
		HashMap<String, Set<String>> hierarchyLexToVLMap = new HashMap<String, Set<String>>();
		HashMap<String, Set<String>> commentsLexToVLMap = new HashMap<String, Set<String>>();
		HashMap<String, List<CatHierarchyDataRecord>> catHierarchyMap = new HashMap<String, List<CatHierarchyDataRecord>>();
		HashMap<String, List<CatCommentDataRecord>> catCommentsMap = new HashMap<String, List<CatCommentDataRecord>>();
		// The four maps are created empty and passed in; the hierarchy and comment steps below
		// read them afterwards, so this call must come first.
		BuilderUtils.prepareCatHierarchyAndCommentsLexiconMaps(this.context,
				catHierarchyMap, hierarchyLexToVLMap, catCommentsMap,
				commentsLexToVLMap);
		// Merges the two lexicon-to-vehicle-line maps into one lookup used by both the hierarchy
		// and the comment batches, after which the source maps are no longer needed.
		HashMap<String, String> expandedVLMap = BuilderUtils
				.expandVehicleLines(hierarchyLexToVLMap, commentsLexToVLMap);
		commentsLexToVLMap = null;
		hierarchyLexToVLMap = null;

		List<BaseAbstractDataRecord> cathierarchyLex = BuilderRetrievalUtils
				.retrieveAbstractCatHierarchyLexicons(this.context,
						LexiconDataRecord.class);

		logger.info("CatHierarchy Lexicons");
		smartRecordsList = BuilderUtils.createAbstractCatHierarchyLexicons(
				cathierarchyLex, catHierarchyMap, expandedVLMap);
		postSmartLexiconRecords(smartRecordsList, feuLexiconsMap);
		smartRecordsList = null;
		catHierarchyMap = null;
		cathierarchyLex = null;

		logger.info("CatComments Lexicons");
		// catCommentsMap and expandedVLMap are released right after this call, before posting,
		// because nothing after it reads them.
		smartRecordsList = BuilderUtils.createAbstractCommentLexiconsSegmented(
				this.context, catCommentsMap, expandedVLMap);
		catCommentsMap = null;
		expandedVLMap = null;
		postSmartLexiconRecords(smartRecordsList, feuLexiconsMap);
		smartRecordsList = null;

		logger.info("Other Lexicons");
		smartRecordsList = BuilderUtils.createOtherLexicons(this.context);
		postSmartLexiconRecords(smartRecordsList, feuLexiconsMap);
		smartRecordsList = null;

		logger.info("CatHierarchyWithLex Lexicons");
		createHierarchyWithLexLexicons(feuLexiconsMap);
	}

	/**
	 * Looks up FEU entries by the record's English description, so a record whose description has
	 * no entry gets no translations. English entries are skipped because the record itself was
	 * already added. Each other entry yields a clone with the upper-cased language code, the
	 * translated text and source type LX, passed through BuilderUtils.addLexiconRecord before
	 * being added.
	 */
	private void createFeuTranslations(
			HashMap<String, ArrayList<LexiconLiteDataRecord>> feuLexiconsMap,
			LexiconDataRecord record) throws Exception {
		// Generate the translations
		ArrayList<LexiconLiteDataRecord> feuLexiconsList = feuLexiconsMap
				.get(record.getDescription());
		if (feuLexiconsList != null) {
			for (LexiconLiteDataRecord feuRecord : feuLexiconsList) {
				if (!feuRecord.getLanguageCode().equalsIgnoreCase(
						Language.English.getIsoCode())) {
					LexiconDataRecord newSmartRecord = BuilderUtils
							.cloneLexiconRecord(record);
					newSmartRecord.setLanguageCode(feuRecord.getLanguageCode()
							.toUpperCase());
					newSmartRecord.setDescription(feuRecord.getDescription());
					newSmartRecord.setMetaSourceType(SourceType.LX.name());
					// The returned record replaces the clone, so whatever addLexiconRecord gives
					// back is what gets posted.
					newSmartRecord = BuilderUtils
							.addLexiconRecord(newSmartRecord);
					super.addRecord(newSmartRecord);
				}
			}
		}
	}

	/**
	 * Stamps each record as upper-cased US English with source type LX and adds it, then adds its
	 * translations. The clones are taken after stamping, so they inherit the reset id and the LX
	 * source type.
	 */
	private void postSmartLexiconRecords(
			ArrayList<LexiconDataRecord> smartRecordsList,
			HashMap<String, ArrayList<LexiconLiteDataRecord>> feuLexiconsMap)
			throws Exception {

		for (LexiconDataRecord record : smartRecordsList) {
			record.setLanguageCode(Language.EnglishUnitedStates.getLangCode()
					.toUpperCase());
			// The id is cleared first, so the value set next is whatever getRecordId returns when
			// no id is held.
			record.setRecordId(null);
			record.setRecordId(record.getRecordId());
			record.setMetaSourceType(SourceType.LX.name());
			super.addRecord(record);
			createFeuTranslations(feuLexiconsMap, record);
		}
	}

	/**
	 * Nothing is retrieved for LX; the override exists only to satisfy the base class.
	 */
	protected void retrieveSmartstoreDocument() throws Exception {
		return;
	}

	/**
	 * One record per distinct majorGroupLex key, because the map holds each key once. Each record
	 * uses dictionary code PMJG, the CatHierarchy numeric type and the mapped description, and is
	 * then translated like any other batch.
	 */
	private void createHierarchyWithLexLexicons(
			HashMap<String, ArrayList<LexiconLiteDataRecord>> feuLexiconsMap)
			throws Exception {

		// Retrieve hiearchyWithlex records
		List<BaseAbstractDataRecord> recsHierarchyWithLex = BuilderRetrievalUtils
				.getAbstractHierarchyWithLex(this.builderContext,
						HierarchyWithLexDataRecord.class);
		// Get the hashmap with majorGroupLex as KEY and description as VALUE
		HashMap<String, String> hierarchyWithLexMap = BuilderUtils
				.getHierarchyWithLexMapMajorGroupLex(recsHierarchyWithLex);
		recsHierarchyWithLex = null;

		// Create a lexicon record for each majorGroupLex
		for (String majorGroupLex : hierarchyWithLexMap.keySet()) {
			LexiconDataRecord smartRecord = new LexiconDataRecord();
			smartRecord.setDictionaryCode("PMJG");
			smartRecord.setLanguageCode(Language.EnglishUnitedStates.getLangCode().toUpperCase());
			smartRecord.setLexiconCode(majorGroupLex);
			smartRecord.setLexiconType(LexiconType.CatHierarchy.getNumericCode());
			smartRecord.setDescription(hierarchyWithLexMap.get(majorGroupLex));
			// Copies the description into the field tied to the record's language code as well as
			// the plain description.
			Utils.setLanguageSpecificField(smartRecord, smartRecord.getLanguageCode(), smartRecord.getDescription());
			smartRecord.setMetaDocumentType(DocumentType.LX.name());
			smartRecord.setMetaSourceType(SourceType.LX.name());
			super.addRecord(smartRecord);
			createFeuTranslations(feuLexiconsMap, smartRecord);
		}
	}

	private void postSmartLexiconRecordsEN(
			ArrayList<LexiconDataRecord> smartRecordsList,
			HashMap<String, ArrayList<LexiconLiteDataRecord>> feuLexiconsMap)
			throws Exception {
		for (LexiconDataRecord record : smartRecordsList) {
			record.setLanguageCode(Language.English.getIsoCode().toUpperCase());
			record.setRecordId(null);
			record.setRecordId(record.getRecordId());
			record.setMetaSourceType(SourceType.VCISWERSDESC.name());
			super.addRecord(record);
		}
	}

	@Override
	protected void cleanStorage() throws Exception {

		StringBuilder query = new StringBuilder();

		// Produces the string "(meta_documenttype:LX) meta_sourcetype:LX", which is sent as a
		// delete for LexiconDataRecord documents.
		query.append("(" + "meta_documenttype"
				+ ":" + DocumentType.LX.name() + ") ");
		query.append("meta_sourcetype" + ":"
				+ SourceType.LX.name());

		super.sendDeleteQuery(query.toString(),
				LexiconDataRecord.class.getSimpleName());

	}

	@Override
	protected String[] getInfostoreSourceTypes() {
		// LX is both the infostore source type and the version document type for this builder.
		return new String[] { DocumentType.LX.name() };
	}

	@Override
	protected String getVersionDocumentType() {
		return DocumentType.LX.name();
	}

}
