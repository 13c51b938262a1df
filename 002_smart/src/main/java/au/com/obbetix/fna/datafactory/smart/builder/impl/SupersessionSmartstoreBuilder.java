/*
 * Builds supersession smart documents by loading supersession records and their lexicon
 * descriptions and indexing the records twice by part number plus source type. It then emits one
 * smart record per supersession record. The forward index (old part) and the backward index (new
 * part) let the chain walkers follow replacements in both directions. Every part number they reach
 * goes into one shared set, which becomes the record's supersession string. The static level
 * counter is shared by all recursive walks and caps them at depth 30. buildSupersessionDocuments
 * resets it to 1 before each record and clears the set after it, and the walkers rely on that
 * order of calls.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.SupersessionDataRecord;
import au.com.obbetix.fna.datafactory.smart.builder.SmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.data.impl.SupersessionSmartRecord;
import au.com.obbetix.helper.datafactory.data.SourceType;
import au.com.obbetix.helper.datafactory.data.impl.vdf.LexiconDataRecord;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;
import au.com.obbetix.helper.datafactory.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * uses supersession
 * 
 * 
 */
public class SupersessionSmartstoreBuilder extends SmartstoreBuilder {

	private static final Logger logger = Logger
			.getLogger(SupersessionSmartstoreBuilder.class);

	private BuilderContext context;

	/**
	 * Recursion depth shared by every chain walk; being static it is shared across instances too,
	 * and only buildSupersessionDocuments sets it back to 1.
	 */
	private static int level;

	/**
	 * Constructor.
	 * 
	 * @param context
	 * @param configFileName
	 * @param doPost
	 * @throws Exception
	 */
	public SupersessionSmartstoreBuilder(BuilderContext context,
			String configFileName, boolean doPost) throws Exception {
		// Passes the SS document type name to the base builder along with the configuration,
		// context and posting flag.
		super(configFileName, SmartDocumentType.SS.name(), context, doPost);
	}

	@Override
	protected String[] getInfostoreSourceTypes() {
		// Only supersession (SS) infostore data feeds these documents.
		return new String[]{ SourceType.SS.name()	};
	}

	@Override
	protected String getVersionDocumentType() {
		return SmartDocumentType.SS.name();
	}

	/**
	 * Build documents
	 */
	@Override
	protected void buildDocuments() throws Exception {
		// Supersession records and their lexicon entries are loaded separately; the lexicon list
		// becomes a code-to-description map used for record comments.
		List<BaseAbstractDataRecord> superSessionDataRecords = BuilderRetrievalUtils.retrieveAbstractSupersessionFna(
				builderContext, SupersessionDataRecord.class);
		List<BaseAbstractDataRecord> supersessionLexList = BuilderRetrievalUtils.retrieveAbstractSupersessionLexicons(builderContext, LexiconDataRecord.class);
		
		
		Map<String, String> ssLexMap = au.com.obbetix.helper.datafactory.smart.builder.impl.vdf.BuilderUtils.buildAbstractLexDescriptionMap(supersessionLexList);		
		
		
		// Create Supersession maps using list of supersession records
		// HashMap for superSessionRecords with old part number
		HashMap<String, List<SupersessionDataRecord>> superSessionMapForward = createSuperSessionMapForward(superSessionDataRecords);
		// Both indexes come from the same record list, so each record appears once in the forward
		// index (old part) and once in the backward index (new part).
		HashMap<String, List<SupersessionDataRecord>> superSessionMapBackward = createSuperSessionMapBackward(superSessionDataRecords);

		// Clears these local references once both indexes hold the records; the maps are all the
		// build uses from here on.
		superSessionDataRecords = null;
		supersessionLexList = null;
		

		buildSupersessionDocuments(ssLexMap,
				superSessionMapForward, superSessionMapBackward);

	}

