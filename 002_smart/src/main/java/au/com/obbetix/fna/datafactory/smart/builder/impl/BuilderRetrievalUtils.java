/*
 * Static helpers that fetch records of one document type from the smart store for the builders,
 * with no shared state, so the methods can be called in any order. The typed methods resolve a
 * repository URL from a source name and the builder context, build a query string that starts with
 * a meta_documenttype clause, and let SolrJSmartStorageRetrieval map the hits onto a bean class.
 * The abstract methods pass a source type name, a query, the caller's target class, a field list
 * and a further name to SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields. Their
 * queries are either built inline or taken from SmartQueries.getSolrQuery, keyed by the source
 * type name. Every method declares throws Exception, so failures reach the caller.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.smart.RequestHelper;
import au.com.obbetix.datafactory.smart.builder.SolrJSmartStorageRetrieval;
import au.com.obbetix.fna.datafactory.data.RelPartNumberType;
import au.com.obbetix.fna.datafactory.data.impl.LexiconDataRecord;
import au.com.obbetix.fna.datafactory.smart.data.impl.CatalogListSmartRecord;
import au.com.obbetix.fna.datafactory.smart.data.impl.SectionHierarchySmartRecord;
import au.com.obbetix.fna.datafactory.smart.data.impl.SectionPartsSmartRecord;
import au.com.obbetix.helper.datafactory.data.DocumentType;
import au.com.obbetix.helper.datafactory.data.vdf.LexiconType;
import au.com.obbetix.helper.datafactory.data.vdf.SourceType;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;
import au.com.obbetix.helper.datafactory.smart.builder.impl.SharedBuilderRetrievalUtils;
import au.com.obbetix.helper.datafactory.smart.data.SmartQueries;

import java.util.List;

/**
 * Retrieval helpers for FNA smart store records such as lexicons, section parts,
 * catalogue lists and the abstract records used by the builders.
 */
public class BuilderRetrievalUtils extends au.com.obbetix.helper.datafactory.smart.builder.impl.vdf.BuilderRetrievalUtils {
	/**
	 * Returns lexicon beans whose VehicleLines field matches vehLineCode, searching the repository
	 * resolved for the "lxsmart" source.
	 */
	public static List<LexiconDataRecord> retrieveLexiconsByVehLine(String vehLineCode, au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext) throws Exception {
		String lexiconUrl = RequestHelper.resolveUrlBySourceType("lxsmart", RepositoryType.SMARTSTORE, builderContext);
		StringBuilder query = new StringBuilder();
		// The code is inserted unescaped inside parentheses, so "XY" gives meta_documenttype:LX
		// VehicleLines:(XY), and a null code becomes the text "null". Clauses are separated only
		// by a space, so how they combine depends on the query parser's default operator.
		query.append("meta_documenttype:").append(DocumentType.LX.name()).append(" ").append("VehicleLines").append(":(").append(vehLineCode).append(")");
		SolrJSmartStorageRetrieval<LexiconDataRecord> retrieval = new SolrJSmartStorageRetrieval<LexiconDataRecord>(lexiconUrl);
		return retrieval.getBeansByQuery(LexiconDataRecord.class, query.toString());
	}
	
	/**
	 * Returns section parts beans for one catalogue and section from the "sectionparts"
	 * repository.
	 */
	public static List<SectionPartsSmartRecord> retrieveSectionPartsByCatalogueAndSection(au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext, String catalogueCode, String sectionCode) throws Exception {
		String sectionPartsUrl = RequestHelper.resolveUrlBySourceType("sectionparts", RepositoryType.SMARTSTORE, builderContext);
		StringBuilder query = new StringBuilder();
		// For catalogue C1 and section S2 the query reads meta_documenttype:PS CatalogueCode:C1
		// SectionCode:S2. Both values are appended unquoted, so a value containing spaces or query
		// syntax changes the query.
		query.append("meta_documenttype:").append(SmartDocumentType.PS.name()).append(" ")
		.append("CatalogueCode:").append(catalogueCode).append(" ")
		.append("SectionCode:").append(sectionCode);
		SolrJSmartStorageRetrieval<SectionPartsSmartRecord> retrieval = new SolrJSmartStorageRetrieval<SectionPartsSmartRecord>(sectionPartsUrl);
		return retrieval.getBeansByQuery(SectionPartsSmartRecord.class, query.toString());
	}
	
