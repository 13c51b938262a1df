/*
 * Builder context that carries a StatusMonitor from construction and a builders factory assigned
 * afterwards through the setter.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.dataimport.IBuildersFactory;
import au.com.obbetix.datafactory.monitor.StatusMonitor;

public class BuilderContext implements au.com.obbetix.datafactory.smart.builder.BuilderContext {

	private StatusMonitor statusMonitor;
	private IBuildersFactory factory;
	
	public BuilderContext(StatusMonitor statusMonitor) {
		super();
		this.statusMonitor = statusMonitor;
	}

	@Override
	public IBuildersFactory getBuilderFactory() {
		// Returns null until setBuilderFactory has been called.
		return factory;
	}

	public void setBuilderFactory(IBuildersFactory factory) {
		this.factory = factory;
	}
}