	/**
	 * Create supersession smart documents
	 * 
	 * @param superSessionMapForward
	 * @param superSessionMapBackward
	 * @throws Exception
	 */
	protected void buildSupersessionDocuments(
			Map<String, String> ssLexMap,
			HashMap<String, List<SupersessionDataRecord>> superSessionMapForward,
			HashMap<String, List<SupersessionDataRecord>> superSessionMapBackward)
			throws Exception {
		// Reused for every record and cleared after each one, so part numbers from one chain never
		// leak into the next record's supersession string.
		Set<String> supersessionSet = new HashSet<String>();

		// Runs once per forward group, that is once per distinct old part and source type; each
		// record in a group still becomes its own document.
		for (Map.Entry<String, List<SupersessionDataRecord>> entry : superSessionMapForward
				.entrySet()) {
			// create Siblings List - will contain all supersession records with
			// same old part codes.
			List<SupersessionDataRecord> siblingList = entry.getValue();

			for (SupersessionDataRecord superSessionDataRecord : siblingList) {
				// Each record starts its walks at depth 1, so the 30-level cap applies per record
				// rather than across the whole build.
				level = 1;

				// Siblings are walked first so parts reached through other records sharing this
				// old part join the same set; the forward and backward walks then extend from this
				// record itself.
				supersessionSet = checkForSiblings(siblingList,
						supersessionSet, superSessionMapForward,
						superSessionMapBackward, superSessionDataRecord);

				createSupersessionChainForward(superSessionDataRecord,
						supersessionSet, superSessionMapForward);
				createSupersessionChainBackward(superSessionDataRecord,
						supersessionSet, superSessionMapBackward,
						superSessionMapForward);

				String supersession = getSupersession(supersessionSet);

				// Built only after all three walks, so the supersession string already covers the
				// whole chain.
				SupersessionSmartRecord smartRecord = createSupersessionSmartRecord(ssLexMap, 
						supersession, superSessionDataRecord);

				// grab available fna data
				smartRecord
						.setReplacingPartCode(createFnaReplacingPartCode(
								superSessionDataRecord, siblingList));

				// One smart record is added per supersession record, even when several records
				// share a chain and so carry the same parts.
				super.addRecord(smartRecord);

				// blank out super session list after each record
				supersessionSet.clear();
			}
		}
	}

	/*
	 * create Document
	 */
	public static SupersessionSmartRecord createSupersessionSmartRecord(
			Map<String, String> ssLexMap,
			String supersession, SupersessionDataRecord infoRecord)
			throws Exception {
		SupersessionSmartRecord smartRecord = new SupersessionSmartRecord();
		
		// Each part number is stored twice: once passed through Utils.stripPartNumber and once as
		// given.
		smartRecord.setReplacedPart(Utils.stripPartNumber(Utils.ifBlankNull(infoRecord
				.getOldServicePartNumber())));
		smartRecord.setReplacingPart(Utils.stripPartNumber(Utils.ifBlankNull(infoRecord
				.getNewServicePartNumber())));
		
		smartRecord.setReplacedPartFormatted(Utils.ifBlankNull(infoRecord
				.getOldServicePartNumber()));
		smartRecord.setReplacingPartFormatted(Utils.ifBlankNull(infoRecord
				.getNewServicePartNumber()));

		// Descriptions are copied only when non-null, otherwise the smart record keeps its own
		// defaults.
		if (infoRecord.getEnglishDescription() != null) {
			smartRecord.setEnglishDesc(infoRecord.getEnglishDescription());
		}
		if (infoRecord.getSpanishDescription() != null) {
			smartRecord.setSpanishDesc(infoRecord.getSpanishDescription());
		}
		if (infoRecord.getPortugeseDescription() != null) {
			smartRecord
			.setPortugeseDescription(infoRecord.getPortugeseDescription());
		}

		// A null or empty quantity leaves the smart record's quantity unset; a quantity without a
		// decimal point is kept as given.
		String qty = infoRecord.getQuantity();    
		
		// drop any fractional part of the quantity
		if (!Utils.isNullAndEmpty(qty)) {
			// The int cast truncates: "2.0" becomes "2" and "1.75" becomes "1"; text that fails to
			// parse is kept unchanged and still set.
			if (qty.contains(".")) {
				try {
					qty = Integer.toString((int) Double.parseDouble(qty));
				} catch (NumberFormatException nfe) {
					// not a number...
				}
			}
			
			smartRecord.setSsQty(qty);	
		}
		
		// The lexicon description is set first and the record's own non-null comments then
		// overwrite it, so lexicon text survives only when the record has none; a code missing
		// from the map leaves comments unset.
		String lex = infoRecord.getLexiconCode();
		if (!Utils.isNullAndEmpty(lex)) {			
			String comment = ssLexMap.get(lex);
			
			if (!Utils.isNullAndEmpty(comment)) {
				smartRecord.setComments(comment);
			}
		}
		
		if (infoRecord.getComments() != null) {
			smartRecord.setComments(infoRecord.getComments());
		}

		// The supersession string is stored exactly as built, trailing space included.
		smartRecord.setSuperSession(supersession);
		smartRecord.setSourceType(infoRecord.getMetaSourceType());

		return smartRecord;
	}

