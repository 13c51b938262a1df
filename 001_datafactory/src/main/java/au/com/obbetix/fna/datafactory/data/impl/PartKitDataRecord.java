/*
 * Describes one component entry of a part kit: the kit item, a component item, an engineering part
 * number, a lexicon code and a quantity, each bound to its Solr field by @Field. The
 * reconstructible id joins the kit item with the component and engineering numbers, so rows of one
 * kit are told apart by those two values. The lexicon code and quantity stay outside the id.
 */
package au.com.obbetix.fna.datafactory.data.impl;

import au.com.obbetix.datafactory.common.Utils;
import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.solr.client.solrj.beans.Field;

public class PartKitDataRecord extends BaseAbstractDataRecord
{
	private static final long serialVersionUID = 1L;

	@Field("KitItemCode")
	private String kitItemCode;

	@Field("KitComponentItemCode")
	private String kitComponentItemCode;

	@Field("EngineeringPartNumber")
	private String engineeringPartNumber;

	@Field("LexiconCode")
	private String lexiconCode;

	@Field("Quantity")
	private String quantity;

	public PartKitDataRecord(MetaData metaData)
	{
		super(metaData);
	}

	public PartKitDataRecord()
	{
	}

	/**
	 * @see au.com.obbetix.datafactory.data.BaseAbstractDataRecord#appendReconstructibleId(StringBuilder)
	 */
	@Override
	public void appendReconstructibleId(StringBuilder id)
	{
		// kitItemCode is appended raw, so an unset value appends "null", while the other two pass
		// through Utils.notNull first; kit "K1", component "C2", engineering "E3" give "K1C2E3".
		id.append(this.kitItemCode).append(Utils.notNull(this.kitComponentItemCode)).append(Utils.notNull(this.engineeringPartNumber));
	}

	public String getKitItemCode()
	{
		return this.kitItemCode;
	}

	public void setKitItemCode(String kitItemCode)
	{
		this.kitItemCode = kitItemCode;
	}
	
	public String getKitComponentItemCode()
	{
		return this.kitComponentItemCode;
	}

	public void setKitComponentItemCode(String kitComponentItemCode)
	{
		this.kitComponentItemCode = kitComponentItemCode;
	}
	
	public String getEngineeringPartNumber()
	{
		return this.engineeringPartNumber;
	}

	public void setEngineeringPartNumber(String engineeringPartNumber)
	{
		this.engineeringPartNumber = engineeringPartNumber;
	}

	public String getLexiconCode()
	{
		return this.lexiconCode;
	}

	public void setLexiconCode(String lexiconCode)
	{
		this.lexiconCode = lexiconCode;
	}

	public String getQuantity()
	{
		return this.quantity;
	}

	/**
	 * The quantity is kept as text exactly as set, and nothing in this class parses or checks it.
	 */
	public void setQuantity(String quantity)
	{
		this.quantity = quantity;
	}
}
