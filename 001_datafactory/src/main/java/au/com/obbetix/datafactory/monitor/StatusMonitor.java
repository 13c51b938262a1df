/*
 * Holds the process monitors of a run in start order, one per startNewProcessMonitor call, next to
 * the data exchanger given at construction.
 */
package au.com.obbetix.datafactory.monitor;

import au.com.obbetix.datafactory.common.RepositoryType;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the processes of a run.
 */
public class StatusMonitor {

	private final IDataExchanger dataExchanger;

	private final List<ProcessMonitor> processMonitors = new ArrayList<ProcessMonitor>();

	public StatusMonitor(IDataExchanger dataExchanger) {
		this.dataExchanger = dataExchanger;
	}

	public ProcessMonitor startNewProcessMonitor(RepositoryType repositoryType) {
		ProcessMonitor processMonitor = new ProcessMonitor(repositoryType);
		processMonitors.add(processMonitor);
		return processMonitor;
	}

	/**
	 * This is the live list, so monitors started later show in it.
	 */
	public List<ProcessMonitor> getProcessMonitors() {
		return processMonitors;
	}

	public IDataExchanger getDataExchanger() {
		return dataExchanger;
	}
}
