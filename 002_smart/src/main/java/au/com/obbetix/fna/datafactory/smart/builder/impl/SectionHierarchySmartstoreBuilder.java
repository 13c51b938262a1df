/*
 * Builds the section-hierarchy (SH) smart documents from Infostore records. buildDocuments loads
 * lookup maps once: catalogues, AVS codes, AVS group codes, the body-catalogue AVS mapping derived
 * from those three, AVS families and the set of sections that have parts. It then walks two trees.
 * Body catalogues go catalogue, major group, group, section; shared (aux) catalogues go catalogue,
 * group, section. For each catalogue it fetches that catalogue's catapp, attach-app and
 * hierarchy-part records, and for each section its comments, then calls
 * buildSectionHierarchyDocument, which fills one SectionHierarchySmartRecord and hands it to the
 * superclass through addRecord. cleanStorage and the small overrides tie the builder to the SH
 * document type.
 */
package au.com.obbetix.fna.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.common.Utils;
import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.AvsFamilyDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.AvsGroupDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.CatCommentDataRecord;
import au.com.obbetix.fna.datafactory.data.impl.HierarchyWithLexDataRecord;
import au.com.obbetix.fna.datafactory.smart.builder.SmartstoreBuilder;
import au.com.obbetix.fna.datafactory.smart.data.impl.SectionHierarchySmartRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.AvsCodeDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatAppDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatAttachAppDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatHierarchyDataRecord;
import au.com.obbetix.helper.datafactory.data.impl.vdf.CatalogueDataRecord;
import au.com.obbetix.helper.datafactory.data.vdf.CatalogueHierarchyType;
import au.com.obbetix.helper.datafactory.data.vdf.CatalogueType;
import au.com.obbetix.helper.datafactory.data.vdf.SourceType;
import au.com.obbetix.helper.datafactory.smart.SmartDocumentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * Smartstore SH documents, using only info from Infostore
 * 
 */
public class SectionHierarchySmartstoreBuilder extends SmartstoreBuilder
{
    /**
     * Used only by cleanStorage to log the delete before it is sent.
     */
    private static final Logger logger = Logger.getLogger(SectionHierarchySmartstoreBuilder.class);

    /**
     * Passes the SH document type name to the superclass together with the config file, the shared
     * builder context and the doPost flag.
     */
    public SectionHierarchySmartstoreBuilder(
        BuilderContext context, String configFileName, boolean doPost
    ) throws Exception
    {
        super(configFileName, SmartDocumentType.SH.name(), context, doPost);
    }
    
