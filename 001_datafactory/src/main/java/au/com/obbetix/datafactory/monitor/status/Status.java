package au.com.obbetix.datafactory.monitor.status;

/**
 * State of a monitored process.
 */
public enum Status {
	RUNNING, COMPLETED, CRASHED
}
