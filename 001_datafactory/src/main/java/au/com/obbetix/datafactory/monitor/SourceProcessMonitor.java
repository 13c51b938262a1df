/*
 * Counts the processed and failed records of one source and logs a summary when complete is
 * called. The parsers call recordProcessed for each record they hand on and recordFailed for each
 * one they skip.
 */
package au.com.obbetix.datafactory.monitor;

import au.com.obbetix.datafactory.monitor.status.Status;

import org.apache.log4j.Logger;

/**
 * Watches the processing of one source: counts the records processed and the
 * records that failed.
 */
public class SourceProcessMonitor {

	private static final Logger logger = Logger.getLogger(SourceProcessMonitor.class);

	private final String sourceName;

	/**
	 * A status set before complete, such as CRASHED, is kept, because complete only turns RUNNING
	 * into COMPLETED.
	 */
	private Status status = Status.RUNNING;

	private String message;

	private int processedCount;

	private int failedCount;

	public SourceProcessMonitor(String sourceName) {
		this.sourceName = sourceName;
	}

	public void recordProcessed() {
		processedCount++;
	}

	/**
	 * Counts and logs a record that could not be processed.
	 */
	public void recordFailed(String record, Exception e) {
		failedCount++;
		// Only the exception's message is logged, not its stack trace, and the record text is
		// logged in full.
		logger.warn(sourceName + ": record skipped (" + e.getMessage() + "): " + record);
	}

	public void complete() {
		if (status == Status.RUNNING) {
			status = Status.COMPLETED;
		}
		// For example, source a.csv with 10 processed, 2 failed and message x logs "a.csv
		// COMPLETED: 10 records processed, 2 failed. x".
		logger.info(sourceName + " " + status + ": " + processedCount + " records processed, " + failedCount
				+ " failed" + (message == null ? "" : ". " + message));
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getProcessedCount() {
		return processedCount;
	}

	public int getFailedCount() {
		return failedCount;
	}
}