	/**
	 * Fetches every catalogue list record, filtered only by document type CL, from the
	 * "cataloglist" repository.
	 */
	public static List<CatalogListSmartRecord> retrieveCL(au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext) throws Exception {
		String catalogListUrl = RequestHelper.resolveUrlBySourceType("cataloglist", RepositoryType.SMARTSTORE, builderContext);
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype:").append(SmartDocumentType.CL.name());
		SolrJSmartStorageRetrieval<CatalogListSmartRecord> retrieval = new SolrJSmartStorageRetrieval<CatalogListSmartRecord>(catalogListUrl);
		return retrieval.getBeansByQuery(CatalogListSmartRecord.class, query.toString());
	}
	
	/**
	 * Returns the section hierarchy records (document type SH) of one catalogue, searched in the
	 * "sectionhierarchy" repository.
	 */
	public static List<SectionHierarchySmartRecord> retrieveSectionHierarchyByCatalogue(au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext, String catalogueCode) throws Exception {
		String sectionHierarchyUrl = RequestHelper.resolveUrlBySourceType("sectionhierarchy", RepositoryType.SMARTSTORE, builderContext);
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype:").append(SmartDocumentType.SH.name()).append(" ").append("CatalogueCode:").append(catalogueCode);
		SolrJSmartStorageRetrieval<SectionHierarchySmartRecord> retrieval = new SolrJSmartStorageRetrieval<SectionHierarchySmartRecord>(sectionHierarchyUrl);
		return retrieval.getBeansByQuery(SectionHierarchySmartRecord.class, query.toString());
	}
	
