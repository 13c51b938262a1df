package au.com.obbetix.helper.datafactory.data.vdf;

/**
 * Base of the Solr field name constants of the records; the records name their fields in their own @Field annotations.
 */
public class Fields {

	public Fields() {
	}
}
