/*
 * Builds lexicon (LX) smartstore documents from two record lists, AVS family lexicons and AVS
 * lexicons. buildDocuments loads the FEU lexicon map once, then passes each list to
 * postSmartLexiconRecords. That method adds each record as English US and calls
 * createFeuTranslations to add one translated copy per matching FEU entry. Every record is tagged
 * with the LXFEU source type, which cleanStorage uses to select documents for deletion.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.common.Language;
import au.com.obbetix.fna.datafactory.data.impl.LexiconLiteDataRecord;
import au.com.obbetix.fna.datafactory.smart.builder.SmartstoreBuilder;
import au.com.obbetix.helper.datafactory.data.DocumentType;
import au.com.obbetix.helper.datafactory.data.impl.vdf.LexiconDataRecord;
import au.com.obbetix.helper.datafactory.data.vdf.SourceType;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class LxFeuSmartstoreBuilder extends SmartstoreBuilder {

	private static final Logger logger = Logger
			.getLogger(LxFeuSmartstoreBuilder.class);

	/**
	 * Kept alongside the copy passed to the superclass so the BuilderUtils calls can read it.
	 */
	BuilderContext context = null;

	public LxFeuSmartstoreBuilder(BuilderContext context,
			String configFileName, boolean doPost) throws Exception {
		super(configFileName, DocumentType.LX.name(), context, doPost);
		this.context = context;
	}

	@Override
	protected void buildDocuments() throws Exception {

		logger.info("FEU Lexicons");

		logger.info("FEU Maps");
		HashMap<String, ArrayList<LexiconLiteDataRecord>> feuLexiconsMap = BuilderUtils
				.getFeuLexiconMaps(this.context);

		ArrayList<LexiconDataRecord> smartRecordsList = new ArrayList<LexiconDataRecord>();

		logger.info("AVSFamily Lexicons");
		smartRecordsList = BuilderUtils.createAvsFamilyLexiconsFeu(this.context);
		postSmartLexiconRecords(smartRecordsList, feuLexiconsMap);
		// Dropping the reference lets the first list be collected before the second one is built.
		smartRecordsList = null;

		logger.info("AVS Lexicons");
		smartRecordsList = BuilderUtils.createAvsLexiconsFeu(this.context);
		postSmartLexiconRecords(smartRecordsList, feuLexiconsMap);
		smartRecordsList = null;

	}

	/**
	 * Uses the record's description as the map key, so it must still hold the English text. Each
	 * matching entry yields a clone with that entry's upper-cased language code and description;
	 * for example, code "fr" becomes "FR". A missing key gives null, and the record then gets no
	 * translations.
	 */
	private void createFeuTranslations(
			HashMap<String, ArrayList<LexiconLiteDataRecord>> feuLexiconsMap,
			LexiconDataRecord record) throws Exception {
		// Generate the translations
		ArrayList<LexiconLiteDataRecord> feuLexiconsList = feuLexiconsMap
				.get(record.getDescription());
		if (feuLexiconsList != null) {
			for (LexiconLiteDataRecord feuRecord : feuLexiconsList) {
				LexiconDataRecord newSmartRecord = BuilderUtils
						.cloneLexiconRecord(record);
				newSmartRecord.setLanguageCode(feuRecord.getLanguageCode()
						.toUpperCase());
				newSmartRecord.setDescription(feuRecord.getDescription());
				newSmartRecord.setMetaSourceType(SourceType.LXFEU.name());
				// The record returned by addLexiconRecord, not the clone itself, is what gets
				// added.
				newSmartRecord = BuilderUtils.addLexiconRecord(newSmartRecord);
				super.addRecord(newSmartRecord);
			}
		}
	}

	private void postSmartLexiconRecords(
			ArrayList<LexiconDataRecord> smartRecordsList,
			HashMap<String, ArrayList<LexiconLiteDataRecord>> feuLexiconsMap)
			throws Exception {

		// Each record is set to upper-cased English US, added, and then serves as the template for
		// its translations.
		for (LexiconDataRecord record : smartRecordsList) {
			record.setLanguageCode(Language.EnglishUnitedStates.getLangCode()
					.toUpperCase());
			record.setMetaSourceType(SourceType.LXFEU.name());
			record.setRecordId(null);
			record.setRecordId(record.getRecordId());
			super.addRecord(record);
			createFeuTranslations(feuLexiconsMap, record);
		}
	}

	@Override
	protected void cleanStorage() throws Exception {

		StringBuilder query = new StringBuilder();

		// Filters on the same document type and source type given to the records this builder
		// adds.
		query.append("(" + "meta_documenttype"
				+ ":" + DocumentType.LX.name() + ") ");
		query.append("meta_sourcetype" + ":"
				+ SourceType.LXFEU.name());

		super.sendDeleteQuery(query.toString(),
				LexiconDataRecord.class.getSimpleName());

	}

	@Override
	protected String[] getInfostoreSourceTypes() {
		return new String[] { DocumentType.LX.name() };
	}

	@Override
	protected String getVersionDocumentType() {
		return DocumentType.LX.name();
	}

	protected void retrieveSmartstoreDocument() throws Exception {
		return;

	}

}
