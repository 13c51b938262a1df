package au.com.obbetix.helper.datafactory.smart.builder.impl.vdf;

import au.com.obbetix.datafactory.smart.builder.BuilderContext;
import au.com.obbetix.helper.datafactory.smart.data.impl.LxAvsGroupDataRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Builds the AVS group lexicon (LX_AVS_GROUP) documents: one per AVS group, with its AVS codes.
 */
public class LxAvsGroupSmartstoreBuilder {

	private static final Logger logger = Logger.getLogger(LxAvsGroupSmartstoreBuilder.class);

	private final BuilderContext context;

	public LxAvsGroupSmartstoreBuilder(BuilderContext context) {
		this.context = context;
	}

	/**
	 * @param avsGroupCodeMap the AVS codes by AVS group code
	 * @return one document per AVS group, its AVS codes joined by ' '
	 */
	public ArrayList<LxAvsGroupDataRecord> createLxAvsGroupSmartDocument(Map<String, List<String>> avsGroupCodeMap) {
		// There is one record per map entry, in the map's iteration order; an empty map gives an
		// empty list.
		ArrayList<LxAvsGroupDataRecord> records = new ArrayList<LxAvsGroupDataRecord>();
		for (Map.Entry<String, List<String>> entry : avsGroupCodeMap.entrySet()) {
			LxAvsGroupDataRecord record = new LxAvsGroupDataRecord();
			record.setAvsGroupCode(entry.getKey());
			// Codes are joined in list order with duplicates kept, for example [Q7A1, Q7A2] gives
			// "Q7A1 Q7A2".
			record.setAvsCodes(StringUtils.join(entry.getValue(), " "));
			records.add(record);
		}
		logger.info(records.size() + " AVS groups");
		return records;
	}
}