    /**
     * Order matters: the catalogue, AVS code and AVS group code maps from steps 1 to 3 are inputs
     * to the body-catalogue mapping in step 4, and every map built here is shared read-only by
     * both the body and the aux passes.
     */
    @Override
    protected void buildDocuments() throws Exception
    {
        // Step 1 - get all catalogues from Infostore and transform into a map
        List<BaseAbstractDataRecord> abstractCatalogList =
            BuilderRetrievalUtils.getAbstractCatalogues(builderContext, CatalogueDataRecord.class);
        // Catalogue records keyed for lookup; later used to work out each catalogue's type and the
        // catalogue codes list for a section.
        HashMap<String, CatalogueDataRecord> catalogueMap =
            BuilderUtils.getAbstractCatalogueMap(abstractCatalogList);
        
        // Step 2 - get all avsCode from Infostore, create AvsCodeDataRecord map
        List<BaseAbstractDataRecord> records =
            BuilderRetrievalUtils.getAbstractAvs(builderContext, AvsCodeDataRecord.class);
        // AVS code records keyed for lookup, passed down to the catalogue codes list and to the
        // illustration AVS mapping.
        HashMap<String, AvsCodeDataRecord> avsCodeMap =
            BuilderUtils.getAbstractAvsCodeMap(records);
        
        // Step 3 - get all avsGroupCode from Infostore
        List<BaseAbstractDataRecord>recsAvsGroupCode = BuilderRetrievalUtils
            .getAbstractAvsGroupCode(builderContext, AvsGroupDataRecord.class);
        // Each key maps to a list of codes, one entry per AVS group code built from the step 3
        // records.
        HashMap<String, ArrayList<String>> avsGroupCodeMap =
            BuilderUtils.getAbstractAvsGroupCodeMap(recsAvsGroupCode);
        
        // Step 4 - get the mapping between Body catalogues and AVS_CODE/AVS_Group_CODE
        HashMap<String, String[]> avsBodyCataloguesMap = BuilderUtils.getAbstractAvsBodyCataloguesMap(
            builderContext, catalogueMap, avsCodeMap, avsGroupCodeMap);
        
        // Step 5 - get all avsFamily from Infostore
        List<BaseAbstractDataRecord> recsAvsFamily =
            BuilderRetrievalUtils.getAbstractAvsFamily(builderContext, AvsFamilyDataRecord.class);
        // Family lookup used only when building illustration AVS values for each section.
        HashMap<String, String> avsFamilyMap = BuilderUtils.getAbstractAvsFamilyMap(recsAvsFamily); 
        
        // Step 6 - get all section hierarchy codes which have parts
        HashSet<String> catSectionsWithParts = BuilderRetrievalUtils.getAbstractCatSectionsWithPartsSet(
            builderContext, CatHierarchyDataRecord.class);
        
        // Step 7 - get all Body Catalogues
        // iterate body catalogues, create one smart record per section
        List<BaseAbstractDataRecord> bodyCataloguesList = BuilderRetrievalUtils.retrieveAbstractCatHierarchyCataloguesByType(
            CatalogueHierarchyType.Catalogue.getNumericCode(), builderContext, CatHierarchyDataRecord.class);

        // Body catalogues are processed before the aux map is built, so the aux hierarchy records
        // are not yet held in memory during this pass.
        buildBodySectionHierarchyDocuments(
            bodyCataloguesList, catalogueMap, avsBodyCataloguesMap, avsCodeMap, avsGroupCodeMap,  
            avsFamilyMap, catSectionsWithParts);
        
        // Step 8 - repeat for Auxiliary catalogues, with diffs in catalogues list 
        // iterate aux catalogues, create one smart record per section
        List<BaseAbstractDataRecord> auxCataloguesList = BuilderRetrievalUtils.retrieveAbstractCatHierarchyCataloguesByType(
            CatalogueHierarchyType.SharedCatalogue.getNumericCode(), builderContext, CatHierarchyDataRecord.class);

        // build aux product mapping
        List<BaseAbstractDataRecord> recsHierarchyWithLex = BuilderRetrievalUtils.getAbstractHierarchyWithLex(
            builderContext, HierarchyWithLexDataRecord.class);
        // Keyed so that the aux pass can look up a group code (with its catalogue prefix removed)
        // and get back major group code, major group lexicon and group code.
        HashMap<String, HierarchyWithLexDataRecord> hierarchyWithLexMap =
            BuilderUtils.getHierarchyWithLexMapMajorGroup(recsHierarchyWithLex);
        // Drops this frame's reference to the raw record list, so that only the derived map stays
        // reachable while the aux catalogues are processed.
        recsHierarchyWithLex = null;
        
        // Aux sections have no major group level, so this pass relies on hierarchyWithLexMap to
        // fill in the major group and group values.
        buildAuxSectionHierarchyDocuments(
                auxCataloguesList, catalogueMap, avsBodyCataloguesMap, avsCodeMap, avsGroupCodeMap, 
                avsFamilyMap, catSectionsWithParts, hierarchyWithLexMap);
    }
    
