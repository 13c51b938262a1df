package au.com.obbetix.datafactory.smart;

import au.com.obbetix.datafactory.common.OptimizationCommand;
import au.com.obbetix.datafactory.common.Region;
import au.com.obbetix.datafactory.dataimport.IBuildersFactory;
import au.com.obbetix.datafactory.dataimport.Mode;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.monitor.StatusMonitor;
import au.com.obbetix.datafactory.sender.SenderFactory;
import au.com.obbetix.datafactory.smart.builder.SmartstoreBuilder;

import java.util.List;

/**
 * Base of the Smartstore build runners: runs the builders of a job, one after the other, over the
 * runner's regions.
 */
public abstract class BuildRunner {

	/** whether commits wait until the documents are searchable */
	private final boolean wait;

	/**
	 * A runner whose commits wait until the documents are searchable.
	 */
	public BuildRunner() {
		this(true);
	}

	/**
	 * @param wait whether the commits that make the records a build depends on visible wait until
	 *            they are searchable
	 */
	public BuildRunner(boolean wait) {
		this.wait = wait;
	}

	/**
	 * @return the regions the builds cover
	 */
	public abstract Region[] getRegions();

	/**
	 * Runs the builders named by the configurations.
	 */
	public abstract void runBuild(String[] configs, StatusMonitor statusMonitor, OptimizationCommand optimize,
			Mode mode) throws Exception;

	/**
	 * Runs the builders named by the configurations for each of the repositories, from a database.
	 */
	public abstract void runBuildDbProcess(String[] configs, StatusMonitor statusMonitor,
			OptimizationCommand optimize, Mode mode, List<IBuildersFactory> repositoryToProcess) throws Exception;

	/**
	 * Runs one builder over the runner's regions: clean, build, version, send.
	 */
	protected void build(SmartstoreBuilder builder, SourceProcessMonitor sourceProcessMonitor) throws Exception {
		builder.build(getRegions(), sourceProcessMonitor);
	}

	/**
	 * Makes the records that the builds depend on visible: whatever is still queued for a core
	 * (e.g. by an import run in the same process) is sent and committed.
	 */
	protected void resolveDependenceStatus() throws Exception {
		SenderFactory.finishAll(wait);
	}
}
