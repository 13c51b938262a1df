/*
 * Command-line entry point that posts SMARTSTORE data using a DataPoster with posting switched on.
 * For each builders factory in a list, it wraps the factory in a DataExchanger and StatusMonitor,
 * picks the config file, calls post and then complete, and logs the sources and the elapsed time.
 * The list holds a single ObjectFactory, so the loop runs once.
 */
package au.com.obbetix.fna.datafactory.smart;

import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.common.TimeUtils;
import au.com.obbetix.datafactory.dataimport.DataPoster;
import au.com.obbetix.datafactory.dataimport.IBuildersFactory;
import au.com.obbetix.datafactory.monitor.StatusMonitor;
import au.com.obbetix.fna.datafactory.dataimport.DataExchanger;
import au.com.obbetix.fna.datafactory.dataimport.ObjectFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Application to post smartstore xml files.
 */
public class SmartstorePoster {
	private static final Logger logger = Logger.getLogger(SmartstorePoster.class);
	
    public static void main(String[] args) {
    	long start = System.currentTimeMillis();
    	
    	DataPoster poster = new DataPoster();
    	poster.doPost = true;
		
    	// common part for all regions
		List<IBuildersFactory> repositoryToProcess = new ArrayList<IBuildersFactory>();
		repositoryToProcess.add(new ObjectFactory());
		// The start time is taken before the loop, so with more factories each logged time would
		// be cumulative from program start.
		for (int i=0; i<repositoryToProcess.size();i++) {
			IBuildersFactory factory = repositoryToProcess.get(i);
			StatusMonitor statusMonitor = new StatusMonitor(new DataExchanger(factory));
	    	
			String[] configs;
	    	// Only the first argument is used, trimmed; with no arguments the default
	    	// "rect-config.xml" is posted.
	    	if (args.length > 0) {
	    		configs = new String[] {args[0].trim()};
	    	} else {
	    		configs = new String[] {"rect-config.xml"};
	    	}
	    	
	    	try {
	    		poster.post(configs, RepositoryType.SMARTSTORE, 
	    			factory, statusMonitor);
	    		// complete runs only after post returns normally, because both share one try
	    		// block.
	    		poster.complete();
	    	} catch (Exception e) {
	    		// The failure is logged and not rethrown, so the sources and timing below are
	    		// still logged.
	    		logger.error("Infostore Posting failure", e);
	    	}
	
	    	long finish = System.currentTimeMillis();
	    	logger.info("Sources: " + Arrays.toString(configs));
	    	TimeUtils.printTime(start, finish, logger);
		}
    }
}
