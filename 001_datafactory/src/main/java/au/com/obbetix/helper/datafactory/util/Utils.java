package au.com.obbetix.helper.datafactory.util;

import au.com.obbetix.helper.datafactory.data.impl.RectDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.LexiconDataRecord;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Helpers of the parsers and builders: strings, part numbers, and the fields of the binary (little-endian, PC) records.
 */
public final class Utils {

	/** Encoding of the strings in the binary records, written by a Windows tool. */
	private static final Charset BINARY_CHARSET = Charset.forName("windows-1252");

	/**
	 * Values read from each RCT line: shorter lines are padded with "", and values past the eighth
	 * are ignored.
	 */
	private static final int RCT_VALUES = 8;

	private Utils() {
	}

	/**
	 * @return the signed 16-bit little-endian integer at the offset
	 */
	public static short arr2short(byte[] buffer, int offset) {
		// The low byte is masked so its sign does not spread, while the high byte keeps its sign.
		// For example, bytes 0xFE, 0xFF give -2.
		return (short) ((buffer[offset] & 0xFF) | (buffer[offset + 1] << 8));
	}

	/**
	 * @return the count 16-bit little-endian integers from the offset on, as decimal strings
	 */
	public static String[] createStringArrayOfIntFromByteArray(byte[] buffer, int count, int offset) {
		String[] values = new String[count];
		for (int i = 0; i < count; i++) {
			// Each value takes two bytes, so the buffer needs offset + 2 * count bytes. Values
			// print signed, for example "-2".
			values[i] = Short.toString(arr2short(buffer, offset + 2 * i));
		}
		return values;
	}

	/**
	 * @return the string of the field of length bytes at the offset: up to its first NUL, trimmed, never null
	 */
	public static String parseString(byte[] buffer, int offset, int length) {
		int end = offset;
		// A field with no NUL uses all of its length bytes. windows-1252 maps each byte to one
		// char.
		while (end < offset + length && buffer[end] != 0) {
			end++;
		}
		return new String(buffer, offset, end - offset, BINARY_CHARSET).trim();
	}

	/**
	 * @return the count strings of the equal fields that fill totalLength bytes from the offset on
	 */
	public static String[] parseStringArray(byte[] buffer, int offset, int totalLength, int count) {
		// This is integer division: with totalLength 25 and count 3, each field is 8 bytes and the
		// last byte is never read. A count of 0 throws ArithmeticException.
		int length = totalLength / count;
		String[] values = new String[count];
		for (int i = 0; i < count; i++) {
			values[i] = parseString(buffer, offset + i * length, length);
		}
		return values;
	}

	/**
	 * @return the text up to its first NUL, trimmed; null for null
	 */
	public static String parseString(String value) {
		if (value == null) {
			return null;
		}
		int nul = value.indexOf('\0');
		return (nul < 0 ? value : value.substring(0, nul)).trim();
	}

	/**
	 * Unquotes one comma-split piece of a quoted CSV field: drops an opening quote at its start and a closing
	 * quote at its end (a run of quotes of odd length) and turns doubled quotes into one.
	 */
	public static String removeExtraQuotemark(String value) {
		if (value == null) {
			return null;
		}
		String result = value;
		int leading = 0;
		while (leading < result.length() && result.charAt(leading) == '"') {
			leading++;
		}
		// An odd run means one quote opens the field and the rest are doubled quotes. So three
		// leading quotes lose one, and the replace below turns the remaining pair into one quote.
		if (leading % 2 == 1) {
			result = result.substring(1);
		}
		int trailing = 0;
		while (trailing < result.length() && result.charAt(result.length() - 1 - trailing) == '"') {
			trailing++;
		}
		// The same rule applies at the end: a closing single quote is cut, while an even run is
		// all escapes and is left for the replace.
		if (trailing % 2 == 1) {
			result = result.substring(0, result.length() - 1);
		}
		return StringUtils.replace(result, "\"\"", "\"");
	}

