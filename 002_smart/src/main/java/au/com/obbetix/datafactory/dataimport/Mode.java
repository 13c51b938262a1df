package au.com.obbetix.datafactory.dataimport;

/**
 * How a build treats the documents already in the repository.
 */
public enum Mode {
	/** each builder deletes its own documents and sends them anew; other documents stay */
	UPDATE
}
