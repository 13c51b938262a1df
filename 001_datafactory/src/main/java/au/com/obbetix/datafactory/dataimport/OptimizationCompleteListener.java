package au.com.obbetix.datafactory.dataimport;

import au.com.obbetix.datafactory.common.OptimizationCommand;
import au.com.obbetix.datafactory.monitor.ProcessMonitor;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;

import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Told by {@link au.com.obbetix.datafactory.sender.SenderFactory#optimize} when the optimization
 * of a set of cores is complete: the optimization is watched as one source of the process
 * monitor, and the requester (e.g. the build runner) is notified, so that it may wait on itself
 * for the end of the optimization.
 */
public class OptimizationCompleteListener {

	private static final Logger logger = Logger.getLogger(OptimizationCompleteListener.class);

	private final OptimizationCommand command;

	private final Set<String> urls;

	private final Object requester;

	private final SourceProcessMonitor sourceProcessMonitor;

	public OptimizationCompleteListener(ProcessMonitor processMonitor, OptimizationCommand command, Set<String> urls,
			Object requester) {
		this.command = command;
		this.urls = urls;
		this.requester = requester;
		this.sourceProcessMonitor = processMonitor.startNewSourceProcessMonitor("optimize " + urls);
	}

	/**
	 * Records that every core has been optimized and notifies the requester.
	 */
	public void optimizationComplete() {
		logger.info("Optimization " + command + " complete for " + urls);
		sourceProcessMonitor.complete();
		synchronized (requester) {
			requester.notifyAll();
		}
	}
}
