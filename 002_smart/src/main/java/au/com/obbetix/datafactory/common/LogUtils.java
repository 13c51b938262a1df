package au.com.obbetix.datafactory.common;

import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;

import org.apache.log4j.Logger;

/**
 * Logging helpers: the processing log, which gets one line per processed source.
 */
public class LogUtils {

	private static final String PROCESSING_LOGGER = "processing";

	/**
	 * @return the processing logger
	 */
	public static Logger getLoggerProc() {
		return Logger.getLogger(PROCESSING_LOGGER);
	}

	/**
	 * @return the processing log line of a source: its name, status, duration and counts
	 */
	public static String prepareMessage(long start, long finish, String sourceName, SourceProcessMonitor monitor) {
		// 3723004 ms formats as 01:02:03.004. Hours are not wrapped and widen past 99; finish
		// before start gives negative parts.
		long millis = finish - start;
		StringBuilder message = new StringBuilder();
		message.append(sourceName).append(' ').append(monitor.getStatus())
				.append(String.format(" in %02d:%02d:%02d.%03d", millis / 3600000, (millis / 60000) % 60,
						(millis / 1000) % 60, millis % 1000))
				.append(": ").append(monitor.getProcessedCount()).append(" processed, ")
				.append(monitor.getFailedCount()).append(" failed");
		// The ". message" part is added only when the monitor has a message.
		if (monitor.getMessage() != null) {
			message.append(". ").append(monitor.getMessage());
		}
		return message.toString();
	}
}
