/*
 * Builds section-parts (PS) smart documents by walking catalogue hierarchies down to parts and
 * turning each part into one or more SectionPartsSmartRecord entries. buildDocuments loads
 * catalogue, AVS, related-part, part-number, tag-code and industry-code lookups once and shares
 * them with two walkers. One walker handles body catalogues (major group, group, section, callout,
 * part). The other handles shared catalogues, which start at group level and take their major
 * group and group codes from a hierarchy lexicon. Each walker loads per-catalogue applicability,
 * attachment, hierarchy and comment maps, collects AVS maps level by level, and calls
 * buildSectionPartsDocument for each physical part it reaches, or for a callout that has none.
 * That method derives codes, merges part numbers and splits output by date range and engineering
 * part, then createSectionPartsRecord fills a record and passes it to the base builder's
 * addRecord.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.fna.datafactory.data.PartNumberType;
import au.com.obbetix.fna.datafactory.data.RelPartNumberType;
import au.com.obbetix.fna.datafactory.data.impl.AvsGroupDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.CatCommentDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.HierarchyWithLexDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.IndustryCodeDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.TagCodeDataRecord;
import au.com.obbetix.fna.datafactory.smart.builder.SmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.data.impl.SectionPartsSmartRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.AvsCodeDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatAppDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatAttachAppDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatHierarchyDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatalogueDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.PartNumDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.RelPartNumDataRecord;
import au.com.obbetix.helper.datafactory.data.vdf.CatalogueHierarchyType;
import au.com.obbetix.helper.datafactory.data.vdf.CatalogueType;
import au.com.obbetix.helper.datafactory.data.vdf.CommentType;
import au.com.obbetix.helper.datafactory.data.vdf.SourceType;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;
import au.com.obbetix.helper.datafactory.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Overrides the SmartstoreBuilder hooks for the PS document type: document building, storage
 * cleanup, infostore source types and the version document type.
 */
public class SectionPartsSmartstoreBuilder extends SmartstoreBuilder {
	
	/**
	 * Used only by cleanStorage to log the delete.
	 */
	private static final Logger logger = Logger.getLogger(SectionPartsSmartstoreBuilder.class);
	
	/**
	 * Quantity written when there is no part record or its quantity is null or empty, as for a
	 * callout that has no physical parts.
	 */
	private static final String QUANTITY_AS_REQUIRED = "AR";

	/**
	 * Registers this builder under the PS smart document type name; the config file name, builder
	 * context and doPost flag go to the superclass as given.
	 */
	public SectionPartsSmartstoreBuilder(final BuilderContext builderContext, String configFileName,
			boolean doPost) throws Exception {	
		super(configFileName, SmartDocumentType.PS.name(), builderContext, doPost);
	}	
	
