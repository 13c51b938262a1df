/*
 * Chooses, for a data import, the record parser that matches a configured source type and the data
 * reader that matches a file format. init has to run before the other methods: it runs the base
 * setup, then turns the configured source type name into a SourceType constant and stores it in
 * sourceType. createRecordParser and getSourceType both read that field. createDataReader switches
 * on sourceFileFormatType, which this class reads but does not declare. It hands this factory to
 * the Unicode readers and leaves every other format to the base class. The remaining getters
 * return fixed strings or placeholder nulls.
 */
package au.com.obbetix.fna.datafactory.dataimport;

import au.com.obbetix.datafactory.common.DataSourcePropertiesReader;
import au.com.obbetix.datafactory.common.RepositoryType;
import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.dataimport.AbstractBuildersFactory;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.AbstractRecordParser;
import au.com.obbetix.datafactory.reader.IDataReader;
import au.com.obbetix.fna.datafactory.parser.impl.AttachDefDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.AttachDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.AvsCodeDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.AvsCodeFeuDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.AvsFamilyDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.AvsFamilyFeuDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.AvsGroupDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.CatAppDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.CatAttachAppDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.CatCommentDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.CatFeatureDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.CatFeatureFeuDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.CatHierarchyDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.CatPartTypeDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.CatVinDecodeDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.CatalogueDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.DataValidityDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.FitFeatureGroupTextFixedRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.FitFeatureMasterTextFixedRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.FitLinesetTextFixedRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.FitModelFamilyMasterTextFixedRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.FitModelFamilyTextFixedRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.FitModelMasterTextFixedRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.FitUnitGroupTextFixedRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.FnaCRawRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.HierarchyWithLexDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.IllustKeyDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.IndustryCodeDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.LexiconDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.LxFeuDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.MarketDefAppDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.MarketDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.ModelDescMapDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.ModelYearDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.PartKitDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.PartNumDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.PriceDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.PriceUsTextFixedRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.ProdFeatureDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.RectDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.RelPartNumDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.RelPartTypeDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.ServPartDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.SqlVersionDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.StandardPartLocatorDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.SupersessionDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.TagCodeDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.VcisCarDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.VcisTruckDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.VcisWersDescriptionDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.VehicleLineDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.VinCodeWmiDelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.parser.impl.VinsSqlDelimiteredRecordParser;
import au.com.obbetix.helper.datafactory.data.vdf.SourceType;
import au.com.obbetix.helper.datafactory.reader.impl.UnicodeDelimiteredDataReader;
import au.com.obbetix.helper.datafactory.reader.impl.UnicodeDelimiteredDataReaderWithFileGenerator;