	/**
	 * Unlike the typed methods, the query comes from SmartQueries under the FNAC key, and the
	 * results are of the caller's classType, seen through the BaseAbstractDataRecord type.
	 */
	public static List<BaseAbstractDataRecord> getAbstractFnac(au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext, Class classType) throws Exception {
		// These thirteen names are handed to the shared helper as the field list, so a field
		// missing here cannot be expected on the returned records.
		String[] fields = { "catModelStrs", "catModelStrsShort","pubDateFrom", "pubDateTo", "catSearchableModels", "catName", "catMenuStr", "catNumber","menuCategory", "catFranchise","catDataType", "catIsFinal", "catNoModels" };
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.FNAC.name(), SmartQueries.getSolrQuery(SourceType.FNAC.name()), classType,fields, SourceType.FNAC.name());
	}
	
	/**
	 * Returns related part number records restricted to a fixed set of related part number types.
	 */
	public static List<BaseAbstractDataRecord> getAbstractRelPartNum(au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext, Class classType) throws Exception {
		String[] fields = { "ServicePartNumber", "RelatedPartNumber", "RelatedPartNumberType"};
		StringBuilder query = new StringBuilder();
		// The type filter is an OR group of ten numeric codes taken from RelPartNumberType, such
		// as Nags and InternationalRef. A new type needs another " OR " and code before the
		// closing " ) ". The spaces inside the parentheses are part of the query text.
		query.append("meta_documenttype:").append(SourceType.RELPARTNUM.name())
		.append(" RelatedPartNumberType:( ").append(RelPartNumberType.Nags.getNumericCode()).append(" OR ").append(RelPartNumberType.Tags.getNumericCode())
		.append(" OR ").append(RelPartNumberType.DanaId.getNumericCode()).append(" OR ").append(RelPartNumberType.DCode.getNumericCode())
		.append(" OR ").append(RelPartNumberType.Catch.getNumericCode()).append(" OR ").append(RelPartNumberType.FbrId.getNumericCode())
		.append(" OR ").append(RelPartNumberType.RetainerCode.getNumericCode()).append(" OR ").append(RelPartNumberType.International.getNumericCode()).append(" OR ").append(RelPartNumberType.NonServicedEpn.getNumericCode()).append(" OR ").append(RelPartNumberType.InternationalRef.getNumericCode()).append(" ) ");
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.RELPARTNUM.name(), query.toString(), classType,fields, SourceType.RELPARTNUM.name());
	}

	/**
	 * Returns catalogue hierarchy records of one hierarchy type, with hierarchyType appended
	 * unquoted after CatalogueHierarchyType:.
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractCatHierarchyCataloguesByType(String hierarchyType, au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext, Class classType) throws Exception {
		String[] fields = {"CatalogueHierarchyCode","CatalogueHierarchyType","LexiconCode"};
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype").append(":").append(SourceType.CATHIERARCHY.name()).append(" ").append("CatalogueHierarchyType").append(":").append(hierarchyType);
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.CATHIERARCHY.name(), query.toString(), classType, fields, SourceType.CATHIERARCHY.name());
	}
	
	/**
	 * Fetches tag code to engineering part number pairs using the stored query for TAGCODE.
	 */
	public static List<BaseAbstractDataRecord> getAbstractTagCode(au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext, Class classType) throws Exception {
		String[] fields = { "TagCode", "EngineeringPartNumber" };
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.TAGCODE.name(), SmartQueries.getSolrQuery(SourceType.TAGCODE.name()), classType,fields, SourceType.TAGCODE.name());
	}
	
	/**
	 * Same pattern as the tag code lookup, keyed by INDCODE.
	 */
	public static List<BaseAbstractDataRecord> getAbstractIndustryCode(au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext, Class classType) throws Exception {
		String[] fields = { "IndustryCode", "EngineeringPartNumber" };
		// The last argument here is the literal "industrycode", whereas the other abstract calls
		// pass the source type name again.
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.INDCODE.name(), SmartQueries.getSolrQuery(SourceType.INDCODE.name()), classType,fields, "industrycode");
	}
	
	/**
	 * Returns every HIERARCHYWITHLEX record, with major group, group and template fields. The
	 * query is built inline rather than taken from SmartQueries.
	 */
	public static List<BaseAbstractDataRecord> getAbstractHierarchyWithLex(au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext, Class classType) throws Exception {
		String[] fields = {"MajorGroupCode","MajorGroupDescription","MajorGroupLex","GroupCode","TemplateNumber"};
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype").append(":").append(SourceType.HIERARCHYWITHLEX.name());			
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.HIERARCHYWITHLEX.name(), query.toString(), classType, fields, SourceType.HIERARCHYWITHLEX.name());
	}	
	
	/**
	 * Returns every LXFEU lexicon record, with the same four lexicon fields that the supersession
	 * lexicon lookup uses.
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractFeuLexicons(au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext, Class classType) throws Exception {
		String[] fields = {"Description","LanguageCode","LexiconCode","LexiconType"};
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype").append(":").append(SourceType.LXFEU.name());
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.LXFEU.name(), query.toString(), classType,fields, SourceType.LXFEU.name());
	}
	
	/**
	 * Returns every SS (supersession) record. The field list also names meta_sourcetype and three
	 * language descriptions alongside the part and lexicon columns.
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractSupersessionFna(au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext, Class classType) throws Exception {
		String[] fields = {"OldServicePartNumber","ReplacedPart","NewServicePartNumber","ReplacingPartCode", "Quantity", "OsiIndicator","Comments","LexiconCode","meta_sourcetype", "EnglishDesc", "PortugeseDesc", "SpanishDesc"};
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype:").append(SourceType.SS.name());
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.SS.name(), query.toString(), classType,fields, SourceType.SS.name());
	}

	/**
	 * Unlike the FEU variant, this searches LX records and keeps only those whose LexiconType
	 * equals the ServicePartSupersession numeric code.
	 */
	public static List<BaseAbstractDataRecord> retrieveAbstractSupersessionLexicons(au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext, Class classType) throws Exception {
		String[] fields = {"Description","LanguageCode","LexiconCode","LexiconType"};
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype:").append(SourceType.LX.name()).append(" ").append("LexiconType:(").append(LexiconType.ServicePartSupersession.getNumericCode()).append(")");
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.LX.name(), query.toString(), classType,fields, SourceType.LX.name());
	}
	
	/**
	 * Fetches model description map records using the stored query for MODELDESCMAP, with the
	 * indexed description and model year among the four fields.
	 */
	public static List<BaseAbstractDataRecord> getAbstractModelDescMap(au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext, Class classType) throws Exception {
		String[] fields = { "VehDescIndexed", "Model", "Catalog", "ModelYearIndexed"};
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.MODELDESCMAP.name(), SmartQueries.getSolrQuery(SourceType.MODELDESCMAP.name()), classType, fields, SourceType.MODELDESCMAP.name());
	}
	
	/**
	 * Fetches vehicle line records using the stored query for VEHICLELINE, with thirteen fields
	 * covering catalogue, model, dates, publishing and shipping flags, and priority.
	 */
	public static List<BaseAbstractDataRecord> getAbstractVehicleLine(au.com.obbetix.datafactory.smart.builder.BuilderContext builderContext, Class classType) throws Exception {
		String[] fields = { "Catalog", "VehicleLine", "Model","ModelDesc", "VehicleName", "DateFrom", "DateTo", "ImModel", "Publish", "Shipping", "ExportCodes", "IjProcessShipping", "Priority" };
		return SharedBuilderRetrievalUtils.getAbstractDataRecordSelectedFields(builderContext, SourceType.VEHICLELINE.name(), SmartQueries.getSolrQuery(SourceType.VEHICLELINE.name()), classType,fields, SourceType.VEHICLELINE.name());
	}
	
}
