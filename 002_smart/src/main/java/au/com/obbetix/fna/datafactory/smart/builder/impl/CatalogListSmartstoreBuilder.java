/*
 * Builds catalogue-list (CL) smart documents from FNAC records and catalogue records by overriding
 * the hooks of SmartstoreBuilder. buildDocuments groups the FNAC data by a colon-separated key,
 * keeps only groups whose leading catalogue code is a known catalogue, and fills one template
 * record from the first record of each group plus that catalogue's cat-app AVS data. cloneCLRecord
 * then copies the template once per non-empty market, and the record id joins the type, code and
 * market. cleanStorage deletes every CL document by its document type.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.FnaCDataRecord;
import au.com.obbetix.fna.datafactory.smart.builder.SmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.data.impl.CatalogListSmartRecord;
import au.com.obbetix.helper.datafactory.data.SourceType;
import au.com.obbetix.helper.datafactory.data.impl.CatalogListDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatAppDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatalogueDataRecord;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;
import au.com.obbetix.helper.datafactory.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class CatalogListSmartstoreBuilder extends SmartstoreBuilder {

	// ------------------------------
	// Members
	// ------------------------------
	private static final Logger logger = Logger.getLogger(CatalogListSmartstoreBuilder.class);

	// ------------------------------
	// Implementation
	// ------------------------------
	public CatalogListSmartstoreBuilder(BuilderContext context, String configFile, boolean doPost) throws Exception {
		super(configFile, SmartDocumentType.CL.name(), context, doPost);
	}

	@Override
	protected String getVersionDocumentType() {
		return SmartDocumentType.CL.name();
	}

	@Override
	protected void buildDocuments() throws Exception {
		List<BaseAbstractDataRecord> abstractFnacList = au.com.obbetix.fna.datafactory.smart.builder.impl.BuilderRetrievalUtils.getAbstractFnac(builderContext, FnaCDataRecord.class);
		List<BaseAbstractDataRecord> abstractCatalogList = au.com.obbetix.fna.datafactory.smart.builder.impl.BuilderRetrievalUtils.getAbstractCatalogues(builderContext, CatalogueDataRecord.class);
		// Lookup of catalogue records by catalogue code, used both to filter groups and to read
		// the extended lexicon code.
		Map<String, BaseAbstractDataRecord> allCataloguesMap = BuilderUtils.createCLMapByCatalogueCode(abstractCatalogList);

		Map<String, List<CatalogListDataRecord>> abstractCatalogListMap = BuilderUtils.createAbstractCatalogListMap(abstractFnacList, abstractCatalogList);
		abstractCatalogList = null;
		for (Map.Entry<String, List<CatalogListDataRecord>> entry : abstractCatalogListMap.entrySet()) {
			// Only the first colon-separated token, the catalogue code, is used; e.g. "C123:X"
			// gives "C123". An empty key would make nextToken throw.
			StringTokenizer keyArray = new StringTokenizer(entry.getKey(), ":");
			String catalogueCode = keyArray.nextToken();

			// Groups whose catalogue code has no catalogue record produce no documents.
			if (allCataloguesMap.containsKey(catalogueCode)) {
				List<CatalogListDataRecord> catalogList = entry.getValue();
				// Only the first record of each group supplies the fields below, so each group
				// list must be non-empty.
				CatalogListDataRecord catalogListDataRecord = catalogList.get(0);

				CatalogListSmartRecord record = new CatalogListSmartRecord();
				record.setCatalogueCode(Utils.ifBlankNull(catalogueCode));
				CatalogueDataRecord cdr = (CatalogueDataRecord) allCataloguesMap.get(catalogueCode);
				record.setExtendedLexiconCode(cdr == null ? null : Utils.ifBlankNull(cdr.getExtendedLexiconCode()));
				record.setSourceType(SourceType.FNAC.name());

				String[] vehicleLine = catalogListDataRecord.getCatModelStrs();
				// Array-valued fields contribute only their first element here.
				record.setVehicleLine(vehicleLine[0]);
				record.setCatStartDate(Utils.checkForValidDate(catalogListDataRecord.getPubDateFrom()[0]));
				record.setCatEndDate(Utils.checkForValidDate(catalogListDataRecord.getPubDateTo()[0]));
				
				String catModelStrs = catalogListDataRecord.getCatSearchableModels()[0];
				// Falls back to the catalogue code when the first searchable model is null or
				// empty.
				record.setCatModelStrs(!Utils.isNullAndEmpty(catModelStrs) ? catModelStrs : catalogueCode);
				record.setCatSearchableModels(Utils.getArrayValues(catalogListDataRecord.getCatSearchableModels()));
				record.setCatName(catalogListDataRecord.getCatName());
				record.setCatMenuStr(catalogListDataRecord.getCatMenuStr());
				record.setCatNumber(catalogListDataRecord.getCatNumber());
				record.setMenuCategory(catalogListDataRecord.getMenuCategory());
				record.setCatFranchise(catalogListDataRecord.getCatFranchise());
				record.setCatDataType(catalogListDataRecord.getCatDataType());
				record.setCatIsFinal(catalogListDataRecord.getCatIsFinal());
				record.setCatNoModels(catalogListDataRecord.getCatNoModels()+"");
				// Cat-app records are retrieved once for each catalogue group that passes the
				// filter above.
				List<BaseAbstractDataRecord> abstractList = au.com.obbetix.fna.datafactory.smart.builder.impl.BuilderRetrievalUtils.retrieveAbstractCatApp(builderContext, catalogueCode, false, CatAppDataRecord.class);
				HashMap<String, ArrayList<CatAppDataRecord>> appCatalogueMap = BuilderUtils.getAbstractCatAppByCatHierarchyMap(abstractList);

				String avsCatalogue = "";
				HashMap<String, String> avsCatalogueMap = new HashMap<String, String>();
				// Build AvsCatalogue
				ArrayList<CatAppDataRecord> catalogueCatAppList = appCatalogueMap.get(catalogueCode);
				if (catalogueCatAppList != null) {
					BuilderUtils.getAvsMapForAbstract(avsCatalogueMap,catalogueCatAppList);
				}

				avsCatalogue = BuilderUtils.getStringAvs(avsCatalogueMap);
				// Strips every "(" and ")" from the AVS text, e.g. "(X1)" becomes "X1".
				record.setAvsCatalogue(StringUtils.replace(StringUtils.replace(avsCatalogue, "(", ""), ")", ""));

				// A fixed list of thirteen names joined by ", ". It is the same text for every
				// catalogue and is the value the record keeps.
				StringBuilder catNoModels = new StringBuilder();
				String separator = ", ";
				catNoModels.append("UsServicePart").append(separator);
				catNoModels.append("EngineeringParts").append(separator);
				catNoModels.append("MotorcraftPartNumber").append(separator);
				catNoModels.append("Nags").append(separator);
				catNoModels.append("Tags").append(separator);
				catNoModels.append("DanaId").append(separator);
				catNoModels.append("DCode").append(separator);
				catNoModels.append("Catch").append(separator);
				catNoModels.append("FbrId").append(separator);
				catNoModels.append("RetainerCode").append(separator);
				catNoModels.append("International").append(separator);
				catNoModels.append("NonServicedEpn").append(separator);
				catNoModels.append("InternationalRef");
				record.setCatNoModels(catNoModels.toString());
				// Emits one copy per market and skips empty market strings; a null entry would
				// throw on isEmpty.
				for (String catMarket : catalogListDataRecord.getCatModelStrsShort()) {
					if (!catMarket.isEmpty()) {
						CatalogListSmartRecord cloneRecord = cloneCLRecord(record, catMarket);
						super.addRecord(cloneRecord);
					}
				}
			}
		}
	}

	/**
	 * Copies every field set on the template and adds the market. The id joins type, code and
	 * market, so catalogue "C1" with market "US" gives "CLC1US".
	 */
	private CatalogListSmartRecord cloneCLRecord(CatalogListSmartRecord sourceRecord, String catMarket) {
		CatalogListSmartRecord record = new CatalogListSmartRecord();
		record.setCatalogueCode(sourceRecord.getCatalogueCode());
		record.setExtendedLexiconCode(sourceRecord.getExtendedLexiconCode());
		record.setSourceType(sourceRecord.getSourceType());
		record.setVehicleLine(sourceRecord.getVehicleLine());
		record.setCatStartDate(sourceRecord.getCatStartDate());
		record.setCatEndDate(sourceRecord.getCatEndDate());
		record.setCatModelStrs(sourceRecord.getCatModelStrs());
		record.setCatSearchableModels(sourceRecord.getCatSearchableModels());
		record.setCatName(sourceRecord.getCatName());
		record.setCatMenuStr(sourceRecord.getCatMenuStr());
		record.setCatNumber(sourceRecord.getCatNumber());
		record.setMenuCategory(sourceRecord.getMenuCategory());
		record.setCatFranchise(sourceRecord.getCatFranchise());
		record.setCatDataType(sourceRecord.getCatDataType());
		record.setCatIsFinal(sourceRecord.getCatIsFinal());
		record.setCatNoModels(sourceRecord.getCatNoModels());
		record.setAvsCatalogue(sourceRecord.getAvsCatalogue());
		record.setCatMarket(catMarket);
		record.setRecordId(SmartDocumentType.CL.name()+record.getCatalogueCode()+catMarket);
		return record;
	}

	protected void retrieveSmartstoreDocument() throws Exception {

	}

	@Override
	protected void cleanStorage() throws Exception {

		// The query "meta_documenttype:CL" matches every catalogue-list document, not just those
		// from this run.
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype").append(':').append(SmartDocumentType.CL.name());

		if (logger.isInfoEnabled())
			logger.info("delete smart storage for " + SmartDocumentType.CL.name());

		super.sendDeleteQuery(query.toString(), CatalogListSmartRecord.class.getSimpleName());
	}

	@Override
	protected String[] getInfostoreSourceTypes() {
		// FNAC is the only source type declared for this builder.
		return new String[] {SourceType.FNAC.name()};
	}
}
