package au.com.obbetix.datafactory.common;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * String helpers of the parsers and builders.
 */
public final class Utils {

	private Utils() {
	}

	/**
	 * @return the values joined by the separator (a null value as empty), or null for a null array
	 */
	public static String concatArrayValuesToString(String[] values, String separator) {
		return StringUtils.join(values, separator);
	}

	/**
	 * @return the values joined by the separator (a null value as empty), or null for a null list
	 */
	public static String concatArrayValuesToString(List<String> values, String separator) {
		return values == null ? null : StringUtils.join(values, separator);
	}

	/**
	 * @return null for a null, empty or blank value, else the value unchanged
	 */
	public static String ifBlankNull(String value) {
		return StringUtils.isBlank(value) ? null : value;
	}

	/**
	 * @return whether the value is null, empty or blank
	 */
	public static boolean isNullAndEmpty(String value) {
		return StringUtils.isBlank(value);
	}

	/**
	 * @return the value, or "" for null
	 */
	public static String notNull(String value) {
		return value == null ? "" : value;
	}
}
