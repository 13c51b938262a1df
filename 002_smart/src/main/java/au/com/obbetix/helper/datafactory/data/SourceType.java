package au.com.obbetix.helper.datafactory.data;

/**
 * Infostore source types that the Smartstore builders name as their version sources; their names
 * are those of the same constants of {@link au.com.obbetix.helper.datafactory.data.vdf.SourceType}.
 */
public enum SourceType {
	SS, FNAC, AVSGROUP
}
