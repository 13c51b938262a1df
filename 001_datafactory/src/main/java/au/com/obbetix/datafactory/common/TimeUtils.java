package au.com.obbetix.datafactory.common;

import org.apache.log4j.Logger;

/**
 * Time reporting helpers.
 */
public class TimeUtils {

	/**
	 * Logs the time elapsed between start and finish as hours, minutes, seconds and millis.
	 */
	public static void printTime(long start, long finish, Logger logger) {
		long millis = finish - start;
		logger.info(String.format("Time taken: %02d:%02d:%02d.%03d", millis / 3600000, (millis / 60000) % 60,
				(millis / 1000) % 60, millis % 1000));
	}
}