	/**
	 * Loads every lookup once and passes the same maps to both walkers, so body and shared
	 * catalogues resolve AVS codes, related parts and part numbers against identical data. The
	 * catalogue, AVS group and AVS code maps must exist before the AVS body catalogues map is
	 * built from them.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	protected void buildDocuments() throws Exception {
		
		List<BaseAbstractDataRecord> abstractCatalogList = BuilderRetrievalUtils.getAbstractCatalogues(builderContext, CatalogueDataRecord.class);
		HashMap<String, CatalogueDataRecord> catalogueMap = BuilderUtils.getAbstractCatalogueMap(abstractCatalogList);	
		
		List<BaseAbstractDataRecord> recsAvsGroupCode = BuilderRetrievalUtils.getAbstractAvsGroupCode(builderContext, AvsGroupDataRecord.class);
		HashMap<String, ArrayList<String>> avsGroupCodeMap = BuilderUtils.getAbstractAvsGroupCodeMap(recsAvsGroupCode);
						
		List<BaseAbstractDataRecord> records = BuilderRetrievalUtils.getAbstractAvs(builderContext, AvsCodeDataRecord.class);
		HashMap<String, AvsCodeDataRecord> avsCodeMap =  BuilderUtils.getAbstractAvsCodeMap(records);
		
		// Combines the three maps built just above, so it has to come after them.
		HashMap<String, String[]> avsBodyCataloguesMap = BuilderUtils.getAbstractAvsBodyCataloguesMap(builderContext, catalogueMap, avsCodeMap, avsGroupCodeMap);
		
		List<BaseAbstractDataRecord> recordsRelPartNum = BuilderRetrievalUtils.getAbstractRelPartNum(builderContext, RelPartNumDataRecord.class);
		HashMap<String, List<RelPartNumDataRecord>> relPartNumMap = BuilderUtils.getAbstractRelPartNumMap(recordsRelPartNum);  
		// Clears this method's reference to the raw list once the map holds its contents; the tag,
		// industry and lexicon lists are cleared the same way.
		recordsRelPartNum=null;
		 
		// Keyed by service part number; buildSectionPartsDocument reads a part's Mo and
		// Engineering numbers from here.
		HashMap<String, List<PartNumDataRecord>> partNumMap = BuilderRetrievalUtils.retrievePartNumAndBuildMap(builderContext);
		HashSet<String> currentPartsList = new HashSet<String>();		
		currentPartsList.addAll(partNumMap.keySet());
		currentPartsList = null;
		
		// Tag and industry code maps are keyed by engineering part number, which is how
		// createSectionPartsRecord looks them up.
		List<BaseAbstractDataRecord> recsTagCode = BuilderRetrievalUtils.getAbstractTagCode(builderContext, TagCodeDataRecord.class);
		HashMap<String, String> tagCodeMap = BuilderUtils.getAbstractTagCodeMap(recsTagCode);
		recsTagCode=null;

		List<BaseAbstractDataRecord> recsIndustryCode = BuilderRetrievalUtils.getAbstractIndustryCode(builderContext, IndustryCodeDataRecord.class);
		HashMap<String, String> industryCodeMap = BuilderUtils.getAbstractIndustryCodeMap(recsIndustryCode);
		recsIndustryCode=null;
		
		// Top-level records of Catalogue type become body catalogues, and they are processed in
		// full before the shared-catalogue lexicon is loaded.
		List<BaseAbstractDataRecord> bodyCataloguesList = BuilderRetrievalUtils.retrieveAbstractCatHierarchyCataloguesByType(CatalogueHierarchyType.Catalogue.getNumericCode(), builderContext, CatHierarchyDataRecord.class); 			
		buildBodySectionPartsDocuments(bodyCataloguesList, catalogueMap, avsCodeMap, relPartNumMap, partNumMap, avsBodyCataloguesMap, avsGroupCodeMap, tagCodeMap, industryCodeMap);						
		
		List<BaseAbstractDataRecord> auxCataloguesList = BuilderRetrievalUtils.retrieveAbstractCatHierarchyCataloguesByType(CatalogueHierarchyType.SharedCatalogue.getNumericCode(), builderContext, CatHierarchyDataRecord.class); 
		// The lexicon map is needed only by the shared-catalogue walk, which has no major group
		// level of its own.
		List<BaseAbstractDataRecord> recsHierarchyWithLex = BuilderRetrievalUtils.getAbstractHierarchyWithLex(builderContext, HierarchyWithLexDataRecord.class);		
		HashMap<String, HierarchyWithLexDataRecord> hierarchyWithLexMap = BuilderUtils.getHierarchyWithLexMapMajorGroup(recsHierarchyWithLex);
		recsHierarchyWithLex=null;
		buildAuxSectionPartsDocuments(auxCataloguesList, catalogueMap, avsCodeMap, relPartNumMap, partNumMap, avsBodyCataloguesMap, avsGroupCodeMap, tagCodeMap, industryCodeMap, hierarchyWithLexMap);					 
	}


	/**
	 * Walks each body catalogue from major group to group, section, callout and physical part. At
	 * each level a fresh AVS map is filled from that node's applicability records, so values from
	 * one sibling never reach the next. The catalogue, major group, group and section maps then
	 * travel down to every document beneath them. A missing child list skips only that branch.
	 */
	@SuppressWarnings("rawtypes")
	private void buildBodySectionPartsDocuments(List<BaseAbstractDataRecord> bodyCataloguesList, HashMap<String, CatalogueDataRecord> catalogueMap, 
			HashMap<String, AvsCodeDataRecord> avsCodeMap, HashMap<String, List<RelPartNumDataRecord>> relPartNumMap, HashMap<String, List<PartNumDataRecord>> partNumMap,
			HashMap<String, String[]> avsBodyCataloguesMap, HashMap<String, ArrayList<String>> avsGroupCodeMap,  HashMap<String, String> tagCodeMap, HashMap<String, String> industryCodeMap) throws Exception {		
		
		for (BaseAbstractDataRecord catHierarchyRecord: bodyCataloguesList) {
			
			CatHierarchyDataRecord record = (CatHierarchyDataRecord) catHierarchyRecord;			
			String catalogueCode = record.getCatalogueHierarchyCode();
			String catalogueHierarchyType = record.getCatalogueHierarchyType();

			String catalogueType = BuilderUtils.getCatalogueType(catalogueCode, catalogueMap);			
			
			// Applicability and attachment records are loaded per catalogue and grouped by
			// hierarchy code, so every node in this catalogue can look up its own entries.
			List<BaseAbstractDataRecord> abstractList = BuilderRetrievalUtils.retrieveAbstractCatApp(builderContext, catalogueCode, true, CatAppDataRecord.class);
			HashMap<String, ArrayList<CatAppDataRecord>> appCatalogueMap = BuilderUtils.getAbstractCatAppByCatHierarchyMap(abstractList);

			HashMap<String, String> avsCatalogueMap = new HashMap<String, String>();
			
			ArrayList<CatAppDataRecord> catalogueCatAppList = appCatalogueMap.get(catalogueCode);			
			
			if ((catalogueCatAppList!=null)) {
				BuilderUtils.getAvsMapForAbstract(avsCatalogueMap, catalogueCatAppList);
			}		
						
			List<BaseAbstractDataRecord> recs = BuilderRetrievalUtils.getAbstractCatAttachApp(builderContext, catalogueCode, CatAttachAppDataRecord.class);
			HashMap<String, ArrayList<CatAttachAppDataRecord>> attachAppCatalogueMap = BuilderUtils.getAbstractCatAttachAppByCatHierarchyMap(recs);
						
			List<BaseAbstractDataRecord> recordsCatHierarchyPart = BuilderRetrievalUtils.getAbstractCatHierarchyPart(builderContext, catalogueCode, CatHierarchyDataRecord.class);
			// Composite keys take the form child type code, a bar, then parent code; for example,
			// the sections under group G are found at the Section type code followed by |G.
			HashMap<String, ArrayList<CatHierarchyDataRecord>> catHierarchyMap = BuilderUtils.getAbstractCatHierarchyMapCompositeKey(recordsCatHierarchyPart);
			
			List<BaseAbstractDataRecord> recsComments = BuilderRetrievalUtils.getAbstractComments(builderContext, catalogueCode, CatCommentDataRecord.class);
			HashMap<String, String> commentsMap = BuilderUtils.getAbstractCommentsMap(recsComments);
			recsComments=null; 			
						
			String majorGroupKeyMap = CatalogueHierarchyType.MajorGroup.getNumericCode().concat("|").concat(catalogueCode);	    
			
			List<CatHierarchyDataRecord> majorGroupList = catHierarchyMap.get(majorGroupKeyMap);
			// A catalogue without major groups yields no documents, and this continue also skips
			// the System.gc call at the end of the loop body.
			if (majorGroupList == null) {
				continue;
			}
			for (CatHierarchyDataRecord majorGroupRecord : majorGroupList) {
				String majorGroupCatHierarchyCode = majorGroupRecord.getCatalogueHierarchyCode();				
				
				// getAvsMapForAbstract is used for its effect on the map it is given; its return
				// value is ignored.
				HashMap<String, String> avsMajorGroupMap = new HashMap<String, String>();				
				ArrayList<CatAppDataRecord> majorGroupCatAppList = appCatalogueMap.get(majorGroupCatHierarchyCode);
				if (majorGroupCatAppList != null) {
					BuilderUtils.getAvsMapForAbstract(avsMajorGroupMap, majorGroupCatAppList);
				}
								
				String groupKeyMap = CatalogueHierarchyType.Group.getNumericCode().concat("|").concat(majorGroupCatHierarchyCode);
				
				List<CatHierarchyDataRecord> groupList = catHierarchyMap.get(groupKeyMap);
				if (groupList == null) {
					continue;
				}
				for (CatHierarchyDataRecord groupRecord : groupList) {
					String groupCatHierarchyCode = groupRecord.getCatalogueHierarchyCode();
										
					HashMap<String, String> avsGroupMap = new HashMap<String, String>();					
					ArrayList<CatAppDataRecord> groupCatAppList = appCatalogueMap.get(groupCatHierarchyCode);
					if (groupCatAppList != null) {
						BuilderUtils.getAvsMapForAbstract(avsGroupMap, groupCatAppList);
					}					
										
					String sectionKeyMap = CatalogueHierarchyType.Section.getNumericCode().concat("|").concat(groupCatHierarchyCode);
					
					List<CatHierarchyDataRecord> sectionList = catHierarchyMap.get(sectionKeyMap);
					if (sectionList == null) {
						continue;
					}										
					for (CatHierarchyDataRecord sectionRecord : sectionList) {
						String sectionCatHierarchyCode = sectionRecord.getCatalogueHierarchyCode();
											
						HashMap<String, String> avsSectionMap = new HashMap<String, String>();						
						ArrayList<CatAppDataRecord> sectionCatAppList = appCatalogueMap.get(sectionRecord.getCatalogueHierarchyCode());
						if (sectionCatAppList != null) {
							BuilderUtils.getAvsMapForAbstract(avsSectionMap, sectionCatAppList);
						}
						
						String calloutKeyMap = CatalogueHierarchyType.LogicalPart.getNumericCode().concat("|").concat(sectionCatHierarchyCode);
			
						List<CatHierarchyDataRecord> calloutList = catHierarchyMap.get(calloutKeyMap);
						if (calloutList == null) {
							continue;
						}
						for (CatHierarchyDataRecord calloutRecord : calloutList) {
							String calloutCatHierarchyCode = calloutRecord.getCatalogueHierarchyCode();
							
							HashMap<String, String> avsCalloutMap = new HashMap<String, String>();					
							ArrayList<CatAppDataRecord> calloutCatAppList = appCatalogueMap.get(calloutRecord.getCatalogueHierarchyCode());
							
							if ((calloutCatAppList!=null)) {
								BuilderUtils.getAvsMapForAbstract(avsCalloutMap, calloutCatAppList);
							}		
							// Flattened once per callout and shared by all of that callout's
							// parts.
							String avsCallout = BuilderUtils.getStringAvs(avsCalloutMap);
							String partKeyMap = CatalogueHierarchyType.PhysicalPart.getNumericCode().concat("|").concat(calloutCatHierarchyCode);
							
							List<CatHierarchyDataRecord> partList = catHierarchyMap.get(partKeyMap);					
							// A callout with no physical parts still yields one document, with
							// commentsMap, catAppList and partRecord passed as null. commentsMap
							// must be null here because buildSectionPartsDocument reads partRecord
							// whenever commentsMap is present.
							if (partList == null) {
								
								buildSectionPartsDocument(catalogueCode, null, attachAppCatalogueMap, avsCodeMap, 
								relPartNumMap, partNumMap, null, majorGroupRecord, groupRecord, sectionRecord, catalogueType, catalogueHierarchyType, calloutRecord, null, 
								avsBodyCataloguesMap, avsGroupCodeMap, catalogueMap, avsCatalogueMap, avsMajorGroupMap, 
								avsGroupMap, avsSectionMap, avsCallout, tagCodeMap, industryCodeMap, null);
								
								continue;
							}
							
							for (CatHierarchyDataRecord partRecord : partList) {
								
								// The part's own applicability list may be null, which makes
								// buildSectionPartsDocument write a single undated record.
								ArrayList<CatAppDataRecord> catAppList = appCatalogueMap.get(partRecord.getCatalogueHierarchyCode());								
								buildSectionPartsDocument(catalogueCode, commentsMap, attachAppCatalogueMap, avsCodeMap, 
										relPartNumMap, partNumMap, catAppList, majorGroupRecord, groupRecord, sectionRecord, catalogueType, catalogueHierarchyType, calloutRecord, partRecord, 
										avsBodyCataloguesMap, avsGroupCodeMap, catalogueMap, avsCatalogueMap, avsMajorGroupMap, 
										avsGroupMap, avsSectionMap, avsCallout, tagCodeMap, industryCodeMap, null);
								
							}
							
						}
					}
				}
			}
			
			// Asks the JVM to collect garbage after each catalogue, once the per-catalogue maps
			// from this iteration are no longer referenced; it is only a hint.
			System.gc();
		}		
	}
	