	/*
	 * Create HashMap of Supersession records with old part codes
	 */
	public static HashMap<String, List<SupersessionDataRecord>> createSuperSessionMapForward(
			List<BaseAbstractDataRecord> superSessionDataRecords)
			throws Exception {

		HashMap<String, List<SupersessionDataRecord>> superSessionMap = new HashMap<String, List<SupersessionDataRecord>>();

		for (BaseAbstractDataRecord dataRec : superSessionDataRecords) {

			SupersessionDataRecord dataRecord = (SupersessionDataRecord) dataRec;

			String key = "";
			StringBuilder sb = new StringBuilder();
			// Key is old part followed by source type, e.g. part "123" with source "X" gives
			// "123X"; if either is null the key is the empty string, so all such records share one
			// group.
			if (dataRecord.getOldServicePartNumber() != null
					&& dataRecord.getMetaSourceType() != null) {
				sb.append(dataRecord.getOldServicePartNumber()).append(
						dataRecord.getMetaSourceType());
			}
			key = sb.toString();

			// Records sharing a key keep input order; this list is the sibling list used when
			// building documents.
			List<SupersessionDataRecord> values = superSessionMap.get(key);

			if (values == null) {
				values = new ArrayList<SupersessionDataRecord>();
				superSessionMap.put(key, values);
			}

			values.add(dataRecord);
		}

		return superSessionMap;
	}

	/*
	 * Create HashMap of Supersession records with replacing part codes
	 */
	public static HashMap<String, List<SupersessionDataRecord>> createSuperSessionMapBackward(
			List<BaseAbstractDataRecord> superSessionDataRecords)
			throws Exception {

		HashMap<String, List<SupersessionDataRecord>> superSessionMap = new HashMap<String, List<SupersessionDataRecord>>();

		for (BaseAbstractDataRecord dataRec : superSessionDataRecords) {

			SupersessionDataRecord dataRecord = (SupersessionDataRecord) dataRec;

			String key = "";
			StringBuilder sb = new StringBuilder();
			// Same grouping on the new part, so looking up a record's old part here finds the
			// records whose replacing part is that old part.
			if (dataRecord.getNewServicePartNumber() != null
					&& dataRecord.getMetaSourceType() != null) {
				sb.append(dataRecord.getNewServicePartNumber()).append(
						dataRecord.getMetaSourceType());
			}
			key = sb.toString();

			List<SupersessionDataRecord> values = superSessionMap.get(key);

			if (values == null) {
				values = new ArrayList<SupersessionDataRecord>();
				superSessionMap.put(key, values);
			}

			values.add(dataRecord);
		}
		return superSessionMap;
	}

	/**
	 * adds supersession parts for forward map
	 * 
	 * @param superSessionDataRecord
	 * @param supersessionSet
	 * @param superSessionMapForwards
	 */

