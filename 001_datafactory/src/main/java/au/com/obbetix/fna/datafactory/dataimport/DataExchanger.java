/*
 * Carries shared lookup data for an IDataExchanger: a map from VIN prefix to category type, and a
 * feature map keyed by pairs of strings. The builders factory is fixed at construction, while both
 * maps stay null until their setters are called, so callers must fill them before reading.
 */
package au.com.obbetix.fna.datafactory.dataimport;

import au.com.obbetix.datafactory.common.KeyBean2Strings;
import au.com.obbetix.datafactory.dataimport.IBuildersFactory;
import au.com.obbetix.datafactory.monitor.IDataExchanger;

import java.util.ArrayList;
import java.util.Map;

public class DataExchanger implements IDataExchanger
{
    /**
     * Null until setVinPrefixCatTypeMap is called; the setter keeps the caller's map itself, so
     * later changes to that map show through here.
     */
    private Map<String, String> vinPrefixCatTypeMap;

    /**
     * Each key pairs two strings and maps to a list of strings; like the other map, it holds
     * whatever reference was last set.
     */
    private Map<KeyBean2Strings, ArrayList<String>> featureAVSMap;
		
    private IBuildersFactory factory;

	/**
	 * Only the factory is set here; neither map is built by this class.
	 */
	public DataExchanger(IBuildersFactory factory) {
        this.factory = factory;
    }

    public Map<String, String> getVinPrefixCatTypeMap() {
		return vinPrefixCatTypeMap;
	}

	/**
	 * @param vinPrefixCatTypeMap the vinPrefixCatTypeMap to set
	 */
	public void setVinPrefixCatTypeMap(Map<String, String> vinPrefixCatTypeMap) {
		this.vinPrefixCatTypeMap = vinPrefixCatTypeMap;
	}

	/**
	 * @return the featureAVSMap
	 */
	public Map<KeyBean2Strings, ArrayList<String>> getFeatureAVSMap() {
		return featureAVSMap;
	}

	/**
	 * @param featureAVSMap the featureAVSMap to set
	 */
	public void setFeatureAVSMap(Map<KeyBean2Strings, ArrayList<String>> featureAVSMap) {
		this.featureAVSMap = featureAVSMap;
	}

	/**
	 * @return the builders factory
	 */
	public IBuildersFactory getBuildersFactory() {
		return factory;
	}


}
