package au.com.obbetix.helper.datafactory.data;

/**
 * Document types (<code>meta_documenttype</code>) of the Smartstore documents: the lexicons, the
 * AVS group lexicons, the VERSION record that each build writes and the summary of those records.
 */
public enum DocumentType {
	LX, LX_AVS_GROUP, VERSION, VERSIONSUMMARY
}