	public static void createSupersessionChainForward(
			SupersessionDataRecord superSessionDataRecord,
			Set<String> supersessionSet,
			HashMap<String, List<SupersessionDataRecord>> superSessionMapForwards) {
		String oldPart = "";
		String newPart = "";
		if (superSessionDataRecord.getOldServicePartNumber() != null) {
			oldPart = (superSessionDataRecord.getOldServicePartNumber());
		}

		if (superSessionDataRecord.getNewServicePartNumber() != null) {
			newPart = superSessionDataRecord.getNewServicePartNumber();
		}

		// The old part is added before recursing and the new part only after. For A→B and B→A, the
		// walk from A→B adds A, finds B→A, sees A already in the set and stops, then adds B.
		supersessionSet.add(oldPart);

		List<SupersessionDataRecord> dataRecords = new ArrayList<SupersessionDataRecord>();
		String key = "";
		if (newPart != null) {
			StringBuilder sb = new StringBuilder();
			// Looking up this record's new part in the forward index finds the next link, the
			// records that replace it; the key carries this record's source type, so chains never
			// cross source types.
			sb.append(newPart).append(superSessionDataRecord.getMetaSourceType());
			key = sb.toString();
		}
		if (superSessionMapForwards.get(key) != null) {
			dataRecords.addAll(superSessionMapForwards.get(key));
		}

		if (dataRecords != null) {

			for (SupersessionDataRecord dataRecord : dataRecords) {
				if (!supersessionSet.contains(dataRecord
						.getNewServicePartNumber())) {
					// cap the recursion depth
					if (level < 30) {
						// Depth is raised around the call and restored after it, so links at the
						// same depth see the same value; links beyond depth 30 are not followed.
						level++;
						createSupersessionChainForward(dataRecord,
								supersessionSet,
								superSessionMapForwards);
						level--;
					}
				}
			}
		}
		supersessionSet.add(newPart);
	}

	/**
	 * adds supersession parts for backward map
	 * 
	 * @param superSessionDataRecord
	 * @param supersessionSet
	 * @param superSessionMapForwards
	 */
	public static void createSupersessionChainBackward(
			SupersessionDataRecord superSessionDataRecord,
			Set<String> supersessionSet,
			HashMap<String, List<SupersessionDataRecord>> superSessionMapBackwards,
			HashMap<String, List<SupersessionDataRecord>> superSessionMapForwards) {

		String oldPart = "";
		String newPart = "";
		if (superSessionDataRecord.getOldServicePartNumber() != null) {
			oldPart = superSessionDataRecord.getOldServicePartNumber();
		}
		if (superSessionDataRecord.getNewServicePartNumber() != null) {
			newPart = superSessionDataRecord.getNewServicePartNumber();
		}

		// Only the new part is added here; a predecessor's old part is added by the forward walk
		// run on it below.
		supersessionSet.add(newPart);
	
		List<SupersessionDataRecord> dataRecords = new ArrayList<SupersessionDataRecord>();
		String key = "";
		if (oldPart != null) {
			StringBuilder sb = new StringBuilder();
			// Looking up the old part in the backward index finds the previous link, the records
			// whose new part is this old part.
			sb.append(oldPart).append(superSessionDataRecord.getMetaSourceType());
			key = sb.toString();
		}
		if (superSessionMapBackwards.get(key) != null) {
			dataRecords.addAll(superSessionMapBackwards.get(key));
		}

		if (dataRecords != null) {

			for (SupersessionDataRecord dataRecord : dataRecords) {
				// A predecessor whose old part is already in the set has been visited, which stops
				// cycles.
				if (!supersessionSet.contains(dataRecord
						.getOldServicePartNumber())) {
					if (level < 30) {
						StringBuilder sb = new StringBuilder();
						// Before walking from a predecessor, its siblings (records keyed by its
						// replaced part and source type in the forward index) are pulled in, so
						// branches that split off earlier in the chain are included.
						sb.append(dataRecord.getReplacedPart()).append(dataRecord.getMetaSourceType());
						String replacedKey = sb.toString();
						List<SupersessionDataRecord> siblingList = superSessionMapForwards
								.get(replacedKey);
						supersessionSet = checkForSiblings(siblingList,
								supersessionSet, superSessionMapForwards,
								superSessionMapBackwards, dataRecord);
						// Depth is raised once around both walks and lowered after them.
						level++;
						createSupersessionChainForward(dataRecord,
								supersessionSet,
								superSessionMapForwards);
						createSupersessionChainBackward(dataRecord,
								supersessionSet,
								superSessionMapBackwards,
								superSessionMapForwards);
						level--;
					}
				}
			}
		}
	}

