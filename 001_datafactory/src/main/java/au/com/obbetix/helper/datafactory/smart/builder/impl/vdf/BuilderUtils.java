package au.com.obbetix.helper.datafactory.smart.builder.impl.vdf;

import au.com.obbetix.datafactory.common.Language;
import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.smart.builder.BuilderContext;
import au.com.obbetix.helper.datafactory.data.impl.vdf.AvsCodeDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.AvsFamilyDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.AvsGroupDataRecord;

import java.util.ArrayList;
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
		String[] tokens = StringUtils.split(wersStream);
		if (tokens == null || tokens.length == 0) {
			return "";
		}
		List<String> codes = new ArrayList<String>();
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

	// --- lexicon, AVS group, feature code and supersession builders ---
}
