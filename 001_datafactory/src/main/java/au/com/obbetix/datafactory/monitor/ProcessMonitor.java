/*
 * Collects one SourceProcessMonitor per source of a repository's process, in the order they start.
 * When complete is called, it logs the final status with the number of sources started.
 */
package au.com.obbetix.datafactory.monitor;

import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.monitor.status.Status;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Watches the processing of the sources of one repository.
 */
public class ProcessMonitor {

	private static final Logger logger = Logger.getLogger(ProcessMonitor.class);

	private final RepositoryType repositoryType;

	private final List<SourceProcessMonitor> sourceProcessMonitors = new ArrayList<SourceProcessMonitor>();

	private Status status = Status.RUNNING;

	public ProcessMonitor(RepositoryType repositoryType) {
		this.repositoryType = repositoryType;
	}

	/**
	 * Each call adds a new monitor even when a source of the same name was started before, so
	 * duplicates stay as separate entries.
	 */
	public SourceProcessMonitor startNewSourceProcessMonitor(String sourceName) {
		SourceProcessMonitor monitor = new SourceProcessMonitor(sourceName);
		sourceProcessMonitors.add(monitor);
		return monitor;
	}

	/**
	 * Only complete changes the status, so a second call keeps COMPLETED and logs again.
	 */
	public void complete() {
		if (status == Status.RUNNING) {
			status = Status.COMPLETED;
		}
		logger.info(repositoryType + " process " + status + ", sources: " + sourceProcessMonitors.size());
	}

	/**
	 * This is the live list, not a copy, so changes made through it show in the count logged by
	 * complete.
	 */
	public List<SourceProcessMonitor> getSourceProcessMonitors() {
		return sourceProcessMonitors;
	}
}