	/**
	 * Same walk as the body version, but it starts at groups directly under the shared catalogue
	 * code. majorGroupRecord and avsMajorGroupMap are therefore always passed as null, and
	 * hierarchyWithLexMap is passed through so buildSectionPartsDocument can recover major group
	 * and group codes.
	 */
	@SuppressWarnings("rawtypes")
	private void buildAuxSectionPartsDocuments(List<BaseAbstractDataRecord> auxCataloguesList, HashMap<String, CatalogueDataRecord> catalogueMap, 
			HashMap<String, AvsCodeDataRecord> avsCodeMap, HashMap<String, List<RelPartNumDataRecord>> relPartNumMap, HashMap<String, List<PartNumDataRecord>> partNumMap,
			HashMap<String, String[]> avsBodyCataloguesMap, HashMap<String, ArrayList<String>> avsGroupCodeMap,  HashMap<String, String> tagCodeMap, HashMap<String, String> industryCodeMap,
			HashMap<String, HierarchyWithLexDataRecord> hierarchyWithLexMap) throws Exception {		
		
		for (BaseAbstractDataRecord catHierarchyRecord: auxCataloguesList) {
			
			CatHierarchyDataRecord record = (CatHierarchyDataRecord) catHierarchyRecord;			
			String catalogueCode = record.getCatalogueHierarchyCode();
			String catalogueHierarchyType = record.getCatalogueHierarchyType();

			String catalogueType = BuilderUtils.getCatalogueType(catalogueCode, catalogueMap);			
			
			List<BaseAbstractDataRecord> abstractList = BuilderRetrievalUtils.retrieveAbstractCatApp(builderContext, catalogueCode, true, CatAppDataRecord.class);
			HashMap<String, ArrayList<CatAppDataRecord>> appCatalogueMap = BuilderUtils.getAbstractCatAppByCatHierarchyMap(abstractList);

			HashMap<String, String> avsCatalogueMap = new HashMap<String, String>();
			
			ArrayList<CatAppDataRecord> catalogueCatAppList = appCatalogueMap.get(catalogueCode);			
			
			if ((catalogueCatAppList!=null)) {
				BuilderUtils.getAvsMapForAbstract(avsCatalogueMap, catalogueCatAppList);
			}		
						
			List<BaseAbstractDataRecord> recs = BuilderRetrievalUtils.getAbstractCatAttachApp(builderContext, catalogueCode, CatAttachAppDataRecord.class);
			HashMap<String, ArrayList<CatAttachAppDataRecord>> attachAppCatalogueMap = BuilderUtils.getAbstractCatAttachAppByCatHierarchyMap(recs);
						
			List<BaseAbstractDataRecord> recordsCatHierarchyPart = BuilderRetrievalUtils.getAbstractCatHierarchyPart(builderContext, catalogueCode, CatHierarchyDataRecord.class);
			HashMap<String, ArrayList<CatHierarchyDataRecord>> catHierarchyMap = BuilderUtils.getAbstractCatHierarchyMapCompositeKey(recordsCatHierarchyPart);
			
			List<BaseAbstractDataRecord> recsComments = BuilderRetrievalUtils.getAbstractComments(builderContext, catalogueCode, CatCommentDataRecord.class);
			HashMap<String, String> commentsMap = BuilderUtils.getAbstractCommentsMap(recsComments);
			recsComments=null; 
															
			// Groups hang straight off the catalogue code here, with no major group level between
			// them.
			String groupKeyMap = CatalogueHierarchyType.Group.getNumericCode().concat("|").concat(catalogueCode);
		
			List<CatHierarchyDataRecord> groupList = catHierarchyMap.get(groupKeyMap);
			if (groupList == null) {
				continue;
			}
			for (CatHierarchyDataRecord groupRecord : groupList) {
				String groupCatHierarchyCode = groupRecord.getCatalogueHierarchyCode();
				HashMap<String, String> avsGroupMap = new HashMap<String, String>();					
				ArrayList<CatAppDataRecord> groupCatAppList = appCatalogueMap.get(groupCatHierarchyCode);
				if (groupCatAppList != null) {
					BuilderUtils.getAvsMapForAbstract(avsGroupMap, groupCatAppList);
				}					
									
				String sectionKeyMap = CatalogueHierarchyType.Section.getNumericCode().concat("|").concat(groupCatHierarchyCode);				
				List<CatHierarchyDataRecord> sectionList = catHierarchyMap.get(sectionKeyMap);
				if (sectionList == null) {
					continue;
				}										
				
				for (CatHierarchyDataRecord sectionRecord : sectionList) {
					String sectionCatHierarchyCode = sectionRecord.getCatalogueHierarchyCode();										
					HashMap<String, String> avsSectionMap = new HashMap<String, String>();						
					ArrayList<CatAppDataRecord> sectionCatAppList = appCatalogueMap.get(sectionRecord.getCatalogueHierarchyCode());
					if (sectionCatAppList != null) {
						BuilderUtils.getAvsMapForAbstract(avsSectionMap, sectionCatAppList);
					}
						
					String calloutKeyMap = CatalogueHierarchyType.LogicalPart.getNumericCode().concat("|").concat(sectionCatHierarchyCode);
		
					List<CatHierarchyDataRecord> calloutList = catHierarchyMap.get(calloutKeyMap);
					if (calloutList == null) {
						continue;
					}

					for (CatHierarchyDataRecord calloutRecord : calloutList) {
						String calloutCatHierarchyCode = calloutRecord.getCatalogueHierarchyCode();
						
						HashMap<String, String> avsCalloutMap = new HashMap<String, String>();					
						ArrayList<CatAppDataRecord> calloutCatAppList = appCatalogueMap.get(calloutRecord.getCatalogueHierarchyCode());
						
						if ((calloutCatAppList!=null)) {
							BuilderUtils.getAvsMapForAbstract(avsCalloutMap, calloutCatAppList);
						}		
						String avsCallout = BuilderUtils.getStringAvs(avsCalloutMap);
						String partKeyMap = CatalogueHierarchyType.PhysicalPart.getNumericCode().concat("|").concat(calloutCatHierarchyCode);
						
						List<CatHierarchyDataRecord> partList = catHierarchyMap.get(partKeyMap);					
						if (partList == null) {
							
							// As in the body walk, a callout with no parts gets one document with
							// null comments, so partRecord is never dereferenced.
							buildSectionPartsDocument(catalogueCode, null, attachAppCatalogueMap, avsCodeMap, 
							relPartNumMap, partNumMap, null, null, groupRecord, sectionRecord, catalogueType, catalogueHierarchyType, calloutRecord, null, 
							avsBodyCataloguesMap, avsGroupCodeMap, catalogueMap, avsCatalogueMap, null, 
							avsGroupMap, avsSectionMap, avsCallout, tagCodeMap, industryCodeMap, hierarchyWithLexMap);
							
							continue;
						}
						
						for (CatHierarchyDataRecord partRecord : partList) {							
							ArrayList<CatAppDataRecord> catAppList = appCatalogueMap.get(partRecord.getCatalogueHierarchyCode());								
							buildSectionPartsDocument(catalogueCode, commentsMap, attachAppCatalogueMap, avsCodeMap, 
									relPartNumMap, partNumMap, catAppList, null, groupRecord, sectionRecord, catalogueType, catalogueHierarchyType, calloutRecord, partRecord, 
									avsBodyCataloguesMap, avsGroupCodeMap, catalogueMap, avsCatalogueMap, null, 
									avsGroupMap, avsSectionMap, avsCallout, tagCodeMap, industryCodeMap, hierarchyWithLexMap);							
						}						
					}
				}				
			}			
			// Reached only for shared catalogues that have groups; otherwise the continue above
			// bypasses it.
			System.gc();
		}		
	}		
	
