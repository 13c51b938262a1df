package au.com.obbetix.datafactory.smart.builder;

import au.com.obbetix.datafactory.dataimport.IBuildersFactory;

/**
 * What a Smartstore build runs with: the builders factory of the repository.
 */
public interface BuilderContext {

	IBuildersFactory getBuilderFactory();
}