	/**
	 * finds if fna duplicate then sets new FNA data
	 * 
	 * @param superSessionDataRecord
	 * @param siblingList
	 * @return
	 */
	private static String createFnaReplacingPartCode(
			SupersessionDataRecord superSessionDataRecord,
			List<SupersessionDataRecord> siblingList) {

		// Get the relevant FNA fields
		String replacingPartCode = "";
		// Check for FNA duplicates.
		if (superSessionDataRecord.getOsiIndicator().equals("O")
				|| (superSessionDataRecord.getOsiIndicator().equals("A") && siblingList
						.size() > 1)) {
			// "O", or "A" where more than one record shares the old part, gives "SEL"; the
			// indicator must be non-null because equals is called on it.
			replacingPartCode = "SEL";
		} else if (superSessionDataRecord.getOsiIndicator().equals("A")
				&& siblingList.size() == 1) {
			// A sibling list of exactly one means this record is the only replacement for its old
			// part.
			replacingPartCode = "RB";
		} else {
			// Any other indicator value is passed through unchanged.
			replacingPartCode = superSessionDataRecord.getOsiIndicator();
		}
		return replacingPartCode;
	}

	/**
	 * gets supersession string for one supersession_part
	 * 
	 * @param supersessionSet
	 * @return
	 */
	public static String getSupersession(Set<String> supersessionSet) {

		// Each non-null part is stripped and followed by one space, so the result ends with a
		// space and is empty for an empty set; order follows HashSet iteration, not chain order.
		StringBuilder supersession = new StringBuilder();
		for (String rec : supersessionSet) {
			if (rec != null) {

				supersession.append(Utils.stripPartNumber(rec)).append(" ");
			}
		}
		return supersession.toString();
	}

	/**
	 * Find any other sibling supersession chains with thee same replaced part
	 * 
	 * @param siblingList
	 * @param superSessionMapForward
	 * @param superSessionMapBackward
	 * @return
	 */
	public static Set<String> checkForSiblings(
			List<SupersessionDataRecord> siblingList,
			Set<String> supersessionSet,
			HashMap<String, List<SupersessionDataRecord>> superSessionMapForward,
			HashMap<String, List<SupersessionDataRecord>> superSessionMapBackward,
			SupersessionDataRecord superSessionDataRecord

	) {
		// Siblings whose replacing part equals this record's, the record itself included, are
		// skipped; each other sibling's replacing part is added and both chains are walked from
		// it. A null or single-entry list leaves the set untouched.
		String firstSubPartNum = superSessionDataRecord.getReplacingPart();
		if (siblingList != null && siblingList.size() > 1) {
			for (SupersessionDataRecord rec : siblingList) {
				if (rec.getReplacingPart() != null
						&& !rec.getReplacingPart().equals(firstSubPartNum)) {
					supersessionSet.add(rec.getReplacingPart());

					createSupersessionChainForward(rec, supersessionSet,
							superSessionMapForward);
					createSupersessionChainBackward(rec, supersessionSet,
							superSessionMapBackward,
							superSessionMapForward);
				}
			}
		}
		// Returns the same set it was given, now extended.
		return supersessionSet;
	}

	@Override
	protected void cleanStorage() throws Exception {
		StringBuilder query = new StringBuilder();

		// Deletes stored documents whose meta_documenttype matches the supersession smart record
		// type id, passing the record class's simple name along with the query.
		query.append("(meta_documenttype:")
		.append(SupersessionSmartRecord.SMART_RECORD_TYPE_ID).append(") ");

		super.sendDeleteQuery(query.toString(),
				SupersessionSmartRecord.class.getSimpleName());
	}
	
	/**
	 * Nothing is read back from the smart store for this builder.
	 */
	protected void retrieveSmartstoreDocument() throws Exception {
		// Do nothing
	}
}