	/**
	 * Turns one physical part, or a callout with no part when partRecord is null, into records. It
	 * derives codes from the hierarchy codes, looks up comments, and merges related and
	 * engineering part numbers. It then writes one record per date key in the part's AVS data, or
	 * one undated record when there is none. When there are two or more distinct engineering
	 * parts, it writes one record per part for each of those.
	 */
	@SuppressWarnings("unused")
	private void buildSectionPartsDocument(String catalogueCode, HashMap<String, String> commentsMap, HashMap<String, ArrayList<CatAttachAppDataRecord>> attachAppCatalogueMap, 
			HashMap<String, AvsCodeDataRecord> avsCodeMap, HashMap<String, List<RelPartNumDataRecord>> relPartNumMap, HashMap<String, List<PartNumDataRecord>> partNumMap, 
			ArrayList<CatAppDataRecord> catAppList, CatHierarchyDataRecord majorGroupRecord, CatHierarchyDataRecord groupRecord, CatHierarchyDataRecord sectionRecord, String catalogueType,
			String catalogueHierarchyType, CatHierarchyDataRecord calloutRecord, CatHierarchyDataRecord partRecord, HashMap<String, String[]> avsBodyCataloguesMap, 
			HashMap<String, ArrayList<String>> avsGroupCodeMap, HashMap<String, CatalogueDataRecord> catalogueMap, HashMap<String, String> avsCatalogueMap,
			HashMap<String, String> avsMajorGroupMap, HashMap<String, String> avsGroupMap, HashMap<String, String> avsSectionMap, String avsCallout, HashMap<String, String> tagCodeMap, HashMap<String, String> industryCodeMap,
			HashMap<String, HierarchyWithLexDataRecord> hierarchyWithLexMap) throws Exception {
		
		// Part-level AVS map and its grouping into date keys; both stay empty when the part has no
		// applicability records, which sends control to the undated branch below.
		HashMap<String, String> avsMap = new HashMap<String, String>();
		HashMap<String, ArrayList<String>> sequencesByDateMap = new HashMap<String, ArrayList<String>>();
		if (catAppList!=null) {
			BuilderUtils.getAvsMapForAbstract(avsMap, catAppList);
			sequencesByDateMap = BuilderUtils.getSequencesByDateMap(avsMap);
		}
		
		// Codes are prefix-stripped with anchored regexes built from parent codes, and a code that
		// does not start with the prefix is left unchanged. Example: catalogue C1, major group
		// C1A, group C1A05, section C1A05X and callout C1A05X12 give major group index A, group
		// index 05, section code A05X, sub-group index X and callout code 12.
		String regEx = "^".concat(catalogueCode);
		String majorGroupIndex = "";
		if (majorGroupRecord != null) {
			majorGroupIndex = majorGroupRecord.getCatalogueHierarchyCode().replaceFirst(regEx, "");			
		}		
		regEx = "^".concat(catalogueCode).concat(majorGroupIndex);
		String groupIndex = groupRecord.getCatalogueHierarchyCode().replaceFirst(regEx, "");
		
		regEx = "^".concat(catalogueCode);		
		String sectionCode = sectionRecord.getCatalogueHierarchyCode().replaceFirst(regEx, "");		
		// Computed before the lexicon lookup below, so for shared catalogues it strips the group
		// index taken from the hierarchy code, not the lexicon's group code.
		regEx = "^".concat(catalogueCode).concat(majorGroupIndex).concat(groupIndex);
		String subGroupIndex = sectionRecord.getCatalogueHierarchyCode().replaceFirst(regEx, "");
		
		regEx = "^".concat(catalogueCode).concat(sectionCode);		
		String calloutCode = calloutRecord.getCatalogueHierarchyCode().replaceFirst(regEx, "");	
										
		// Without a major group record, the major group and group codes come from the hierarchy lexicon keyed by group index
		if (majorGroupIndex.isEmpty()) {
			// The body walk passes a null lexicon map, so its major group codes must extend beyond
			// the catalogue code to keep this branch unused; for shared catalogues, the group
			// index must have an entry in the map.
			HierarchyWithLexDataRecord hierarchyWithLexRec = hierarchyWithLexMap.get(groupIndex);
			majorGroupIndex = hierarchyWithLexRec.getMajorGroupCode();
			groupIndex = hierarchyWithLexRec.getGroupCode();
		}

		List<RelPartNumDataRecord> relPartNumList = null;
		List<PartNumDataRecord> partNumList = null;
		String partHierarchyCode = null;
		String partSequenceNo = null;		
		String servicePartNumber = "";

		if (partRecord!=null) {
			relPartNumList = relPartNumMap.get(partRecord.getServicePartNumber());
			partNumList = partNumMap.get(partRecord.getServicePartNumber());
			partHierarchyCode = partRecord.getCatalogueHierarchyCode();
			// Sequence number is the text after the last @ in the part hierarchy code, so
			// C1A05X12@3 gives 3; with no @, lastIndexOf returns -1 and the whole code is kept.
			partSequenceNo = partHierarchyCode.substring(partHierarchyCode.lastIndexOf("@") + 1);
			servicePartNumber = partRecord.getServicePartNumber();
		}		

		String acCodes = null;
		String scCodes = null;
		String lsCodes = null; 
		// Comments are looked up with keys made of the part hierarchy code, a bar, and then AC, SC
		// or the logical selector description; callers pass a null commentsMap whenever partRecord
		// is null.
		if (commentsMap!=null) {
			String keyMap = partRecord.getCatalogueHierarchyCode() + "|";
			String keyAcMap = keyMap.concat("AC");
			acCodes = commentsMap.get(keyAcMap);
			String keyScMap = keyMap.concat("SC");
			scCodes = commentsMap.get(keyScMap);
			String keyLsMap = keyMap.concat(CommentType.LogicalSelector.getDescription2());
			lsCodes = commentsMap.get(keyLsMap);		
		}

		// Source type label comes from the top-level catalogue record's hierarchy type, and it
		// later decides whether catalogue codes are written.
		String smartSourceType = CatalogueHierarchyType.getByNumericCode(catalogueHierarchyType).getDescription2();
		
		// Engineering part numbers and associated part number types
		String partNumServicePartSource = "";
		HashSet<String> partStrippedSet = new HashSet<String>();
		HashSet<String> partSet = new HashSet<String>();
		String motorcraftPartNumber = "";
		String nagsPartNumber = "";
		String tagsPartNumber = "";
		String danaIdPartNumber = "";
		String dCodePartNumber = "";
		String catchPartNumber = "";
		String fbrIdPartNumber = "";
		String retainerCodePartNumber = "";
		String internationalPartNumber = "";
		String nonServicedEpnPartNumber = "";
		String internationalRefPartNumber = "";
				
		// Non-numeric CATMAN service part numbers other than six characters long are used as engineering part numbers
		if (catalogueType.equals(CatalogueType.Catman.getDescription()) && !Utils.checkForNumeric(servicePartNumber)
				&& servicePartNumber.length() != 6) {
			// The moved value can still be replaced by an Engineering part number from partNumList
			// below, and the record's US service part is left empty.
			partNumServicePartSource = servicePartNumber;
			servicePartNumber = "";
		}						
		
		// Concatenate distinct related part numbers per type
		if (relPartNumList != null) {
			for (int i = 0; i < relPartNumList.size(); i++) {				
				RelPartNumDataRecord rec = relPartNumList.get(i);
				String partNumber = rec.getRelatedPartNumber();
				// Each branch appends a number only if it is not already in that type's
				// bar-separated list, so Nags inputs A, B, A give A|B. Related records of any
				// other type are ignored.
				if (rec.getRelatedPartNumberType().equals(RelPartNumberType.Nags.getNumericCode())) {
					if (nagsPartNumber.length() > 0 && !ArrayUtils.contains(StringUtils.split(nagsPartNumber, "|"), partNumber)) {
						nagsPartNumber += "|" + partNumber;
					} 
					else if (nagsPartNumber.length() == 0) {
						nagsPartNumber = partNumber;
					}
				} 
				else if (rec.getRelatedPartNumberType().equals(RelPartNumberType.Tags.getNumericCode())) {
					if (tagsPartNumber.length() > 0 && !ArrayUtils.contains(StringUtils.split(tagsPartNumber, "|"), partNumber)) {
						tagsPartNumber += "|" + partNumber;
					} 
					else if (tagsPartNumber.length() == 0) {
						tagsPartNumber = partNumber;
					}
				} 
				else if (rec.getRelatedPartNumberType().equals(RelPartNumberType.DanaId.getNumericCode())) {
					if (danaIdPartNumber.length() > 0 && !ArrayUtils.contains(StringUtils.split(danaIdPartNumber, "|"), partNumber)) {
						danaIdPartNumber += "|" + partNumber;
					} 
					else if (danaIdPartNumber.length() == 0) {
						danaIdPartNumber = partNumber;
					}
				} 
				else if (rec.getRelatedPartNumberType().equals(RelPartNumberType.DCode.getNumericCode())) {
					if (dCodePartNumber.length() > 0 && !ArrayUtils.contains(StringUtils.split(dCodePartNumber, "|"), partNumber)) {
						dCodePartNumber += "|" + partNumber;
					} 
					else if (dCodePartNumber.length() == 0) {
						dCodePartNumber = partNumber;
					}
				} 
				else if (rec.getRelatedPartNumberType().equals(RelPartNumberType.Catch.getNumericCode())) {
					if (catchPartNumber.length() > 0 && !ArrayUtils.contains(StringUtils.split(catchPartNumber, "|"), partNumber)) {
						catchPartNumber += "|" + partNumber;
					} 
					else if (catchPartNumber.length() == 0) {
						catchPartNumber = partNumber;
					}
				} 
				else if (rec.getRelatedPartNumberType().equals(RelPartNumberType.FbrId.getNumericCode())) {
					if (fbrIdPartNumber.length() > 0 && !ArrayUtils.contains(StringUtils.split(fbrIdPartNumber, "|"), partNumber)) {
						fbrIdPartNumber += "|" + partNumber;
					} 
					else if (fbrIdPartNumber.length() == 0) {
						fbrIdPartNumber = partNumber;
					}
				} 
				else if (rec.getRelatedPartNumberType().equals(RelPartNumberType.RetainerCode.getNumericCode())) {
					if (retainerCodePartNumber.length() > 0 && !ArrayUtils.contains(StringUtils.split(retainerCodePartNumber, "|"), partNumber)) {
						retainerCodePartNumber += "|" + partNumber;
					} 
					else if (retainerCodePartNumber.length() == 0) {
						retainerCodePartNumber = partNumber;
					}
				} 
				else if (rec.getRelatedPartNumberType().equals(RelPartNumberType.International.getNumericCode())) {
					if (internationalPartNumber.length() > 0 && !ArrayUtils.contains(StringUtils.split(internationalPartNumber, "|"), partNumber)) {
						internationalPartNumber += "|" + partNumber;
					} 
					else if (internationalPartNumber.length() == 0) {
						internationalPartNumber = partNumber;
					}
				} 
				else if (rec.getRelatedPartNumberType().equals(RelPartNumberType.NonServicedEpn.getNumericCode())) {
					if (nonServicedEpnPartNumber.length() > 0 && !ArrayUtils.contains(StringUtils.split(nonServicedEpnPartNumber, "|"), partNumber)) {
						nonServicedEpnPartNumber += "|" + partNumber;
					} 
					else if (nonServicedEpnPartNumber.length() == 0) {
						nonServicedEpnPartNumber = partNumber;
					}
				} 
				else if (rec.getRelatedPartNumberType().equals(RelPartNumberType.InternationalRef.getNumericCode())) {
					if (internationalRefPartNumber.length() > 0 && !ArrayUtils.contains(StringUtils.split(internationalRefPartNumber, "|"), partNumber)) {
						internationalRefPartNumber += "|" + partNumber;
					} 
					else if (internationalRefPartNumber.length() == 0) {
						internationalRefPartNumber = partNumber;
					}
				}
			}
		}
		
		if (partNumList != null) {
			for (int i = 0; i < partNumList.size(); i++) {
				PartNumDataRecord rec = partNumList.get(i);
				String partNumber = rec.getPartNumber();
				// Motorcraft numbers are merged the same way as related numbers.
				if (rec.getPartNumberType().equals(PartNumberType.Mo.getNumericCode())) {
					if (motorcraftPartNumber.length() > 0 && !ArrayUtils.contains(StringUtils.split(motorcraftPartNumber, "|"), partNumber)) {
						motorcraftPartNumber += "|" + partNumber;
					} 
					else if (motorcraftPartNumber.length() == 0) {
						motorcraftPartNumber = partNumber;
					}
				} 
				else if (rec.getPartNumberType().equals(PartNumberType.Engineering.getNumericCode())) {											 
					 // The last Engineering number seen becomes the engineering part for the
					 // single-record case. partSet keeps only the first raw number for each
					 // stripped form, so numbers that strip to the same value count once.
					 partNumServicePartSource = rec.getPartNumber();
					 if (partStrippedSet.add(Utils.stripPartNumber(rec.getPartNumber()))) {
						 partSet.add(rec.getPartNumber());
					 }
					 
				}
			}
		}
				
		// Remove whitespaces
		String partNumServicePartTarget = partNumServicePartSource.trim();
		// The trimmed and stripped values are used only when partSet holds fewer than two entries;
		// otherwise each set member supplies its own.
		String strippedPartNumServicePart = Utils.stripPartNumber(partNumServicePartTarget);
		
		// Partsequence number
		int partSequence = 0;		
		
		// Each engineering-part record takes the next sequence and each date key adds one more.
		// With two date keys and three engineering parts, the sequences are 0, 1, 2 then 4, 5, 6;
		// with a single part they are 0 then 1. Keys are visited in HashMap order, not date order.
		if (sequencesByDateMap!=null && !sequencesByDateMap.isEmpty()) {
			
			for (String keyDate : sequencesByDateMap.keySet()) {
				
				// A date key holds bar-separated pieces. A piece starting with (DB) gives the
				// begin date with that marker removed, and any other piece is taken as the end
				// date with (DE) removed; a missing piece leaves that date empty.
				String[] keyDateArray = keyDate.split("\\|");				
				String beginDate = "", endDate = "";
				
				for (int i = 0; i < keyDateArray.length; i++) {   
                    if (keyDateArray[i].startsWith("(DB)")) {
                    	beginDate = keyDateArray[i].replace("(DB)", "");
                    } else {
                    	endDate = keyDateArray[i].replace("(DE)", "");
                    }    
				}
				
                ArrayList<String> sequencesList = sequencesByDateMap.get(keyDate);                
                // AVS text and catalogue codes cover only the sequences under this date key,
                // combining the part's AVS map with the inherited catalogue, major group, group
                // and section maps.
                String avsPart = BuilderUtils.getStringAvsParts(avsMap, sequencesList);                
                ArrayList<String> catalogueCodes = BuilderUtils.getAbstractCatalogueCodesList(avsBodyCataloguesMap, avsCatalogueMap, avsMajorGroupMap, avsGroupMap, avsSectionMap,
                		avsMap, sequencesList, avsCodeMap, avsGroupCodeMap, catalogueType, catalogueMap);
				
				// Zero or one engineering part gives one record using the merged source number;
				// two or more give one record per distinct part, each with its own stripped form.
				if (partSet.size() < 2) {					
					createSectionPartsRecord(catalogueType, smartSourceType, catalogueCode, sectionCode, majorGroupIndex, groupIndex, subGroupIndex,
							acCodes, scCodes, calloutCode, calloutRecord, partRecord, motorcraftPartNumber, nagsPartNumber, tagsPartNumber, 
							danaIdPartNumber, dCodePartNumber, catchPartNumber, fbrIdPartNumber, retainerCodePartNumber, internationalPartNumber,
							nonServicedEpnPartNumber, internationalRefPartNumber, servicePartNumber, partNumServicePartTarget, strippedPartNumServicePart,
							partSequenceNo, partSequence, beginDate, endDate, avsPart, catalogueCodes, lsCodes, avsCallout, tagCodeMap, industryCodeMap);					
				}
				else {
					for (String engineeringPart : partSet) {						
						createSectionPartsRecord(catalogueType, smartSourceType, catalogueCode, sectionCode, majorGroupIndex, groupIndex, subGroupIndex,
								acCodes, scCodes, calloutCode, calloutRecord, partRecord, motorcraftPartNumber, nagsPartNumber, tagsPartNumber, 
								danaIdPartNumber, dCodePartNumber, catchPartNumber, fbrIdPartNumber, retainerCodePartNumber, internationalPartNumber,
								nonServicedEpnPartNumber, internationalRefPartNumber, servicePartNumber, engineeringPart, Utils.stripPartNumber(engineeringPart),
								partSequenceNo, partSequence, beginDate, endDate, avsPart, catalogueCodes, lsCodes, avsCallout, tagCodeMap, industryCodeMap);
						
						partSequence++;
					}
				}				
				partSequence++;
			}
		}
		
		else {						
			// Undated path: with no part AVS data, catalogue codes come from the inherited maps
			// alone, and records carry null begin date, end date and AVS part.
			ArrayList<String> catalogueCodesList = BuilderUtils.getAbstractCatalogueCodesList(avsBodyCataloguesMap, avsCatalogueMap, avsMajorGroupMap, avsGroupMap, avsSectionMap, null, null, avsCodeMap, avsGroupCodeMap, catalogueType, catalogueMap);				
			if (partSet.size() < 2) {				
				// The single undated record always gets sequence 0.
				createSectionPartsRecord(catalogueType, smartSourceType, catalogueCode, sectionCode, majorGroupIndex, groupIndex, subGroupIndex,
						acCodes, scCodes, calloutCode, calloutRecord, partRecord, motorcraftPartNumber, nagsPartNumber, tagsPartNumber, 
						danaIdPartNumber, dCodePartNumber, catchPartNumber, fbrIdPartNumber, retainerCodePartNumber, internationalPartNumber,
						nonServicedEpnPartNumber, internationalRefPartNumber, servicePartNumber, partNumServicePartTarget, strippedPartNumServicePart,
						partSequenceNo, 0, null, null, null, catalogueCodesList, lsCodes, avsCallout, tagCodeMap, industryCodeMap);
			}				
			else {		
				for (String engineeringPart : partSet) {
					
					createSectionPartsRecord(catalogueType, smartSourceType, catalogueCode, sectionCode, majorGroupIndex, groupIndex, subGroupIndex,
							acCodes, scCodes, calloutCode, calloutRecord, partRecord, motorcraftPartNumber, nagsPartNumber, tagsPartNumber, 
							danaIdPartNumber, dCodePartNumber, catchPartNumber, fbrIdPartNumber, retainerCodePartNumber, internationalPartNumber,
							nonServicedEpnPartNumber, internationalRefPartNumber, servicePartNumber, engineeringPart, Utils.stripPartNumber(engineeringPart),
							partSequenceNo, partSequence, null, null, null, catalogueCodesList, lsCodes, avsCallout, tagCodeMap, industryCodeMap);
					
					partSequence++;
				}				
			}
		}
	}
	
	
	/**
	 * Fills one SectionPartsSmartRecord from values already derived by the caller and passes it to
	 * addRecord; calloutRecord must be non-null, while partRecord may be null.
	 */
	private void createSectionPartsRecord(String catalogueType, String smartSourceType, String catalogueCode, String sectionCode, String majorGroupIndex,
			String groupIndex, String subGroupIndex, String acCodes, String scCodes, String calloutCode, CatHierarchyDataRecord calloutRecord, CatHierarchyDataRecord partRecord, 
			String motorcraftPartNumber, String nagsPartNumber, String tagsPartNumber, String danaIdPartNumber,
			String dCodePartNumber, String catchPartNumber, String fbrIdPartNumber, String retainerCodePartNumber, String internationalPartNumber, String nonServicedEpnPartNumber,
			String internationalRefPartNumber, String servicePartNumber, String engineeringPartNumber, String strippedEngineeringPartNumber, String partSequenceNo, int partSequence, String beginDate,
			String endDate, String avsPart, ArrayList<String> catalogueCodesList, String lsCodes, String avsCallout, HashMap<String, String> tagCodeMap, HashMap<String, String> industryCodeMap) 
					throws Exception {
		
		SectionPartsSmartRecord smartRecord = new SectionPartsSmartRecord();
		smartRecord.setSourceType(catalogueType);
		smartRecord.setSmartSourceType(smartSourceType);
		smartRecord.setCatalogueCode(Utils.ifBlankNull(catalogueCode));
		smartRecord.setSectionCode(sectionCode);
								
		// Shared catalogues take this value from the lexicon record, which may hold null, in which
		// case the setter is not called.
		if (majorGroupIndex != null) {
			smartRecord.setMajorGroupIndex(majorGroupIndex);
		}
		
		smartRecord.setGroupIndex(groupIndex);
		smartRecord.setSubGroupIndex(subGroupIndex);						
		smartRecord.setAcCodes(acCodes);
		smartRecord.setScCodes(scCodes);
		smartRecord.setLsCodes(lsCodes);	
		smartRecord.setCalloutCode(calloutCode);
		smartRecord.setCalloutLex(calloutRecord.getLexiconCode());
		// Parentheses are removed from the callout AVS before it is stored, so (A)(B) becomes AB.
		avsCallout  = StringUtils.remove(StringUtils.remove(avsCallout, "("), ")");
		smartRecord.setAvsCallout(Utils.ifBlankNull(avsCallout));
		String quantity=null;
		if (partRecord != null) {
			quantity = partRecord.getQuantity();
		}
		// Quantity is parsed as a float and truncated toward zero, so 2.0 gives 2 and 1.9 gives 1.
		// Null or empty becomes AR, and a non-numeric value throws NumberFormatException out of
		// the build.
		if (quantity==null || quantity.length()==0) {
			smartRecord.setQuantity(QUANTITY_AS_REQUIRED);
		} else {
			smartRecord.setQuantity(Integer.toString(((int) Float.parseFloat(quantity))));
		}
		// Set part service part values
		smartRecord.setUsServicePart(servicePartNumber);
		smartRecord.setStrippedUsServicePart(Utils.stripPartNumber(servicePartNumber));
		// Set engineering part values
		smartRecord.setEngineeringParts(engineeringPartNumber);		
		// Tag and industry codes are looked up by the raw engineering number, not its stripped
		// form; absent or empty values leave those fields unset.
		String tagCode = tagCodeMap.get(engineeringPartNumber);		
		if (tagCode!=null && !tagCode.isEmpty()) {
			smartRecord.setTagCode(tagCode);
		}
		String industryCode = industryCodeMap.get(engineeringPartNumber);
		if (industryCode!=null && !industryCode.isEmpty()) {
			smartRecord.setIndustryCode(industryCode);
		}
		// Each merged part number list is set only when non-empty; otherwise its setter is not
		// called.
		if (!Utils.isNullAndEmpty(motorcraftPartNumber)) { 
			smartRecord.setMotorcraftPartNumber(motorcraftPartNumber);
		}
		if (!Utils.isNullAndEmpty(nagsPartNumber)) {
			smartRecord.setNags(nagsPartNumber);		
		}
		if (!Utils.isNullAndEmpty(tagsPartNumber)) {
			smartRecord.setTags(tagsPartNumber);
		}
		if (!Utils.isNullAndEmpty(danaIdPartNumber)) {
			smartRecord.setDanaId(danaIdPartNumber);				
		}
		if (!Utils.isNullAndEmpty(dCodePartNumber)) {
			smartRecord.setDCode(dCodePartNumber);	
		}
		if (!Utils.isNullAndEmpty(catchPartNumber)) {
			smartRecord.setCatchPartNumber(catchPartNumber);				
		}
		if (!Utils.isNullAndEmpty(fbrIdPartNumber)) {
			smartRecord.setFbrId(fbrIdPartNumber);	
		}
		if (!Utils.isNullAndEmpty(retainerCodePartNumber)) {
			smartRecord.setRetainerCode(retainerCodePartNumber);	
		}
		if (!Utils.isNullAndEmpty(internationalPartNumber)) {
			smartRecord.setInternational(internationalPartNumber);				
		}
		if (!Utils.isNullAndEmpty(nonServicedEpnPartNumber)) {
			smartRecord.setNonServicedEpn(nonServicedEpnPartNumber);	
		}
		if (!Utils.isNullAndEmpty(internationalRefPartNumber)) {
			smartRecord.setInternationalRef(internationalRefPartNumber);
		}
		smartRecord.setStrippedEngineeringParts(strippedEngineeringPartNumber);
		smartRecord.setPartSequenceNo(partSequenceNo);
		smartRecord.setPartSequence(partSequence);
		smartRecord.setPartBeginDate(beginDate);		
		smartRecord.setPartEndDate(endDate);
		// AVS part is null on the undated path and then stays unset; otherwise its parentheses are
		// stripped as for the callout AVS.
		if (avsPart!=null) {
			smartRecord.setAvsPart(avsPart.replaceAll("\\(", "").replaceAll("\\)", ""));
		}
		// Only shared-catalogue documents carry the space-joined catalogue code list; body
		// documents never set it.
		if (smartSourceType.equals(CatalogueHierarchyType.SharedCatalogue.getDescription2())) {			
			if (smartSourceType.equals(CatalogueHierarchyType.SharedCatalogue.getDescription2())) {
				String catalogueCodes = Utils.concatArrayValuesToString(catalogueCodesList, " ");
				smartRecord.setCatalogueCodes(Utils.ifBlankNull(catalogueCodes));	
			}
		}
		// Hands the finished record to the base builder.
		super.addRecord(smartRecord);	
	}

