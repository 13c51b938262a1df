/*
 * Turns one line of a supersession source into a SupersessionDataRecord, choosing the layout by
 * source name and field count. A source whose name contains STATUS.TXT is split on tabs and must
 * have 13 fields. Any other source is read by CSVReader with comma separators and single quotes: 9
 * columns give a replacement record and 6 give a VDF record. Header lines come back as null, and
 * any other field count raises a ParseException. Each accepted record gets its source type and a
 * fresh id from generateId.
 */
package au.com.obbetix.fna.datafactory.parser.impl;

import au.com.obbetix.datafactory.common.CSVReader;
import au.com.obbetix.datafactory.data.IDataRecord;
import au.com.obbetix.datafactory.data.MetaData;
import au.com.obbetix.datafactory.monitor.SourceProcessMonitor;
import au.com.obbetix.datafactory.parser.DelimiteredRecordParser;
import au.com.obbetix.fna.datafactory.data.impl.SupersessionDataRecord;
import au.com.obbetix.helper.datafactory.data.vdf.SourceType;

import java.io.IOException;
import java.io.StringReader;
import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

public class SupersessionDelimiteredRecordParser extends DelimiteredRecordParser {
	private final char[] quotes = {'\''};
	private final char[] separators = {','};
	private static final String BRAZIL_SOURCE_NAME="STATUS.TXT";
	private static final int RECORD_LENGTH_VDF = 6;
	private static final int RECORD_LENGTH_SP_REPL = 9;
    private static final int RECORD_LENGTH_BRAZIL = 13;
	private static final String HEADER_STRING = "Supersession";
    private static final String HEADER_STRING_BRAZIL = "popin";
    

	public SupersessionDelimiteredRecordParser(MetaData metaData, String parentDirectory, SourceProcessMonitor spm){
		super(metaData, parentDirectory, spm);
	}
    