import org.apache.commons.configuration.Configuration;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ObjectFactory extends AbstractBuildersFactory {
	/**
	 * Null until init succeeds, and only init assigns it. Calling createRecordParser or
	 * getSourceType before then throws NullPointerException, because both a switch on a null enum
	 * and a name() call on null throw.
	 */
	private SourceType sourceType;
	/**
	 * Public and not final, so any caller can overwrite it. getSourceLocation returns it
	 * unchanged, by default the text data.source.dir.
	 */
	public String sourceLocation = "data.source.dir";
	/**
	 * Public and not final. getStorageEndUrl turns a null here into an empty string, so callers
	 * never receive null from that getter.
	 */
	public String storageEndUrl = "-FNA";
	/**
	 * Nothing in this class assigns it. getDataSourceType returns whatever a caller has set, and
	 * null otherwise.
	 */
	public String dataSourceType;
 
	/**
	 * Must be called once before the factory hands out parsers. Any exception from the base init
	 * or from the source type lookup leaves sourceType as it was.
	 */
	public void init(RepositoryType repositoryType, Configuration conf, boolean doDataMonitoring) throws Exception
	{
		// The base setup runs first. If it throws, the source type is never read or assigned.
		super.init(repositoryType, conf, doDataMonitoring);
		// The name comes from the supplied Configuration through DataSourcePropertiesReader. This
		// class neither checks nor trims it.
		String source = DataSourcePropertiesReader.getSourceType(conf);
		// valueOf needs an exact, case-sensitive match with a constant name. For example,
		// CATALOGUE gives SourceType.CATALOGUE, while catalogue or a name with trailing spaces
		// throws IllegalArgumentException, and a null name throws NullPointerException.
		sourceType = SourceType.valueOf(source);
	}
	
	/**
	 * Builds a new parser on every call, always from the same three arguments. Every listed case
	 * assigns a parser and the default branch throws, so this method never returns null.
	 */
	protected AbstractRecordParser createRecordParser(MetaData metaData, String directoryName, SourceProcessMonitor monitor) throws Exception
	{
		AbstractRecordParser parser = null;
		
		// sourceType has to be set by init first. Adding a constant to SourceType without a
		// matching case here sends that constant to the exception in the default branch.
		switch (sourceType)
        {
			// Each case below maps exactly one constant to one parser class. The only shared
			// mapping is the three supersession constants further down.
			case RCT:
				parser = new RectDelimiteredRecordParser(metaData,directoryName, monitor); 
				break;
			case CATALOGUE: 
				parser = new CatalogueDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case CATFEATURE: 
				parser = new CatFeatureDelimiteredRecordParser(metaData, directoryName, monitor);
				break;		
			case CATPARTTYPE: 
				parser = new CatPartTypeDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case CATCOMMENT: 
				parser = new CatCommentDelimiteredRecordParser(metaData, directoryName, monitor);
				break;		
			case CATHIERARCHY:
				parser = new CatHierarchyDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case CATAPP:
				parser = new CatAppDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case CATATTACHAPP:
				parser = new CatAttachAppDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case PRODFEATURE:
				parser = new ProdFeatureDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case RELPARTNUM:
				parser = new RelPartNumDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case RELPARTTYPE:
				parser = new RelPartTypeDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case SERVPART:
				parser = new ServPartDelimiteredRecordParser(metaData, directoryName, monitor);
				break;	
			case PARTNUM:
				parser = new PartNumDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case ATTACHDEF:
				parser = new AttachDefDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case AVSCODE:
				parser = new AvsCodeDelimiteredRecordParser(metaData, directoryName, monitor);
				break;		
			case AVSFAMILY:
				parser = new AvsFamilyDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case AVSGROUP:
				parser = new AvsGroupDelimiteredRecordParser(metaData, directoryName, monitor);
				break;		
			case ILLUSTKEY:
				parser = new IllustKeyDelimiteredRecordParser(metaData, directoryName, monitor);
				break;	
			case ATTACH:
				parser = new AttachDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
             // MARKET and MARKETDEFAPP go to different parser classes, even though both receive
             // identical arguments.
             case MARKET:
                parser = new MarketDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case MARKETDEFAPP:
				parser = new MarketDefAppDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case PRICE:
				parser = new PriceDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			// SS, SS_REPL and SS_BRAZIL all construct SupersessionDelimiteredRecordParser with the
			// same arguments. Whatever separates these three sources therefore has to come from
			// metaData or directoryName, not from the choice of class.
			case SS:
				parser = new SupersessionDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case SS_REPL:
					parser = new SupersessionDelimiteredRecordParser(metaData, directoryName, monitor);
					break;
			case SS_BRAZIL:
				parser = new SupersessionDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case DATAVALIDITY:
				parser = new DataValidityDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case LX:
			parser = new LexiconDelimiteredRecordParser(metaData, directoryName, monitor);
			break;
			case VINDECODE: 
				parser = new CatVinDecodeDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			// FNAC is the only case that uses a Raw parser class instead of a Delimitered or
			// TextFixed one.
			case FNAC:
				parser = new FnaCRawRecordParser(metaData, directoryName, monitor);
				break;
			case TAGCODE:
				parser = new TagCodeDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case INDCODE: 
				parser = new IndustryCodeDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case HIERARCHYWITHLEX: 
				parser = new HierarchyWithLexDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case MODELYEAR:
				parser = new ModelYearDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case PARTKIT:
				parser = new PartKitDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case STANDARDPARTLOCATOR:
				parser = new StandardPartLocatorDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case VINCODEWMI:
				parser = new VinCodeWmiDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case LXFEU:
				parser = new LxFeuDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			// PRICE and PRICEUS use different parser classes. Changing one of them does not affect
			// the other.
			case PRICEUS:
				parser = new PriceUsTextFixedRecordParser(metaData, directoryName, monitor);
				break;
			case VCIS_CAR:
				parser = new VcisCarDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case VCIS_TRUCK:
				parser = new VcisTruckDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			// The seven FIT constants each have their own TextFixed parser class. None of them
			// share a parser with the delimited cases.
			case FITMODELMASTER:
              parser = new FitModelMasterTextFixedRecordParser(metaData, directoryName, monitor);
                break;
            case FITMODELFAMILY:
              parser = new FitModelFamilyTextFixedRecordParser(metaData, directoryName, monitor);
                break;
            case FITFEATUREMASTER:
              parser = new FitFeatureMasterTextFixedRecordParser(metaData, directoryName, monitor);
                break;
            case FITFEATUREGROUP:
              parser = new FitFeatureGroupTextFixedRecordParser(metaData, directoryName, monitor);
                break;
            case FITLINESET:
              parser = new FitLinesetTextFixedRecordParser(metaData, directoryName, monitor);
                break;
            case FITMODELFAMILYMASTER:
              parser = new FitModelFamilyMasterTextFixedRecordParser(metaData, directoryName, monitor);
                break;
            case FITUNITGROUP:
              parser = new FitUnitGroupTextFixedRecordParser(metaData, directoryName, monitor);
                break;
			case VINSQL:
				parser = new VinsSqlDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case MODELDESCMAP:
				parser = new ModelDescMapDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case VEHICLELINE:
				parser = new VehicleLineDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			// Each FEU constant gets its own parser class, separate from the matching constant
			// without the suffix. For example, AVSCODEFEU does not reuse the AVSCODE parser.
			case AVSCODEFEU:
				parser = new AvsCodeFeuDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case AVSFAMILYFEU:
				parser = new AvsFamilyFeuDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case CATFEATUREFEU:
				parser = new CatFeatureFeuDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case SQLVERSION:
				parser = new SqlVersionDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			case VCISWERSDESC:
				parser = new VcisWersDescriptionDelimiteredRecordParser(metaData, directoryName, monitor);
				break;
			// The message includes the constant's name, so the unsupported source type can be seen
			// in the error. The exception is a checked Exception, which callers must handle or
			// declare.
			default:
				throw new Exception("Unsupported source type: " + sourceType);
        }
		
		return parser;
	}
	
    /**
     * Returns the constant name that init parsed, so the value matches the configured text
     * exactly. For example, a configured VINSQL comes back as VINSQL.
     */
    public String getSourceType(){
    	return sourceType.name();
    }
	
	/**
	 * Only the two Unicode formats are handled in this class; any other format goes to the base
	 * implementation. The monitor and doPost values are passed through unchanged in every branch.
	 */
	public IDataReader createDataReader(Configuration config, SourceProcessMonitor monitor, boolean doPost) throws Exception {
		IDataReader dataReader = null;  
		// The format value comes from the base class. It must already be set when this method is
		// called, because a switch on a null enum value throws NullPointerException.
		switch (sourceFileFormatType) {
		case UNICODE:
			// Passes this factory itself along with the configuration, monitor and doPost flag.
			// The reader therefore receives the same factory instance that init configured.
			dataReader = new UnicodeDelimiteredDataReader(config, this, monitor, doPost);
			break;
		case UNICODEFILEGEN:
			// Receives the same arguments as the plain Unicode reader; only the reader class
			// differs.
			dataReader = new UnicodeDelimiteredDataReaderWithFileGenerator(config, this, monitor, doPost);
			break;			
		default:
			// For formats other than the two Unicode ones, whatever the base class returns, or
			// throws, reaches the caller unchanged.
			dataReader = super.createDataReader(config,monitor, doPost);
			break;
		}
		return dataReader;
	}

    /**
     * Returns null for every type string, including null. Callers must not expect a record object
     * from this factory.
     */
    public BaseAbstractDataRecord getObjectType(String type) throws Exception
    {
    	return null;
    }

	/**
	 * Creates no Spring context and always returns null, so a caller that uses the result without
	 * checking it gets a NullPointerException.
	 */
	public ClassPathXmlApplicationContext loadSpringContext()
	{
		return null;
	}
	
	
	/**
	 * Returns the public field as it currently stands, including any value a caller has assigned
	 * since construction.
	 */
	public String getSourceLocation() {
		return sourceLocation;
	}
	
	/**
	 * Guards against a caller having set the public field to null. With the default value this
	 * returns -FNA, so callers that append it to other text never see the word null.
	 */
	public String getStorageEndUrl() {
		return storageEndUrl == null ? "" : storageEndUrl;
	}

	/**
	 * No conversion or default is applied here; the result is null until a caller assigns the
	 * field.
	 */
	public String getDataSourceType() {
		return dataSourceType;
	}
}
