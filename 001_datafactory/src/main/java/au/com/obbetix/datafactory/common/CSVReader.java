package au.com.obbetix.datafactory.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads delimited rows. A field that starts with a quote character runs to the matching quote and may hold
 * separators and line breaks; a doubled quote inside it stands for one quote. Elsewhere quotes are plain characters.
 */
public class CSVReader {

	private static final int NONE = -2;

	private final Reader reader;

	private final char[] separators;

	private final char[] quotes;

	private int next = NONE;

	/**
	 * A reader of comma-separated rows with '"' quotes.
	 */
	public CSVReader(Reader reader) {
		this(reader, new char[] {','}, new char[] {'"'});
	}

	/**
	 * @param separators the characters that end a field
	 * @param quotes the characters that may enclose a field
	 */
	public CSVReader(Reader reader, char[] separators, char[] quotes) {
		this.reader = reader instanceof BufferedReader ? reader : new BufferedReader(reader);
		this.separators = separators.clone();
		this.quotes = quotes.clone();
	}

	/**
	 * @return the fields of the next row (an empty line gives one empty field), or null at the end
	 */
	public String[] readNext() throws IOException {
		int c = read();
		if (c == -1) {
			return null;
		}
		List<String> fields = new ArrayList<String>();
		StringBuilder field = new StringBuilder();
		boolean fieldStart = true;
		while (true) {
			if (c == -1 || c == '\n' || c == '\r') {
				if (c == '\r') {
					int after = read();
					if (after != '\n') {
						next = after;
					}
				}
				fields.add(field.toString());
				return fields.toArray(new String[0]);
			}
			if (fieldStart && contains(quotes, (char) c)) {
				readQuoted((char) c, field);
				fieldStart = false;
			} else if (contains(separators, (char) c)) {
				fields.add(field.toString());
				field.setLength(0);
				fieldStart = true;
			} else {
				field.append((char) c);
				fieldStart = false;
			}
			c = read();
		}
	}

	/**
	 * Appends the quoted text after an opening quote, up to its closing quote or the end of the input.
	 */
	private void readQuoted(char quote, StringBuilder field) throws IOException {
		int c;
		while ((c = read()) != -1) {
			if (c == quote) {
				int after = read();
				if (after != quote) {
					next = after;
					return;
				}
			}
			field.append((char) c);
		}
	}

	private int read() throws IOException {
		if (next != NONE) {
			int c = next;
			next = NONE;
			return c;
		}
		return reader.read();
	}

	private static boolean contains(char[] chars, char c) {
		for (char each : chars) {
			if (each == c) {
				return true;
			}
		}
		return false;
	}
}
