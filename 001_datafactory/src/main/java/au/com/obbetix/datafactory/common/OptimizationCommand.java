package au.com.obbetix.datafactory.common;

/**
 * Whether a build optimizes the Solr cores it wrote to.
 */
public enum OptimizationCommand {
	/** no optimization */
	OPTIMIZE_SKIP,
	/** the cores are optimized once every build of the job is complete */
	OPTIMIZE_AFTER_JOB_COMPLETED
}
