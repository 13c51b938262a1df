/*
 * Runs smartstore builds for a list of builder factories, choosing a concrete builder for each
 * configuration file by its exact name. Each factory gets its own process monitor. Each config
 * gets a source monitor that records success or a crash, so one failing config does not stop the
 * rest. URLs of builds that succeed are gathered per factory and handed to an optimize step only
 * when the command asks for optimization after the job. The command-line entry point runs in
 * update mode without optimization over a single object factory, then calls
 * SenderFactory.finishAll(false) when sending is enabled.
 */
package au.com.obbetix.fna.datafactory.smart;

import au.com.obbetix.datafactory.common.LogUtils;
import au.com.obbetix.datafactory.common.OptimizationCommand;
import au.com.obbetix.datafactory.common.Region;
import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.common.TimeUtils;
import au.com.obbetix.datafactory.dataimport.IBuildersFactory;
import au.com.obbetix.datafactory.dataimport.Mode;
import au.com.obbetix.datafactory.dataimport.OptimizationCompleteListener;
import au.com.obbetix.datafactory.monitor.ProcessMonitor;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.monitor.StatusMonitor;
import au.com.obbetix.datafactory.monitor.status.Status;
import au.com.obbetix.datafactory.sender.SenderFactory;
import au.com.obbetix.datafactory.smart.builder.SmartstoreBuilder;
import au.com.obbetix.fna.datafactory.dataimport.DataExchanger;
import au.com.obbetix.fna.datafactory.dataimport.ObjectFactory;
import au.com.obbetix.fna.datafactory.smart.builder.impl.BuilderContext;
import au.com.obbetix.fna.datafactory.smart.builder.impl.CatalogListSmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.builder.impl.LxAvsGroupSmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.builder.impl.LxFeuSmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.builder.impl.LxSmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.builder.impl.PriceSmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.builder.impl.SectionHierarchySmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.builder.impl.SectionPartsSmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.builder.impl.SupersessionSmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.builder.impl.VcisVlSmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.builder.impl.VehicleFeatureCodesSmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.builder.impl.VersionSummarySmartstoreBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;

public class BuildRunner extends au.com.obbetix.datafactory.smart.BuildRunner {
	private static final Logger logger = Logger.getLogger(BuildRunner.class);
	/**
	 * Receives one summary line per configuration once its source monitor has completed.
	 */
	private static final Logger processingLog = LogUtils.getLoggerProc();
	
	/**
	 * Passed to every builder this runner constructs and checked by main before finishing the
	 * senders.
	 */
	boolean doSend = true;
	
	@Override
	public Region[] getRegions() {
		// No region is reported for this runner.
		return new Region[] {};
	}

	public BuildRunner() {
		super();
	}

	/**
	 * Constructor for smartstore BuildRunner
	 * 
	 * @param wait - passed on to the base build runner
	 */
	public BuildRunner(boolean wait) {
		super(wait);
	}
	
