package au.com.obbetix.datafactory.parser;

/**
 * A record that a parser cannot read.
 */
public class RecordParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public RecordParseException(String message) {
		super(message);
	}
}
