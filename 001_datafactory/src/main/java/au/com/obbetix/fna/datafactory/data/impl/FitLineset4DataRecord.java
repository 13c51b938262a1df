/*
 * Holds one lineset record that adds six multi-valued paint columns to the chassis and record-type
 * fields inherited from FitLinesetDataRecord. Solr's binder fills the annotated arrays by field
 * name when a document is read into this bean. Its id piece is the record type followed by the
 * chassis number, so paint data plays no part in it.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class FitLineset4DataRecord extends FitLinesetDataRecord {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Typed String[] so the Solr field can carry several values. The getters and setters below
	 * hand the same array reference in and out without copying.
	 */
	@Field("PaintControlCode")
	private String[] paintControlCode;
	
	@Field("PaintSchematicCode")
	private String[] paintSchematicCode;
	
	@Field("PaintLocationCode")
	private String[] paintLocationCode;
	
	@Field("PaintBreakCode")
	private String[] paintBreakCode;
	
	@Field("PaintColorCode")
	private String[] paintColorCode;
	
	@Field("PaintDesc")
	private String[] paintDesc;
	
	public FitLineset4DataRecord(MetaData metaData) {
		super(metaData);
	}
	
	public FitLineset4DataRecord() {
		
	}
	

    /**
     * Appends recordType and then vehicleChassisNo with no separator, for example "4" and "X12"
     * give "4X12".
     */
    @Override
	protected void appendReconstructibleId(StringBuilder id) {
		id.append(recordType)
		  .append(vehicleChassisNo);
	}
    
	public String[] getPaintControlCode() {
		return paintControlCode;
	}

	public void setPaintControlCode(String[] paintControlCode) {
		this.paintControlCode = paintControlCode;
	}

	public String[] getPaintSchematicCode() {
		return paintSchematicCode;
	}

	public void setPaintSchematicCode(String[] paintSchematicCode) {
		this.paintSchematicCode = paintSchematicCode;
	}

	public String[] getPaintLocationCode() {
		return paintLocationCode;
	}

	public void setPaintLocationCode(String[] paintLocationCode) {
		this.paintLocationCode = paintLocationCode;
	}

	public String[] getPaintBreakCode() {
		return paintBreakCode;
	}

	public void setPaintBreakCode(String[] paintBreakCode) {
		this.paintBreakCode = paintBreakCode;
	}

	public String[] getPaintColorCode() {
		return paintColorCode;
	}

	public void setPaintColorCode(String[] paintColorCode) {
		this.paintColorCode = paintColorCode;
	}

	public String[] getPaintDesc() {
		return paintDesc;
	}

	public void setPaintDesc(String[] paintDesc) {
		this.paintDesc = paintDesc;
	}
}