	public void runBuild(String[] configs, StatusMonitor statusMonitor,    
			OptimizationCommand optimize, Mode mode, List<IBuildersFactory> repositoryToProcess) throws Exception {
		// Taken once before the factory loop, so the time printed after each factory is elapsed
		// since the whole call began; e.g. factories taking 3s and 5s print about 3s and then 8s.
		long start = System.currentTimeMillis();

		for (int i=0; i<repositoryToProcess.size();i++) {
			// One context per factory, shared by every builder created for that factory's configs.
			BuilderContext context = new BuilderContext(statusMonitor);
			context.setBuilderFactory(repositoryToProcess.get(i));
			
			ProcessMonitor processMonitor = statusMonitor.startNewProcessMonitor(RepositoryType.SMARTSTORE);
			resolveDependenceStatus();
			
			// set for storing urls involved in build
			HashSet<String> urls = new HashSet<String>();
			
			for (int j = 0; j < configs.length; j++) {
				long startTime = System.currentTimeMillis();
				
				SourceProcessMonitor sourceProcessMonitor = processMonitor.startNewSourceProcessMonitor(configs[j]);
				SmartstoreBuilder builder = null;
				try {
					// Matching compares the whole argument case-sensitively, so a path such as
					// "conf/vfc-config.xml" matches none of these names.
					if (configs[j].equals("vfc-config.xml")) {
						builder = new VehicleFeatureCodesSmartstoreBuilder(context, "vfc-config.xml", doSend);
					} else if (configs[j].equals("lxsmart-config.xml")) {
						builder = new LxSmartstoreBuilder(context, "lxsmart-config.xml", doSend);
					} else if (configs[j].equals("sectionhierarchy-config.xml")) {
						builder = new SectionHierarchySmartstoreBuilder(context, "sectionhierarchy-config.xml", doSend); 
					} else if (configs[j].equals("sectionparts-config.xml")) {
						builder = new SectionPartsSmartstoreBuilder(context, "sectionparts-config.xml", doSend);
					} else if (configs[j].equals("lxavsgroup-config.xml")) {
						builder = new LxAvsGroupSmartstoreBuilder(context, "lxavsgroup-config.xml", doSend);
					} else if (configs[j].equals("supersession-config.xml")) {
						builder = new SupersessionSmartstoreBuilder(context, "supersession-config.xml", doSend);
					} else if (configs[j].equals("cataloglist-config.xml")) {
						builder = new CatalogListSmartstoreBuilder(context, "cataloglist-config.xml", doSend);
					} else if (configs[j].equals("pricesmart-config.xml")) {
						builder = new PriceSmartstoreBuilder(context, "pricesmart-config.xml", doSend);
					} else if (configs[j].equals("versionsummary-config.xml")) {
						builder = new VersionSummarySmartstoreBuilder(context, "versionsummary-config.xml", doSend);
					} else if (configs[j].equals("vcisvl-config.xml")) {
						builder = new VcisVlSmartstoreBuilder(context, "vcisvl-config.xml", doSend);
					} else if (configs[j].equals("lxfeusmart-config.xml")) {
						builder = new LxFeuSmartstoreBuilder(context, "lxfeusmart-config.xml", doSend);
					}

					// For an unmatched name builder is still null here, so this call throws a
					// NullPointerException that the catch below records as a crash for that
					// config.
					builder.setMode(mode);
					build(builder, sourceProcessMonitor);

					// Reached only when build returns normally, so a failed config adds no URL to
					// the optimize step.
					urls.add(builder.getDestinationUrl());

				}  catch (Exception e) {
					String message = "Failed to build smart documents for " + configs[j];
					logger.error(message, e);
					// The catch sits inside the config loop, so only this source is marked crashed
					// and the loop moves on to the next config.
					sourceProcessMonitor.setStatus(Status.CRASHED);
					sourceProcessMonitor.setMessage(message);
				}
				// Runs on both the success and failure paths, so every source monitor is
				// completed.
				sourceProcessMonitor.complete();
				
				processingLog.info(LogUtils.prepareMessage(startTime, System.currentTimeMillis(), configs[j], sourceProcessMonitor));
			}
				
			// Optimize documents after the entire job completes
			if (OptimizationCommand.OPTIMIZE_AFTER_JOB_COMPLETED.equals(optimize)) {
				// The listener gets the same URL set and this runner; there is no emptiness check,
				// so optimize is still called when every config failed and the set is empty.
				OptimizationCompleteListener listener = new OptimizationCompleteListener(
						processMonitor, optimize, urls, this);
				SenderFactory.optimize(urls, listener);
			}
				
			// The process monitor is completed after the optimize call returns, once all of the
			// factory's configs are done.
			processMonitor.complete();
			long finish = System.currentTimeMillis();
			TimeUtils.printTime(start, finish, logger);
		}
	}

	@Override
	public void runBuild(String[] configs, StatusMonitor statusMonitor, OptimizationCommand optimize, Mode mode) throws Exception {
		// The overload without a factory list always throws, so callers must pass the factories
		// explicitly.
		throw new RuntimeException("196 - Not Implemented in FNA");
	}

	@Override
	public void runBuildDbProcess(String[] configs, StatusMonitor statusMonitor, OptimizationCommand optimize, Mode mode,
			List<IBuildersFactory> repositoryToProcess) throws Exception {
	}

	/**
	 * Main method to run smartstore build<br>
	 * 
	 * All arguments are treated as configuration files for processing.<br>
	 * If no arguments are specified, only the price configuration is processed.<br>
	 */
	public static void main(String[] args) throws Exception {
		// With OPTIMIZE_SKIP the after-job optimization in runBuild never runs from this entry
		// point.
		Mode mode = Mode.UPDATE;
		OptimizationCommand optimizationCommand = OptimizationCommand.OPTIMIZE_SKIP;
		BuildRunner buildRunner = new BuildRunner();
		
		// common part for all regions
		List<IBuildersFactory> repositoryToProcess = new ArrayList<IBuildersFactory>();
		// A single factory, so runBuild's outer loop runs exactly once.
		repositoryToProcess.add(new ObjectFactory());
		// The status monitor is created once and shared by every process and source monitor of the
		// run.
		StatusMonitor statusMonitor = new StatusMonitor(new DataExchanger(null));
		
		if (args != null && args.length > 0) {
			buildRunner.runBuild(args, statusMonitor, optimizationCommand, mode, repositoryToProcess);
		} else {
			String[] configs = new String[] { "pricesmart-config.xml" };
			buildRunner.runBuild(configs, statusMonitor, optimizationCommand, mode, repositoryToProcess);
		}
		// Senders are finished only when builders were created with sending enabled.
		if(buildRunner.doSend) {
			SenderFactory.finishAll(false);
		}
	}
}
