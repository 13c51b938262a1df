/*
 * Makes the VFC documents by joining three Infostore reads in memory. The catalogue codes go into
 * a set and the AVS code records into a map keyed by code. Each catalogue feature then becomes a
 * document only when its catalogue code is in the set and its AVS code is in the map. The family
 * and lexicon codes come from the matched AVS record, and the documents are returned to the caller
 * rather than sent.
 */
package au.com.obbetix.helper.datafactory.smart.builder.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.smart.builder.BuilderContext;
import au.com.obbetix.helper.datafactory.data.impl.vdf.AvsCodeDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatFeatureDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatalogueDataRecord;
import au.com.obbetix.helper.datafactory.smart.data.impl.vdf.VehicleFeatureCodesSmartRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Builds the vehicle feature codes (VFC) documents from the Infostore: one per catalogue feature (CATFEATURE) whose
 * catalogue is a CATALOGUE catalogue and whose AVS code is an AVSCODE code, with that code's AVS family and lexicon.
 */
public class VehicleFeatureCodesSmartstoreBuilder {

	private static final Logger logger = Logger.getLogger(VehicleFeatureCodesSmartstoreBuilder.class);

	private final BuilderContext context;

	public VehicleFeatureCodesSmartstoreBuilder(BuilderContext context) {
		this.context = context;
	}

	/**
	 * @return the VFC documents, one per catalogue and AVS code
	 */
	public ArrayList<VehicleFeatureCodesSmartRecord> createVehicleFeatureCodesSmartDocument() throws Exception {
		// Only the codes are kept, because membership alone decides whether a feature matches.
		Set<String> catalogueCodes = new HashSet<String>();
		for (BaseAbstractDataRecord rec : BuilderRetrievalUtils.getAbstractCatalogues(context, CatalogueDataRecord.class)) {
			catalogueCodes.add(((CatalogueDataRecord) rec).getCatalogueCode());
		}
		// On a duplicate AVS code the later record replaces the earlier one, so its family and
		// lexicon codes are the ones copied.
		HashMap<String, AvsCodeDataRecord> avsCodes = new HashMap<String, AvsCodeDataRecord>();
		for (BaseAbstractDataRecord rec : BuilderRetrievalUtils.getAbstractAvs(context, AvsCodeDataRecord.class)) {
			AvsCodeDataRecord avsCode = (AvsCodeDataRecord) rec;
			avsCodes.put(avsCode.getAvsCode(), avsCode);
		}
		ArrayList<VehicleFeatureCodesSmartRecord> records = new ArrayList<VehicleFeatureCodesSmartRecord>();
		for (BaseAbstractDataRecord rec : BuilderRetrievalUtils.retrieveAbstractCatFeatures(context, CatFeatureDataRecord.class)) {
			CatFeatureDataRecord feature = (CatFeatureDataRecord) rec;
			// A feature with an unknown AVS code or catalogue code is dropped without a log entry.
			// For example, features (C1, A1), (C2, A1) and (C1, A9) with catalogues {C1} and AVS
			// codes {A1} give one document, C1/A1.
			AvsCodeDataRecord avsCode = avsCodes.get(feature.getAvsCode());
			if (avsCode != null && catalogueCodes.contains(feature.getCatalogueCode())) {
				VehicleFeatureCodesSmartRecord record = new VehicleFeatureCodesSmartRecord();
				record.setCatalogueCode(feature.getCatalogueCode());
				record.setAvsCode(feature.getAvsCode());
				record.setAvsFamilyCode(avsCode.getAvsFamilyCode());
				record.setLexiconCode(avsCode.getLexiconCode());
				records.add(record);
			}
		}
		// The logged count covers only the matched features, not every feature read.
		logger.info(records.size() + " vehicle feature codes");
		return records;
	}
}
