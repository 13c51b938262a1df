/*
 * Command-line entry point that posts Infostore data. It registers one ObjectFactory and, for each
 * factory, wraps it in a DataExchanger and a StatusMonitor. It then picks a config file, posts
 * with repository type INFOSTORE and completes the poster. Failures and timing are logged rather
 * than thrown.
 */
package au.com.obbetix.fna.datafactory.dataimport;

import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.common.TimeUtils;
import au.com.obbetix.datafactory.dataimport.DataPoster;
import au.com.obbetix.datafactory.dataimport.IBuildersFactory;
import au.com.obbetix.datafactory.monitor.StatusMonitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Used to post Infostore objects
 */
public class InfostorePoster {

	private static final Logger logger = Logger.getLogger(InfostorePoster.class);
	
	public static void main(String[] args)
	{
		// Taken once before the loop, so each logged time runs from program start, not from the
		// start of that factory's post.
		long start = System.currentTimeMillis();		
		DataPoster poster = new DataPoster();
		// Enables posting on the shared poster, which all factories in the loop reuse.
		poster.doPost = true;
		List<IBuildersFactory> repositoryToProcess = new ArrayList<IBuildersFactory>();		
		repositoryToProcess.add(new ObjectFactory());

        
        for(int i =0; i < repositoryToProcess.size() ; i++){
		
		    IBuildersFactory factory = repositoryToProcess.get(i);
			
	   	    StatusMonitor statusMonitor = new StatusMonitor(new DataExchanger(factory));
			
	   	    String[] configs;
	   	    // Only the first argument is used, trimmed; any further arguments are ignored.
	   	    if(args.length > 0){
	   	    	configs = new String[] {args[0].trim()};
	   	    }else{
	   	    	configs = new String[] {"vciswersdesc-config.xml"};
	   	    }
	   	    try{
	   	        poster.post(configs, RepositoryType.INFOSTORE, factory, statusMonitor);
	   	        // Runs only if post returns without throwing, so a failed post skips complete.
	   	        poster.complete();
	   	    }
	   	    catch(Exception e){
	   	    	// The exception is logged and swallowed, so the loop moves on to the next factory
	   	    	// and main still returns normally.
	   	    	logger.error("Infostore Posting failure", e);
	   	    }
	   	    long finish = System.currentTimeMillis();
	   	    logger.info("Sources: " + Arrays.toString(configs));
	   	    TimeUtils.printTime(start, finish, logger);
        }
	}


}
