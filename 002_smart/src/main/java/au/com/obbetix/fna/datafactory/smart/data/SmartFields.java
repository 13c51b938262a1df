package au.com.obbetix.fna.datafactory.smart.data;

/**
 * FNA smart fields. Static reference of all important fields within a smart {@link au.com.obbetix.datafactory.smart.data.AbstractSmartRecord}
 * 
 */
public class SmartFields extends au.com.obbetix.helper.datafactory.smart.data.SmartFields
{
	
	/** {@link au.com.obbetix.datafactory.smart.data.AbstractSmartRecord} field values that'll be used solely as a constants */

    public static final String NAME_NAGS = "Nags";
    public static final String NAME_TAGS = "Tags";
    public static final String NAME_DANA_ID = "DanaId";
    public static final String NAME_D_CODE = "DCode";
    public static final String NAME_CATCH = "Catch";
    public static final String NAME_FBR_ID = "FbrId";
    public static final String NAME_RETAINER_CODE = "RetainerCode";
    public static final String NAME_INTERNATIONAL = "International";
    public static final String NAME_NON_SERVICED_EPN = "NonServicedEpn";
    public static final String NAME_INTERNATIONAL_REF = "InternationalRef";
    public static final String NAME_US_SERVICE_PART = "USServicePart";
	
}