	/**
	 * Fills an RCT record from one line of an RCT file: the file's name and the line's eight values.
	 *
	 * @param values the comma-split line
	 * @param sourceFile the name of the RCT file
	 * @return the record
	 * @throws UnsupportedEncodingException never thrown
	 */
	public static RectDataRecord setRctDataRecord(RectDataRecord record, String[] values, String sourceFile)
			throws UnsupportedEncodingException {
		// Backslashes become slashes so Windows paths split too. For example, "C:\data\E1234.rct"
		// gives "E1234.rct".
		String name = StringUtils.substringAfterLast(StringUtils.replace(StringUtils.trimToEmpty(sourceFile), "\\", "/"), "/");
		// A path with no separator, or one ending in a separator, leaves an empty name, so the
		// whole trimmed path is used instead.
		if (name.length() == 0) {
			name = StringUtils.trimToEmpty(sourceFile);
		}
		// Only the last extension is cut, so "a.b.rct" gives "a.b". A name starting with a dot
		// stays whole.
		record.setRectName(name.indexOf('.') > 0 ? StringUtils.substringBeforeLast(name, ".") : name);
		String[] offsets = new String[RCT_VALUES];
		for (int i = 0; i < RCT_VALUES; i++) {
			offsets[i] = i < values.length ? StringUtils.trimToEmpty(values[i]) : "";
		}
		record.setOffsets(offsets);
		return record;
	}

	/**
	 * @return the part number with everything but its letters and digits removed; null for null
	 */
	public static String stripPartNumber(String partNumber) {
		if (partNumber == null) {
			return null;
		}
		StringBuilder stripped = new StringBuilder(partNumber.length());
		for (int i = 0; i < partNumber.length(); i++) {
			char c = partNumber.charAt(i);
			// isLetterOrDigit also keeps non-ASCII letters and digits. For example, "AB-12" gives
			// "AB12".
			if (Character.isLetterOrDigit(c)) {
				stripped.append(c);
			}
		}
		return stripped.toString();
	}

	/**
	 * @return whether the value is non-empty and all digits
	 */
	public static boolean checkForNumeric(String value) {
		// isNumeric is true for "", so emptiness is checked first. A sign or a decimal point makes
		// it false.
		return StringUtils.isNotEmpty(value) && StringUtils.isNumeric(value);
	}

	/**
	 * @return the trimmed date (a positive number, as the binary records hold it), or null when it is blank, zero,
	 *         negative or not a number
	 */
	public static String checkForValidDate(String date) {
		String value = StringUtils.trimToNull(date);
		// isNumeric rejects a minus sign, so negative dates return null here.
		if (value == null || !StringUtils.isNumeric(value)) {
			return null;
		}
		// An all-zero date such as "00000000" stands for no date.
		return StringUtils.containsOnly(value, "0") ? null : value;
	}

	/**
	 * @return the non-blank values, trimmed and joined by ", "; null for a null array
	 */
	public static String getArrayValues(String[] values) {
		if (values == null) {
			return null;
		}
		StringBuilder joined = new StringBuilder();
		for (String value : values) {
			// Blank values are skipped so no empty items appear between separators. An all-blank
			// array gives "", not null.
			if (StringUtils.isNotBlank(value)) {
				if (joined.length() > 0) {
					joined.append(", ");
				}
				joined.append(value.trim());
			}
		}
		return joined.toString();
	}

	/**
	 * Sets the description in its language's own field of the lexicon, Description_ and the language code.
	 */
	public static void setLanguageSpecificField(LexiconDataRecord record, String languageCode, String description) {
		// A blank code leaves the record unchanged. The code is used as given, so "EN" fills
		// Description_EN.
		if (!StringUtils.isBlank(languageCode)) {
			record.setLanguageDescription("Description_" + languageCode, description);
		}
	}

	/**
	 * @see au.com.obbetix.datafactory.common.Utils#concatArrayValuesToString(String[], String)
	 */
	public static String concatArrayValuesToString(String[] values, String separator) {
		return au.com.obbetix.datafactory.common.Utils.concatArrayValuesToString(values, separator);
	}

	/**
	 * @see au.com.obbetix.datafactory.common.Utils#concatArrayValuesToString(List, String)
	 */
	public static String concatArrayValuesToString(List<String> values, String separator) {
		return au.com.obbetix.datafactory.common.Utils.concatArrayValuesToString(values, separator);
	}

	/**
	 * @see au.com.obbetix.datafactory.common.Utils#ifBlankNull(String)
	 */
	public static String ifBlankNull(String value) {
		return au.com.obbetix.datafactory.common.Utils.ifBlankNull(value);
	}

	/**
	 * @see au.com.obbetix.datafactory.common.Utils#isNullAndEmpty(String)
	 */
	public static boolean isNullAndEmpty(String value) {
		return au.com.obbetix.datafactory.common.Utils.isNullAndEmpty(value);
	}

	/**
	 * @see au.com.obbetix.datafactory.common.Utils#notNull(String)
	 */
	public static String notNull(String value) {
		return au.com.obbetix.datafactory.common.Utils.notNull(value);
	}
}
