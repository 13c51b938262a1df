package au.com.obbetix.datafactory.reader;

/**
 * Reads the source files of a configuration and sends their records.
 */
public interface IDataReader {

	void read() throws Exception;
}