    /**
     * Walks each body catalogue down through major groups and groups to its sections, emitting one
     * document per section. AVS maps are built at every level and handed down, so each section
     * document carries its catalogue, major group, group and section AVS strings. A branch with no
     * children under the composite key is skipped, so a catalogue or group with no sections yields
     * no documents.
     */
    private void buildBodySectionHierarchyDocuments(
            List<BaseAbstractDataRecord> cataloguesList, HashMap<String, CatalogueDataRecord> catalogueMap, 
            HashMap<String, String[]> avsBodyCataloguesMap, HashMap<String, AvsCodeDataRecord> avsCodeMap,
            HashMap<String, ArrayList<String>> avsGroupCodeMap, HashMap<String, String> avsFamilyMap,
            HashSet<String> catSectionsWithParts) throws Exception
    {
        // Every iteration issues its own retrievals (catapp, attach-app, hierarchy parts) scoped
        // to this catalogue code, plus one comments retrieval per section, so the cost grows with
        // the number of catalogues and sections.
        for (BaseAbstractDataRecord catHierarchyRecord : cataloguesList) {// loop catHirearchyRecord for catalogue
            CatHierarchyDataRecord catalog = (CatHierarchyDataRecord) catHierarchyRecord;
            String catalogueCode = catalog.getCatalogueHierarchyCode();
            String catalogueHierarchyType = catalog.getCatalogueHierarchyType();
            String catalogueLexicon = catalog.getLexiconCode();
            // The smart source type is the second description of the hierarchy type this record
            // carries; buildSectionHierarchyDocument compares it with the SharedCatalogue
            // description to decide whether to add catalogue codes.
            String smartSourceType = CatalogueHierarchyType.
                    getByNumericCode(catalogueHierarchyType).getDescription2();
            String catalogueType = BuilderUtils.getCatalogueType(catalogueCode, catalogueMap);
            
            // catapp for the catalogue
            List<BaseAbstractDataRecord> abstractList =
                    BuilderRetrievalUtils.retrieveAbstractCatApp(
                            builderContext, catalogueCode, true, CatAppDataRecord.class);
            // Catapp records for the whole catalogue grouped by hierarchy code, so the same map
            // answers lookups for the catalogue itself and for each major group, group and section
            // below it.
            HashMap<String, ArrayList<CatAppDataRecord>> appCatalogueMap =
                    BuilderUtils.getAbstractCatAppByCatHierarchyMap(abstractList);
            String avsCatalogue = "";
            HashMap<String, String> avsCatalogueMap = new HashMap<>();
            // The catalogue-level entry is keyed by the catalogue code itself; when it is absent
            // the AVS map stays empty.
            ArrayList<CatAppDataRecord> catalogueCatAppList = appCatalogueMap.get(catalogueCode);
            
            if (catalogueCatAppList != null) {
                // The return value is not used: avsCatalogueMap, passed in, is what later steps
                // read, both as a string here and as a map for the catalogue codes list.
                BuilderUtils.getAvsMapForAbstract(avsCatalogueMap, catalogueCatAppList); 
            }
            avsCatalogue = BuilderUtils.getStringAvs(avsCatalogueMap);

            // catAttachApp for the catalogue
            List<BaseAbstractDataRecord> recsCatAttachApp =
                    BuilderRetrievalUtils.getAbstractCatAttachApp(
                            builderContext, catalogueCode, CatAttachAppDataRecord.class);
            HashMap<String, ArrayList<CatAttachAppDataRecord>> attachAppCatalogueMap =
                    BuilderUtils.getAbstractCatAttachAppByCatHierarchyMap(recsCatAttachApp);
            
            // create partial Hierarchy map for the catalogue
            List<BaseAbstractDataRecord> recordsCatHierarchyPart =
                    BuilderRetrievalUtils.getAbstractCatHierarchyPart(
                            builderContext, catalogueCode, CatHierarchyDataRecord.class);
            // Keys are composite, the child hierarchy type's numeric code, a pipe and the parent's
            // hierarchy code, so children of any node are found with one lookup.
            HashMap<String, ArrayList<CatHierarchyDataRecord>> catHierarchyMap =
                    BuilderUtils.getAbstractCatHierarchyMapCompositeKey(recordsCatHierarchyPart);

            // get major group list for catalogue
            String majorGroupKeyMap = CatalogueHierarchyType.MajorGroup.getNumericCode().concat("|").concat(catalogueCode);
            // For catalogue "AB" the key is the MajorGroup numeric code followed by "|AB", giving
            // every major group whose parent is this catalogue.
            List<CatHierarchyDataRecord> majorGroupList = catHierarchyMap.get(majorGroupKeyMap);
            
            if (majorGroupList == null) {
                // Skips the catalogue entirely; because continue jumps past the end of the loop
                // body, System.gc is not requested for this catalogue.
                continue;
            }
            
            for (CatHierarchyDataRecord majorGroupRecord : majorGroupList) {
                String majorGroupCatHierarchyCode = majorGroupRecord.getCatalogueHierarchyCode();
                
                // map of AVS codes for major group catapp
                HashMap<String, String> avsMajorGroupMap = new HashMap<>();
                ArrayList<CatAppDataRecord> majorGroupCatAppList = appCatalogueMap.get(majorGroupCatHierarchyCode);
                if (majorGroupCatAppList != null) {
                    BuilderUtils.getAvsMapForAbstract(avsMajorGroupMap, majorGroupCatAppList);
                }
                // Major group AVS string, passed down unchanged to every section under this major
                // group.
                String avsMajorGroup = BuilderUtils.getStringAvs(avsMajorGroupMap);
                
                // groups for the given major group
                String groupKeyMap = CatalogueHierarchyType.Group.getNumericCode().concat("|").
                    concat(majorGroupCatHierarchyCode);
                // Same composite key scheme one level down: the Group numeric code, "|" and the
                // major group's hierarchy code.
                List<CatHierarchyDataRecord> groupList = catHierarchyMap.get(groupKeyMap);
                
                if (groupList == null) {
                    continue;
                }

                // Loop the group for the given major group                
                for (CatHierarchyDataRecord groupRecord : groupList) {
                    String groupCatHierarchyCode = groupRecord.getCatalogueHierarchyCode();
                    
                    // map of AVS codes for group catapp
                    HashMap<String, String> avsGroupMap = new HashMap<>();
                    ArrayList<CatAppDataRecord> groupCatAppList = appCatalogueMap.get(groupCatHierarchyCode);
                    if (groupCatAppList != null) {
                        BuilderUtils.getAvsMapForAbstract(avsGroupMap, groupCatAppList);
                    }
                    String avsGroup = BuilderUtils.getStringAvs(avsGroupMap);
                
                    // sections for the given group
                    String sectionKeyMap = CatalogueHierarchyType.Section.getNumericCode().
                        concat("|").concat(groupCatHierarchyCode);
                    // Sections whose parent is this group; a group with none produces no
                    // documents.
                    List<CatHierarchyDataRecord> sectionList = catHierarchyMap.get(sectionKeyMap);
                    
                    if (sectionList == null) {
                        continue;
                    }
                    
                    // for each Section build a smartstore record
                    for (CatHierarchyDataRecord sectionRecord : sectionList) {   
                        // CatComments (AC and SC) for the following section
                        List<BaseAbstractDataRecord> recsComments = 
                            BuilderRetrievalUtils.getAbstractComments(
                                builderContext, sectionRecord.getCatalogueHierarchyCode(), CatCommentDataRecord.class);
                        // Comment codes grouped by kind; buildSectionHierarchyDocument reads only
                        // the "AC" and "SC" entries.
                        HashMap<String, String> sectionCommentsMap =
                            BuilderUtils.getAbstractCommentsMap(recsComments);                
                        
                        // map of AVS codes for section catapp
                        HashMap<String, String> avsSectionMap = new HashMap<>();
                        ArrayList<CatAppDataRecord> sectionCatAppList = 
                            appCatalogueMap.get(sectionRecord.getCatalogueHierarchyCode());
                        if (sectionCatAppList != null) {
                            BuilderUtils.getAvsMapForAbstract(avsSectionMap, sectionCatAppList);
                        }
                        
                        String avsSection = BuilderUtils.getStringAvs(avsSectionMap);
                        // Combines the body-catalogue mapping with the AVS maps of all four
                        // levels, from catalogue to section, to list the catalogue codes relevant
                        // to this section; the other two level slots are passed as null on this
                        // path.
                        ArrayList<String> catalogueCodes = BuilderUtils.getAbstractCatalogueCodesList(
                            avsBodyCataloguesMap, avsCatalogueMap, avsMajorGroupMap, avsGroupMap,
                            avsSectionMap, null, null, avsCodeMap, avsGroupCodeMap, catalogueType, catalogueMap);

                        // The body path supplies the major group record and its AVS string and
                        // passes null for the source section code and the hierarchy-with-lex map,
                        // so the document's indexes come from the codes themselves.
                        buildSectionHierarchyDocument(catalogueCode, sectionCommentsMap,
                                attachAppCatalogueMap, avsCodeMap, avsFamilyMap, majorGroupRecord, 
                                groupRecord, sectionRecord, catalogueType, smartSourceType,
                                avsCatalogue, avsMajorGroup, avsGroup, avsSection, 
                                catalogueCodes, avsGroupCodeMap, catalogueLexicon, 
                                null, catSectionsWithParts, null);
                    }
                }
            }    

            // do garbage collection after each catalogue
            System.gc();
        }
    }
    
