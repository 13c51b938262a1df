package au.com.obbetix.helper.datafactory.reader.impl;

import au.com.obbetix.datafactory.dataimport.IBuildersFactory;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;

import org.apache.commons.configuration.Configuration;

/**
 * Reader of the <code>UNICODEFILEGEN</code> file format: the source files are generated
 * outside this program, into the source directory, and read as
 * {@link UnicodeDelimiteredDataReader} reads them.
 */
public class UnicodeDelimiteredDataReaderWithFileGenerator extends UnicodeDelimiteredDataReader {

	public UnicodeDelimiteredDataReaderWithFileGenerator(Configuration config, IBuildersFactory factory,
			SourceProcessMonitor monitor, boolean doPost) {
		super(config, factory, monitor, doPost);
	}
}
