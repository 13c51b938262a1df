/*
 * Builds LX_AVS_GROUP smart documents by delegating to the helper library's builder of the same
 * simple name. It retrieves AVS group records and turns them into a map of single codes. The
 * helper builder creates the smart records, and each one is added in turn. cleanStorage deletes
 * all documents of this type.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.AvsGroupDataRecord;
import au.com.obbetix.fna.datafactory.smart.builder.SmartstoreBuilder;
import au.com.obbetix.helper.datafactory.data.DocumentType;
import au.com.obbetix.helper.datafactory.data.SourceType;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;
import au.com.obbetix.helper.datafactory.smart.data.impl.LxAvsGroupDataRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class LxAvsGroupSmartstoreBuilder extends SmartstoreBuilder {
    // -------------------------------------------------------------------------------------------------------------------
    // Members
    // -------------------------------------------------------------------------------------------------------------------
    private static final Logger logger = Logger.getLogger(LxAvsGroupSmartstoreBuilder.class);

    // -------------------------------------------------------------------------------------------------------------------
    // Implementation
    // -------------------------------------------------------------------------------------------------------------------
    public LxAvsGroupSmartstoreBuilder(BuilderContext builderContext, String configFileName, boolean doPost) throws Exception {
	super(configFileName, SmartDocumentType.LX_AVS_GROUP.name(), builderContext, doPost);
    }

    @Override
    protected String getVersionDocumentType() {
	// The version type comes from DocumentType, while the constructor and the delete query use
	// SmartDocumentType.
	return DocumentType.LX_AVS_GROUP.name();
    }

    @Override
    protected void buildDocuments() throws Exception {
	List<BaseAbstractDataRecord> avsGroupList = au.com.obbetix.helper.datafactory.smart.builder.impl.vdf.BuilderRetrievalUtils.getAbstractAvsGroupCode(builderContext, AvsGroupDataRecord.class);
	Map<String, List<String>> avsGroupCodeMap = au.com.obbetix.helper.datafactory.smart.builder.impl.vdf.BuilderUtils.createAbstractAvsGroupCodeMapForSingleCodes(avsGroupList);
	// The helper builder has the same simple name as this class, so it is named by its full
	// package.
	au.com.obbetix.helper.datafactory.smart.builder.impl.vdf.LxAvsGroupSmartstoreBuilder builder = new au.com.obbetix.helper.datafactory.smart.builder.impl.vdf.LxAvsGroupSmartstoreBuilder(builderContext);
	ArrayList<LxAvsGroupDataRecord> smartRecordsList = builder.createLxAvsGroupSmartDocument(avsGroupCodeMap);

	// Records are added in the order the helper builder returns them.
	for (LxAvsGroupDataRecord smartRecord : smartRecordsList) {
	    super.addRecord(smartRecord);
	}
    }

    protected void retrieveSmartstoreDocument() throws Exception {

    }

    @Override
    protected void cleanStorage() throws Exception {
	// The query "meta_documenttype:LX_AVS_GROUP" matches every document of this type.
	StringBuilder query = new StringBuilder();
	query.append("meta_documenttype").append(':').append(SmartDocumentType.LX_AVS_GROUP.name());
	if (logger.isInfoEnabled()) {
	    logger.info("delete smart storage for " + SmartDocumentType.LX_AVS_GROUP.name());
	}

	super.sendDeleteQuery(query.toString(), LxAvsGroupDataRecord.class.getSimpleName());
    }

    @Override
    protected String[] getInfostoreSourceTypes() {
	// AVSGROUP is the only source type declared for this builder.
	return new String[] { SourceType.AVSGROUP.name() };
    }

}
