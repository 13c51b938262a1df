/*
 * Works out which part numbers are new by comparing a previous export with the current set, and
 * lists the data language codes. The old parts are read from a UTF-16 CSV file, normalised with
 * Utils.stripPartNumber and put in a set. Every entry of the current set that is not in that set
 * is returned as new. All methods are static and share no state.
 */
package au.com.obbetix.fna.datafactory.smart.util;

import au.com.obbetix.datafactory.common.CSVReader;
import au.com.obbetix.datafactory.common.Language;
import au.com.obbetix.helper.datafactory.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class Utility {

	/**
	 * @return List of data language codes
	 */
	public static List<String> getDataLanguages() {
		// A fresh list of 16 codes is built on each call, in this fixed order.
		List<String> langList = new ArrayList<String>();
		langList.add(Language.Danish.getIsoCode() );
		langList.add(Language.German.getIsoCode() );
		langList.add(Language.English.getIsoCode() );
		langList.add(Language.Spanish.getIsoCode());
		langList.add(Language.Finnish.getIsoCode());
		langList.add(Language.French.getIsoCode());
		langList.add(Language.Hungarian.getIsoCode());
		langList.add(Language.Italian.getIsoCode());
		langList.add(Language.Portuguese.getIsoCode());
		langList.add(Language.Swedish.getIsoCode());
		langList.add(Language.Dutch.getIsoCode());
		langList.add(Language.Norwegian.getIsoCode());
		langList.add(Language.Turkish.getIsoCode());
		langList.add(Language.Czech.getLangCode());
		langList.add(Language.Greek.getLangCode());
		langList.add(Language.Polish.getLangCode());
		return langList;
	}
	
	public static HashSet<String> createFeuOldPartsList (File previousPartNum) throws Exception {
		HashSet<String> oldPartsList =  new HashSet<String>();
		// Try-with-resources closes the stream even when reading throws.
		try (FileInputStream in = new FileInputStream(previousPartNum)) {
			CSVReader  csvReader = new CSVReader(new InputStreamReader(in , "UTF-16"));
			String fields[];
			while ((fields = csvReader.readNext()) != null){
				// only rows with exactly three columns carry a part number
				if(fields.length == 3){
					String servicePart = Utils.stripPartNumber(fields[0]);
					// The set drops duplicate part numbers after stripping.
					oldPartsList.add(servicePart);
				}
			}
		}
		return oldPartsList;
	}
	
	public static List<String> createNewPartsList(HashSet<String> oldPartList , HashSet<String> currentPartList ) throws Exception{
		List<String> newPartList = new ArrayList<String>();
		// Output order follows HashSet iteration and is unspecified.
		for (String str : currentPartList) {
			// If old is {A,B} and current is {B,C}, the result is [C].
			if(oldPartList.contains(str));
			else {
				newPartList.add(str);
			}
		}
		return newPartList;
	}
	

}