    /**
     * Same walk as the body pass but one level shorter: groups hang directly off the catalogue, so
     * major group arguments are passed as null and hierarchyWithLexMap supplies the major group
     * and group values instead.
     */
    private void buildAuxSectionHierarchyDocuments(
            List<BaseAbstractDataRecord> cataloguesList, HashMap<String, CatalogueDataRecord> catalogueMap, 
            HashMap<String, String[]> avsBodyCataloguesMap, HashMap<String, AvsCodeDataRecord> avsCodeMap,
            HashMap<String, ArrayList<String>> avsGroupCodeMap, HashMap<String, String> avsFamilyMap,
            HashSet<String> catSectionsWithParts, HashMap<String, HierarchyWithLexDataRecord> hierarchyWithLexMap) 
            throws Exception
    {
        for (BaseAbstractDataRecord catHierarchyRecord : cataloguesList) {// loop catHirearchyRecord for catalogue
            CatHierarchyDataRecord catalog = (CatHierarchyDataRecord) catHierarchyRecord;
            String catalogueCode = catalog.getCatalogueHierarchyCode();
            String catalogueHierarchyType = catalog.getCatalogueHierarchyType();
            String catalogueLexicon = catalog.getLexiconCode();
            String smartSourceType =
                CatalogueHierarchyType.getByNumericCode(catalogueHierarchyType).getDescription2();
            String catalogueType =
                BuilderUtils.getCatalogueType(catalogueCode, catalogueMap);
            
            // catapp for the catalogue
            List<BaseAbstractDataRecord> abstractList =
                    BuilderRetrievalUtils.retrieveAbstractCatApp(
                            builderContext, catalogueCode, true, CatAppDataRecord.class);
            HashMap<String, ArrayList<CatAppDataRecord>> appCatalogueMap =
                    BuilderUtils.getAbstractCatAppByCatHierarchyMap(abstractList);
            String avsCatalogue = "";
            HashMap<String, String> avsCatalogueMap = new HashMap<>();
            // As in the body pass, a missing catalogue-level catapp entry leaves the catalogue AVS
            // map empty.
            ArrayList<CatAppDataRecord> catalogueCatAppList = appCatalogueMap.get(catalogueCode);
            if (catalogueCatAppList != null) {
                BuilderUtils.getAvsMapForAbstract(avsCatalogueMap, catalogueCatAppList);
            }
            avsCatalogue = BuilderUtils.getStringAvs(avsCatalogueMap);
            
            // catAttachApp for the catalogue
            List<BaseAbstractDataRecord> recsCatAttachApp =
                    BuilderRetrievalUtils.getAbstractCatAttachApp(
                            builderContext, catalogueCode, CatAttachAppDataRecord.class);
            HashMap<String, ArrayList<CatAttachAppDataRecord>> attachAppCatalogueMap =
                    BuilderUtils.getAbstractCatAttachAppByCatHierarchyMap(recsCatAttachApp);
            
            // create partial Hierarchy Map for the catalogue
            List<BaseAbstractDataRecord> recordsCatHierarchyPart =
                    BuilderRetrievalUtils.getAbstractCatHierarchyPart(
                            builderContext, catalogueCode, CatHierarchyDataRecord.class);
            HashMap<String, ArrayList<CatHierarchyDataRecord>> catHierarchyMap =
                    BuilderUtils.getAbstractCatHierarchyMapCompositeKey(recordsCatHierarchyPart);
            
            // get list of available groups for the given catalogue
            String groupKeyMap = CatalogueHierarchyType.Group.getNumericCode().concat("|").concat(catalogueCode);
            // Groups are looked up directly under the catalogue code, because shared catalogues
            // have no major group level.
            List<CatHierarchyDataRecord> groupList = catHierarchyMap.get(groupKeyMap);

            if (groupList == null) {
                continue;
            }
            
            for (CatHierarchyDataRecord groupRecord : groupList) {
                String groupCatHierarchyCode = groupRecord.getCatalogueHierarchyCode();
                
                // map of AVS codes for group catapp
                HashMap<String, String> avsGroupMap = new HashMap<>();
                ArrayList<CatAppDataRecord> groupCatAppList = appCatalogueMap.get(groupCatHierarchyCode);
                if (groupCatAppList != null) {
                    BuilderUtils.getAvsMapForAbstract(avsGroupMap, groupCatAppList);
                }
                // Group AVS string shared by every section in this group.
                String avsGroup = BuilderUtils.getStringAvs(avsGroupMap);  
        
                // sections for the given group
                String sectionKeyMap = CatalogueHierarchyType.Section.getNumericCode().
                    concat("|").concat(groupCatHierarchyCode);
                List<CatHierarchyDataRecord> sectionList = catHierarchyMap.get(sectionKeyMap);
                
                if (sectionList == null) {
                    continue;
                }
                
                // for each Section build a smartstore record
                for (CatHierarchyDataRecord sectionRecord : sectionList) {   
                    // CatComments (AC and SC) for the following section
                    List<BaseAbstractDataRecord> recsComments = 
                        BuilderRetrievalUtils.getAbstractComments(
                            builderContext, sectionRecord.getCatalogueHierarchyCode(), CatCommentDataRecord.class);
                    HashMap<String, String> sectionCommentsMap =
                        BuilderUtils.getAbstractCommentsMap(recsComments);                
                    
                    // map of AVS codes for section catapp
                    HashMap<String, String> avsSectionMap = new HashMap<>();
                    ArrayList<CatAppDataRecord> sectionCatAppList = 
                        appCatalogueMap.get(sectionRecord.getCatalogueHierarchyCode());
                    if (sectionCatAppList != null) {
                        BuilderUtils.getAvsMapForAbstract(avsSectionMap, sectionCatAppList);
                    }
                    
                    String avsSection = BuilderUtils.getStringAvs(avsSectionMap);
                    // The major group AVS map slot is null here, so only the catalogue, group and
                    // section maps feed the catalogue codes list.
                    ArrayList<String> catalogueCodes = BuilderUtils.getAbstractCatalogueCodesList(
                        avsBodyCataloguesMap, avsCatalogueMap, null, avsGroupMap,
                        avsSectionMap, null, null, avsCodeMap, avsGroupCodeMap, catalogueType, catalogueMap);

                    // Passing null as the major group record makes buildSectionHierarchyDocument
                    // take the empty major-group branch and read the major group and group codes
                    // from hierarchyWithLexMap.
                    buildSectionHierarchyDocument(catalogueCode, sectionCommentsMap,
                            attachAppCatalogueMap, avsCodeMap, avsFamilyMap, null, groupRecord,
                            sectionRecord, catalogueType, smartSourceType,
                            avsCatalogue, null, avsGroup, avsSection, catalogueCodes,
                            avsGroupCodeMap, catalogueLexicon, null, catSectionsWithParts, hierarchyWithLexMap);
                }
            }
            
            // do garbage collection after each catalogue
            System.gc();
        }
    }