	/**
	 * Builds the single query meta_documenttype:PS OR meta_documenttype:NP, so stored documents of
	 * both types are removed together. The simple class name of SectionPartsSmartRecord is passed
	 * to sendDeleteQuery with it.
	 */
	@Override
	protected void cleanStorage() throws Exception {		
		StringBuilder query = new StringBuilder();
		query.append("meta_documenttype")
				.append(':').append(SmartDocumentType.PS.name())
				.append(" ").append("OR").append(" ")
				.append("meta_documenttype").append(':').append(SmartDocumentType.NP.name());
		if (logger.isInfoEnabled()) 
		    logger.info("delete smart storage for " + SmartDocumentType.PS.name() + "and " + SmartDocumentType.NP.name());
		super.sendDeleteQuery(query.toString(), SectionPartsSmartRecord.class.getSimpleName());
	}	
	
	/**
	 * Lists the infostore source types CATALOGUE, CATHIERARCHY, CATAPP and CATATTACHAPP for this
	 * builder.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	protected String[] getInfostoreSourceTypes() {
		return new String[]{SourceType.CATALOGUE.name(),  SourceType.CATHIERARCHY.name(), SourceType.CATAPP.name(),  SourceType.CATATTACHAPP.name()};
	}
	
	/**
	 * Reports PS, the same type name passed to the superclass constructor.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	protected String getVersionDocumentType() {
		return SmartDocumentType.PS.name();
	}
	
	/**
	 * Body is empty, so this builder retrieves no existing smartstore documents.
	 */
	protected void retrieveSmartstoreDocument() throws Exception {
	}	
}
