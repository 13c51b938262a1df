package au.com.obbetix.helper.datafactory.smart;

/**
 * Document types (<code>meta_documenttype</code>) of the Smartstore documents that the builders write.
 */
public enum SmartDocumentType {
	/** catalogue list */
	CL,
	/** AVS group lexicons */
	LX_AVS_GROUP,
	/** new parts */
	NP,
	/** prices */
	PRICE,
	/** section parts */
	PS,
	/** section hierarchy */
	SH,
	/** supersessions */
	SS,
	/** VCIS vehicle lines */
	VCIS_VL,
	/** summary of the VERSION documents */
	VERSIONSUMMARY,
	/** vehicle feature codes */
	VFC
}