    /**
     * Fills one SectionHierarchySmartRecord for a section and queues it with addRecord. Level
     * indexes come from stripping the code prefixes with replaceFirst: for catalogue "AB", major
     * group "AB12", group "AB1234" and section "AB123456" it gives majorGroupIndex "12",
     * groupIndex "34", sectionCode "123456" and subGroupIndex "56". Catalogue codes are used as
     * regex patterns here, so they are matched as regular expressions, not as literal text.
     */
    private void buildSectionHierarchyDocument(
        String catalogueCode, HashMap<String, String> sectionCommentsMap,
        HashMap<String, ArrayList<CatAttachAppDataRecord>> attachAppCatalogueMap,
        HashMap<String, AvsCodeDataRecord> avsCodeMap, HashMap<String, String> 
        avsFamilyMap, CatHierarchyDataRecord majorGroupRecord, CatHierarchyDataRecord 
        groupRecord, CatHierarchyDataRecord sectionRecord, String catalogueType, String 
        smartSourceType, String avsCatalogue, String avsMajorGroup, String avsGroup, String 
        avsSection, ArrayList<String> catalogueCodesList, HashMap<String, ArrayList<String>> 
        avsGroupCodeMap, String catalogueLexicon, String sourceSectionCatalogueHierarchyCode,
        HashSet<String> catSectionsWithParts, HashMap<String, HierarchyWithLexDataRecord> hierarchyWithLexMap
    ) throws Exception
    {
        SectionHierarchySmartRecord smartRecord = new SectionHierarchySmartRecord();
        
        // Anchored so that only a leading occurrence of the catalogue code is removed.
        String regEx = "^".concat(catalogueCode);

        // set major group record level
        String majorGroupIndex=""; 
        String majorGroupLex="";
        if (majorGroupRecord != null) {
            majorGroupIndex = majorGroupRecord.getCatalogueHierarchyCode().replaceFirst(regEx, "");
            majorGroupLex = majorGroupRecord.getLexiconCode();
            // Only the first attach-app record for the major group is used; its file name minus
            // path and extension becomes the GI value, so "img/mg/G12.gif" gives "G12".
            if (attachAppCatalogueMap.containsKey(majorGroupRecord.getCatalogueHierarchyCode())) {
                String majorGroupGIFile = attachAppCatalogueMap.get(
                        majorGroupRecord.getCatalogueHierarchyCode()).get(0).getAttachFileName();
                smartRecord.setMajorGroupGI(majorGroupGIFile.substring(
                    majorGroupGIFile.lastIndexOf('/') + 1, majorGroupGIFile.indexOf('.')));
            }
        }
        // Strips catalogue code plus major group index, so for the aux path, where majorGroupIndex
        // is "", this removes just the catalogue code.
        regEx = "^".concat(catalogueCode).concat(majorGroupIndex);
        String groupIndex = groupRecord.getCatalogueHierarchyCode().replaceFirst(regEx, "");
        regEx = "^".concat(catalogueCode);
        String sectionCode = sectionRecord.getCatalogueHierarchyCode().replaceFirst(regEx, "");
        // subGroupIndex is computed before the empty-major-group branch below replaces groupIndex,
        // so it always uses the prefix taken from the codes. Aux example: catalogue "XY", group
        // "XY07", section "XY0712" gives groupIndex "07" and subGroupIndex "12".
        regEx = "^".concat(catalogueCode).concat(majorGroupIndex).concat(groupIndex);
        String subGroupIndex = sectionRecord.getCatalogueHierarchyCode().replaceFirst(regEx, "");
        
        // no major group level: take major group and group from the hierarchy mapping
        if (majorGroupIndex.isEmpty()) {
            HierarchyWithLexDataRecord hierarchyWithLexRec = hierarchyWithLexMap.get(groupIndex);
            majorGroupIndex = hierarchyWithLexRec.getMajorGroupCode();
            majorGroupLex = hierarchyWithLexRec.getMajorGroupLex();
            // Overwrites the group index derived from the code with the one from the
            // hierarchy-with-lex record.
            groupIndex = hierarchyWithLexRec.getGroupCode();
        }
        
        smartRecord.setMajorGroupIndex(majorGroupIndex);
        smartRecord.setMajorGroupLex(majorGroupLex);
        // A blank catalogue code is stored through Utils.ifBlankNull instead of as an empty
        // string.
        smartRecord.setCatalogueCode(Utils.ifBlankNull(catalogueCode));
        smartRecord.setGroupIndex(groupIndex);
        smartRecord.setGroupLex(groupRecord.getLexiconCode());
        // Same first-record GI rule as the major group, applied to the group's attach-app records.
        if (attachAppCatalogueMap.containsKey(groupRecord.getCatalogueHierarchyCode())) {
            String groupGIFile =
                    attachAppCatalogueMap.get(groupRecord.getCatalogueHierarchyCode()).get(0).getAttachFileName();
            smartRecord.setGroupGI(groupGIFile.substring(groupGIFile.lastIndexOf('/') + 1, groupGIFile.indexOf('.')));
        }
        smartRecord.setSectionCode(sectionCode);
        smartRecord.setSourceType(catalogueType);
        smartRecord.setSubGroupIndex(subGroupIndex);
        smartRecord.setSubGroupLex(sectionRecord.getLexiconCode());
 
        // Gcat catalogues record only the section AVS and keep just the first two characters of
        // the sub-group index (for example "5678" becomes "56"), so the index needs at least two
        // characters. Other types record AVS for each level instead.
        if (smartRecord.getSourceType().equals(CatalogueType.Gcat.getDescription())) {
            // Every "(" and ")" is removed from the AVS string, so "(A1 B2)" becomes "A1 B2".
            smartRecord.setAvsSection(avsSection.replaceAll("\\(", "").replaceAll("\\)", ""));
            smartRecord.setSubGroupIndex(subGroupIndex.substring(0, 2));
        } else {
            smartRecord.setAvsCatalogue(avsCatalogue.replaceAll("\\(", "").replaceAll("\\)", ""));
            // avsMajorGroup is null on the aux path, so the major group AVS is left unset there.
            if (avsMajorGroup != null) {
                smartRecord.setAvsMajorGroup(avsMajorGroup.replaceAll("\\(", "").replaceAll("\\)", ""));                
            }
            smartRecord.setAvsGroup(avsGroup.replaceAll("\\(", "").replaceAll("\\)", ""));
            smartRecord.setAvsSubGroup(avsSection.replaceAll("\\(", "").replaceAll("\\)", ""));
        }
      
        // Both callers pass null, so attach-app data is always gathered for the section's own
        // hierarchy code.
        if (sourceSectionCatalogueHierarchyCode == null) {
            sourceSectionCatalogueHierarchyCode = sectionRecord.getCatalogueHierarchyCode();
        }
        HashMap<String, HashMap<String, ArrayList<CatAttachAppDataRecord>>> 
                    attachFileMap = BuilderUtils.getAttachAppForSection(
                        sourceSectionCatalogueHierarchyCode, attachAppCatalogueMap);

        // The illustration code and illustration AVS both derive from the same per-section attach
        // file map.
        smartRecord.setIllustrationCode(BuilderUtils.getIllustrationCode(attachFileMap));
        HashMap<String, HashMap<String, String>> avsIllustrationMap = BuilderUtils.getAbstractAvsIllustrationMap(
            avsCodeMap, avsFamilyMap, attachFileMap);
        String avsIllustration = BuilderUtils.getAvsIllustration(avsIllustrationMap);
        // An empty or null illustration AVS leaves the field unset instead of storing an empty
        // string.
        if (avsIllustration != null && avsIllustration.length() > 0) {
            smartRecord.setAvsIllustration(avsIllustration);
        }

        // A kind with no comments for this section yields null from the map and leaves that field
        // null.
        smartRecord.setAcCodes(sectionCommentsMap.get("AC"));
        smartRecord.setScCodes(sectionCommentsMap.get("SC"));
        smartRecord.setSmartSourceType(smartSourceType);
        
        // Only shared catalogues get the space-separated catalogue codes list and the aux
        // catalogue lexicon; body documents leave both unset.
        if (smartSourceType.equals(CatalogueHierarchyType.SharedCatalogue.getDescription2())) {
            String catalogueCodes = Utils.concatArrayValuesToString(catalogueCodesList, " ");                    
            smartRecord.setCatalogueCodes(Utils.ifBlankNull(catalogueCodes));
            smartRecord.setAuxCatLex(catalogueLexicon);
        }
        
        // flag sections that have parts
        smartRecord.setAnyPart(catSectionsWithParts.contains(sectionRecord.getCatalogueHierarchyCode()));

        // What happens to the record after this call is handled by the superclass.
        super.addRecord(smartRecord);
    }
    
