package au.com.obbetix.helper.datafactory.smart.builder.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.smart.builder.BuilderContext;
import au.com.obbetix.fna.datafactory.data.PartNumberType;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatHierarchyDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.PartNumDataRecord;
import au.com.obbetix.helper.datafactory.data.vdf.CatalogueHierarchyType;
import au.com.obbetix.helper.datafactory.data.vdf.LexiconType;
import au.com.obbetix.helper.datafactory.data.vdf.SourceType;
import au.com.obbetix.helper.datafactory.smart.builder.impl.SharedBuilderRetrievalUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.solr.client.solrj.util.ClientUtils;

/**
 * Infostore retrievals of the Smartstore builders.
 */
public class BuilderRetrievalUtils {

	// --- catalogue, section hierarchy and section parts retrievals ---

	/**
	 * @return all catalogues: code, type and lexicon codes
	 */
	public static List<BaseAbstractDataRecord> getAbstractCatalogues(BuilderContext builderContext, Class<?> classType) throws Exception {
		// Only these fields are asked for. A caller that reads another field of these records must
		// have that field added here.
		String[] fields = {"CatalogueCode", "CatalogueType", "LexiconCode", "ExtendedLexiconCode"};
		StringBuilder query = new StringBuilder();
		// The source type name serves both as the document type filter and as the source passed
		// on, so the two always match.
		query.append("meta_documenttype:").append(SourceType.CATALOGUE.name());
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.CATALOGUE.name(), query.toString(), classType, fields, SourceType.CATALOGUE.name());
	}

	/**
	 * @return all AVS codes with their family and lexicon code
	 */
	public static List<BaseAbstractDataRecord> getAbstractAvs(BuilderContext builderContext, Class<?> classType) throws Exception {
		String[] fields = {"AvsCode", "AvsFamilyCode", "LexiconCode"};
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype:").append(SourceType.AVSCODE.name());
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.AVSCODE.name(), query.toString(), classType, fields, SourceType.AVSCODE.name());
	}

	/**
	 * @return all AVS families with their lexicon code
	 */
	public static List<BaseAbstractDataRecord> getAbstractAvsFamily(BuilderContext builderContext, Class<?> classType) throws Exception {
		String[] fields = {"AvsFamilyCode", "LexiconCode"};
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype:").append(SourceType.AVSFAMILY.name());
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.AVSFAMILY.name(), query.toString(), classType, fields, SourceType.AVSFAMILY.name());
	}

	/**
	 * @return all AVS group memberships (group code, AVS code)
	 */
	public static List<BaseAbstractDataRecord> getAbstractAvsGroupCode(BuilderContext builderContext, Class<?> classType) throws Exception {
		String[] fields = {"AvsGroupCode", "AvsCode"};
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype:").append(SourceType.AVSGROUP.name());
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.AVSGROUP.name(), query.toString(), classType, fields, SourceType.AVSGROUP.name());
	}

	/**
	 * @return the AVS applications of the catalogue entry itself (allLevels false) or of it and of every hierarchy
	 *         entry below it, whose codes start with the catalogue code (allLevels true)
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractCatApp(BuilderContext builderContext, String catalogueCode, boolean allLevels, Class<?> classType) throws Exception {
		// The callers group these rows by CatalogueHierarchyCode and AvsSequence, and they read
		// AvsCodeType to tell the date rows (DB, DE) from the AVS codes.
		String[] fields = {"CatalogueHierarchyCode", "AvsSequence", "AvsCodeType", "AvsCode"};
		StringBuilder query = new StringBuilder();
		// The code is escaped so that Solr query characters in it are matched literally. The "*"
		// is appended after escaping so that it stays a wildcard. With allLevels, the query is a
		// prefix match: it also returns any code that merely starts with the same characters, e.g.
		// "AB1" also matches "AB10".
		query.append("meta_documenttype:").append(SourceType.CATAPP.name()).append(" CatalogueHierarchyCode:").append(ClientUtils.escapeQueryChars(catalogueCode)).append(allLevels ? "*" : "");
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.CATAPP.name(), query.toString(), classType, fields, SourceType.CATAPP.name());
	}

	/**
	 * @return the attachments (illustrations) of every hierarchy entry of the catalogue, with their AVS applications
	 */
	public static List<BaseAbstractDataRecord> getAbstractCatAttachApp(BuilderContext builderContext, String catalogueCode, Class<?> classType) throws Exception {
		String[] fields = {"CatalogueHierarchyCode", "AttachFileName", "AttachType", "AvsSequence", "AvsCodeType", "AvsCode"};
		StringBuilder query = new StringBuilder();
		// This is a prefix match on the escaped catalogue code, as in retrieveAbstractCatApp. The
		// "*" must stay outside the escaping, or it would be matched as a literal asterisk.
		query.append("meta_documenttype:").append(SourceType.CATATTACHAPP.name()).append(" CatalogueHierarchyCode:").append(ClientUtils.escapeQueryChars(catalogueCode)).append("*");
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.CATATTACHAPP.name(), query.toString(), classType, fields, SourceType.CATATTACHAPP.name());
	}

	/**
	 * @return every hierarchy entry of the catalogue (codes starting with the catalogue code), down to the parts
	 */
	public static List<BaseAbstractDataRecord> getAbstractCatHierarchyPart(BuilderContext builderContext, String catalogueCode, Class<?> classType) throws Exception {
		String[] fields = {"CatalogueHierarchyCode", "ParentHierarchyCode", "CatalogueHierarchyType", "LexiconCode", "Quantity", "ServicePartNumber"};
		StringBuilder query = new StringBuilder();
		// This is a prefix match. Every hierarchy level of the catalogue comes back in one list,
		// so callers must tell the levels apart by CatalogueHierarchyType and ParentHierarchyCode.
		query.append("meta_documenttype:").append(SourceType.CATHIERARCHY.name()).append(" CatalogueHierarchyCode:").append(ClientUtils.escapeQueryChars(catalogueCode)).append("*");
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.CATHIERARCHY.name(), query.toString(), classType, fields, SourceType.CATHIERARCHY.name());
	}

	/**
	 * @return the codes of the hierarchy entries (sections) that have logical parts (callouts) below them
	 */
	public static HashSet<String> getAbstractCatSectionsWithPartsSet(BuilderContext builderContext, Class<?> classType) throws Exception {
		String[] fields = {"ParentHierarchyCode"};
		StringBuilder query = new StringBuilder();
		// Only LogicalPart entries are selected. Their parents are the sections that have parts.
		query.append("meta_documenttype:").append(SourceType.CATHIERARCHY.name()).append(" CatalogueHierarchyType:").append(CatalogueHierarchyType.LogicalPart.getNumericCode());
		HashSet<String> sections = new HashSet<String>();
		// The records are cast to CatHierarchyDataRecord, so classType must produce that class.
		// Parents shared by several parts collapse to one entry in the set.
		for (BaseAbstractDataRecord record : SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.CATHIERARCHY.name(), query.toString(), classType, fields, SourceType.CATHIERARCHY.name())) {
			sections.add(((CatHierarchyDataRecord) record).getParentHierarchyCode());
		}
		return sections;
	}

	/**
	 * @return the comments of the hierarchy entry and of every entry below it (codes starting with the given code)
	 */
	public static List<BaseAbstractDataRecord> getAbstractComments(BuilderContext builderContext, String catalogueHierarchyCode, Class<?> classType) throws Exception {
		String[] fields = {"CatalogueHierarchyCode", "LexiconCode", "CommentType"};
		StringBuilder query = new StringBuilder();
		// This is a prefix match on the escaped code, so the comments of every entry below the
		// given one are returned too.
		query.append("meta_documenttype:").append(SourceType.CATCOMMENT.name()).append(" CatalogueHierarchyCode:").append(ClientUtils.escapeQueryChars(catalogueHierarchyCode)).append("*");
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.CATCOMMENT.name(), query.toString(), classType, fields, SourceType.CATCOMMENT.name());
	}

	/**
	 * @return the Motorcraft and engineering part numbers, by service part number
	 */
	public static HashMap<String, List<PartNumDataRecord>> retrievePartNumAndBuildMap(BuilderContext builderContext) throws Exception {
		String[] fields = {"ServicePartNumber", "PartNumber", "PartNumberType"};
		StringBuilder query = new StringBuilder();
		// Only the Mo and Engineering part number types are selected. Parentheses group the two
		// numeric codes into one PartNumberType clause.
		query.append("meta_documenttype:").append(SourceType.PARTNUM.name()).append(" PartNumberType:(").append(PartNumberType.Mo.getNumericCode()).append(" OR ").append(PartNumberType.Engineering.getNumericCode()).append(")");
		HashMap<String, List<PartNumDataRecord>> map = new HashMap<String, List<PartNumDataRecord>>();
		for (BaseAbstractDataRecord record : SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.PARTNUM.name(), query.toString(), au.com.obbetix.fna.datafactory.data.impl.PartNumDataRecord.class, fields, SourceType.PARTNUM.name())) {
			PartNumDataRecord partNum = (PartNumDataRecord) record;
			// The records of one service part number are kept together in the order they were
			// retrieved.
			map.computeIfAbsent(partNum.getServicePartNumber(), key -> new ArrayList<PartNumDataRecord>()).add(partNum);
		}
		return map;
	}

	// --- lexicon, AVS group, feature code and supersession retrievals ---

	/**
	 * @return the Infostore LX lexicons of the CatHierarchy type, in every language
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractCatHierarchyLexicons(BuilderContext builderContext, Class<?> classType) throws Exception {
		// The lexicons come back in every language. The builders keep only English rows.
		return retrieveAbstractLexicons(builderContext, SourceType.LX.name(), LexiconType.CatHierarchy, classType);
	}

	/**
	 * @return the lexicons of one type from an Infostore lexicon source (LX or LXFEU), in every language
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractLexicons(BuilderContext builderContext, String sourceType, LexiconType lexiconType, Class<?> classType) throws Exception {
		String[] fields = {"LexiconType", "LexiconCode", "LanguageCode", "Description"};
		StringBuilder query = new StringBuilder();
		// The source type is a parameter, so the same query serves the LX and the LXFEU lexicons.
		query.append("meta_documenttype:").append(sourceType).append(" LexiconType:(").append(lexiconType.getNumericCode()).append(")");
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, sourceType, query.toString(), classType, fields, sourceType);
	}

	/**
	 * @return one page (rows records from start) of the Infostore LX lexicons of the CatComment type, in every language
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractCommentLexiconsSegmented(BuilderContext builderContext, Class<?> classType, int rows, int start) throws Exception {
		String[] fields = {"LexiconType", "LexiconCode", "LanguageCode", "Description"};
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype:").append(SourceType.LX.name()).append(" LexiconType:(").append(LexiconType.CatComment.getNumericCode()).append(")");
		// rows and start are passed on as the page size and offset. The caller keeps asking until
		// a page comes back shorter than rows.
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFieldsSegmented(builderContext, SourceType.LX.name(), query.toString(), classType, fields, rows, start, SourceType.LX.name());
	}

	/**
	 * @return the Infostore LX lexicons of every type but AvsCode, AvsFamily, CatHierarchy and CatComment, in every language
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractOtherLexicons(BuilderContext builderContext, Class<?> classType) throws Exception {
		String[] fields = {"LexiconType", "LexiconCode", "LanguageCode", "Description"};
		StringBuilder query = new StringBuilder();
		// The leading '-' negates the clause: every lexicon type except these four. The other
		// lexicon builders cover those four, so a type added to one of those builders must be
		// added here too, or it is built twice.
		query.append("meta_documenttype:").append(SourceType.LX.name()).append(" -LexiconType:(").append(LexiconType.AvsCode.getNumericCode())
				.append(" OR ").append(LexiconType.AvsFamily.getNumericCode()).append(" OR ").append(LexiconType.CatHierarchy.getNumericCode())
				.append(" OR ").append(LexiconType.CatComment.getNumericCode()).append(")");
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.LX.name(), query.toString(), classType, fields, SourceType.LX.name());
	}

	/**
	 * @return the Infostore VCIS WERS descriptions: WERS code and description
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractWersCodesLexicons(BuilderContext builderContext, Class<?> classType) throws Exception {
		String[] fields = {"WersCode", "WersDesc"};
		StringBuilder query = new StringBuilder();
		// The whole VCIS WERS description source is selected, with no further filter.
		query.append("meta_documenttype:").append(SourceType.VCISWERSDESC.name());
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.VCISWERSDESC.name(), query.toString(), classType, fields, SourceType.VCISWERSDESC.name());
	}

	/**
	 * @return the FEU AVS codes (AVSCODEFEU) with their family and lexicon code
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractAvsFeu(BuilderContext builderContext, Class<?> classType) throws Exception {
		String[] fields = {"AvsCode", "AvsFamilyCode", "LexiconCode"};
		StringBuilder query = new StringBuilder();
		// The FEU AVS codes come from their own source type. They are never mixed with AVSCODE.
		query.append("meta_documenttype:").append(SourceType.AVSCODEFEU.name());
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.AVSCODEFEU.name(), query.toString(), classType, fields, SourceType.AVSCODEFEU.name());
	}

	/**
	 * @return the FEU AVS families (AVSFAMILYFEU) with their lexicon code
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractAvsFamilyFeu(BuilderContext builderContext, Class<?> classType) throws Exception {
		String[] fields = {"AvsFamilyCode", "LexiconCode"};
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype:").append(SourceType.AVSFAMILYFEU.name());
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.AVSFAMILYFEU.name(), query.toString(), classType, fields, SourceType.AVSFAMILYFEU.name());
	}

	/**
	 * @return every catalogue hierarchy entry with its catalogue and lexicon code
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractCatHierarchyLexiconCodes(BuilderContext builderContext, Class<?> classType) throws Exception {
		String[] fields = {"CatalogueHierarchyCode", "CatalogueCode", "LexiconCode"};
		StringBuilder query = new StringBuilder();
		// No filter beyond the document type is applied, so this returns every hierarchy entry of
		// every catalogue. The callers map each lexicon code to the catalogues that use it.
		query.append("meta_documenttype:").append(SourceType.CATHIERARCHY.name());
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.CATHIERARCHY.name(), query.toString(), classType, fields, SourceType.CATHIERARCHY.name());
	}

	/**
	 * @return every catalogue comment: the commented hierarchy entry and the comment's lexicon code
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractCommentLexiconCodes(BuilderContext builderContext, Class<?> classType) throws Exception {
		String[] fields = {"CatalogueHierarchyCode", "LexiconCode", "CommentType"};
		StringBuilder query = new StringBuilder();
		// Every comment of every catalogue is returned. The comment's catalogue is found later
		// through its CatalogueHierarchyCode.
		query.append("meta_documenttype:").append(SourceType.CATCOMMENT.name());
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.CATCOMMENT.name(), query.toString(), classType, fields, SourceType.CATCOMMENT.name());
	}

	/**
	 * @return every catalogue feature: catalogue code and AVS code
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractCatFeatures(BuilderContext builderContext, Class<?> classType) throws Exception {
		String[] fields = {"CatalogueCode", "AvsCode"};
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype:").append(SourceType.CATFEATURE.name());
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.CATFEATURE.name(), query.toString(), classType, fields, SourceType.CATFEATURE.name());
	}
}