	@Override
	public IDataRecord parseDelimiteredRecord(String record) throws ParseException {
		SupersessionDataRecord supersessionRecord = new SupersessionDataRecord(metaData);
		//Brazil records are split by tab; the old and new part IDs (e.g. CCC/A/B/UUU) are reformatted without spaces
        if(metaData.getMetaSourcename().contains(BRAZIL_SOURCE_NAME)){
               // The -1 limit keeps trailing empty fields, so a line ending in tabs still counts
               // all 13 fields and is not rejected by the length check.
               String [] fields = record.split("\\t", -1);
               // Header detection runs before the length check, so a header row of any width
               // returns null instead of failing.
               if(fields[0].contains(HEADER_STRING_BRAZIL))
                   return null; // the header line
               if(fields.length == RECORD_LENGTH_BRAZIL) {
            	   // Only field 0 (old part), field 8 (new part) and fields 5 to 7 (the three
            	   // descriptions) are read; fields 1 to 4 and 9 to 12 are ignored.
            	   supersessionRecord.setOldServicePartNumber(formatBrazilPart(fields[0]));
                   supersessionRecord.setNewServicePartNumber(formatBrazilPart(fields[8])); 
                   // This layout carries no indicator or quantity, so every Brazil record gets S
                   // and 1.
                   supersessionRecord.setOsiIndicator("S");
                   supersessionRecord.setQuantity("1"); 
                   supersessionRecord.setPortugeseDescription(fields[5]);
                   supersessionRecord.setSpanishDescription(fields[6]);
                   supersessionRecord.setEnglishDescription(fields[7]);
                   supersessionRecord.setMetaSourceType(SourceType.SS_BRAZIL.name());
                   supersessionRecord.setId(generateId());
            } else
                throw new ParseException("Record must contain " + RECORD_LENGTH_BRAZIL + " fields. Actual record is: " + record, 0);
        }
		else{        
            CSVReader csvr = new CSVReader(new StringReader(record), separators,quotes);
            try {
                String [] columns = csvr.readNext();
                // The popin check also catches a Brazil-style header inside a comma file; either
                // header gives a null record, not an exception.
                if(columns[0].equals(HEADER_STRING) || columns[0].contains(HEADER_STRING_BRAZIL))
                    supersessionRecord = null;
                else if(columns.length == RECORD_LENGTH_SP_REPL){
                    // With an empty sub-code and an empty extension, the old part is just column
                    // 1, e.g. Q1S034800, with no leading space or trailing dash.
                    StringBuilder oldPartSB = new StringBuilder();
                    if(columns[0].length()>0) //the sub-code, e.g. ETR, HND etc, is followed by a space when present
                        oldPartSB.append(columns[0]).append(" ");
                    oldPartSB.append(columns[1]);
                    if(columns[2].length() > 0)//populate 3rd string with part ID extension hence need to prepend it with "-"  
                        oldPartSB.append("-").append(columns[2]);//Old Part ID = old part sub-code + old part number with optional dash (-) + old part number extension
                    String oldPartDelimitered = oldPartSB.toString();//E.g. RGT Q1S034800-A1
                    supersessionRecord.setOldServicePartNumber(oldPartDelimitered); 
                    supersessionRecord.setOsiIndicator(columns[3]);
                    StringBuilder newPartSB = new StringBuilder();
                    if(columns[4].length()>0) //the sub-code, e.g. ETR, HND etc, is followed by a space when present
                        newPartSB.append(columns[4]).append(" ");
                    newPartSB.append(columns[5]);
                    if(columns[6].length() > 0)
                        newPartSB.append("-").append(columns[6]);
                    String newPartDelimitered = newPartSB.toString();
                    supersessionRecord.setNewServicePartNumber(newPartDelimitered);
                    supersessionRecord.setQuantity(columns[7]); 
                    // trimToEmpty turns a null or blank column into an empty string before the
                    // quote check, so a value 'Replaced ends up stored as Replaced.
                    String comments = StringUtils.trimToEmpty(columns[8]);
                    
                    // strip a trailing space and a leading quote
                    if(comments.endsWith(" "))
                        comments = comments.substring(0,comments.length()-1);
                    if(comments.startsWith("'"))
                        comments = comments.substring(1);
                    supersessionRecord.setComments(comments);
                    supersessionRecord.setMetaSourceType(SourceType.SS_REPL.name());
                    supersessionRecord.setId(generateId());
                    
                }
                else if(columns.length == RECORD_LENGTH_VDF){
                	// Every character that is not a letter, digit or underscore is dropped, so
                	// AB-12 3 becomes AB123.
                	supersessionRecord.setOldServicePartNumber(columns[0].replaceAll("[^\\w]", ""));
                	supersessionRecord.setNewServicePartNumber(columns[1].replaceAll("[^\\w]", ""));
                	supersessionRecord.setQuantity(columns[2]);
                	supersessionRecord.setGroup(columns[3]);
                	supersessionRecord.setOsiIndicator(columns[4]);
                	// A blank lexicon code is stored as null, not as an empty string.
                	supersessionRecord.setLexiconCode(StringUtils.trimToNull(columns[5]));
                	supersessionRecord.setMetaSourceType(SourceType.VDF.name());
                	supersessionRecord.setId(generateId());
                    
                }else {// If the current record contains neither 9 nor 6 fields, throw an exception
                    supersessionRecord = null;
                    throw new ParseException("Record must contain at least " + RECORD_LENGTH_VDF
                            + " records. Actual record is: " + record, 0);
                }
            } catch (IOException e) {
                // The reader's IOException is rethrown as a ParseException with the raw line
                // appended, so callers handle a single exception type.
                throw new ParseException(e.getMessage()+" ,at line :"+ record, 0);
            }
        }
        return supersessionRecord;
	}
    //Joins the "/" separated tokens without spaces, with the second token placed before the first
    private static String formatBrazilPart(String s){
        StringBuilder sb = new StringBuilder();
        // StringUtils.split treats adjacent slashes as one and drops empty tokens, so a value with
        // no slash gives one token and an empty result. Worked example: CCC/A/B/UUU gives tokens
        // CCC, A, B, UUU and returns ACCCBUUU; C C/A gives ACC.
        String[] tokens = StringUtils.split(s, "/");
        if(tokens.length > 1)
        		sb.append(StringUtils.replace(tokens[1], " ", "")).append(StringUtils.replace(tokens[0], " ", ""));
        if(tokens.length > 2)
        		for(int i=2; i < tokens.length; i++)
        			sb.append(StringUtils.replace(tokens[i], " ", ""));
        return sb.toString();
    }
    
}