    /**
     * Deletes every stored document of this type before a rebuild.
     */
    @Override
    protected void cleanStorage() throws Exception {
        StringBuilder query = new StringBuilder();
        // Produces the query "meta_documenttype:SH", since the enum constant's name() is its
        // declared name.
        query.append("meta_documenttype").append(':').append(SmartDocumentType.SH.name());
        if (logger.isInfoEnabled()) {
            logger.info("delete smart storage for " + SmartDocumentType.SH.name());
        }
        super.sendDeleteQuery(query.toString(), SectionHierarchySmartRecord.class.getSimpleName());
    }

    /**
     * The Infostore source types this builder depends on: catalogue, hierarchy, catapp and
     * attach-app.
     */
    @Override
    protected String[] getInfostoreSourceTypes() {
        return new String[] 
            {SourceType.CATALOGUE.name(), 
            SourceType.CATHIERARCHY.name(), 
            SourceType.CATAPP.name(),
            SourceType.CATATTACHAPP.name()};
    }

    /**
     * Same SH type name as in the constructor and the delete query.
     */
    @Override
    protected String getVersionDocumentType() {
        return SmartDocumentType.SH.name();
    }

    /**
     * Does nothing for SH documents.
     */
    protected void retrieveSmartstoreDocument() throws Exception {}
}
