/*
 * Solr-mapped bean pairing an illustration key with an attachment file name. The key comes first
 * in the record's id part, then the file name, so one key with two files gives two ids.
 */
package au.com.obbetix.helper.datafactory.data.impl.vdf;

import au.com.obbetix.datafactory.data.BaseAbstractDataRecord;
import au.com.obbetix.datafactory.data.MetaData;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.beans.Field;

/**
 * Infostore record of the ILLUSTKEY source: an illustration key and its attachment file.
 */
public class IllustKeyDataRecord extends BaseAbstractDataRecord {

	private static final long serialVersionUID = 1L;

	@Field("AttachFileName")
	private String attachFileName;

	@Field("IllustrationKey")
	private String illustrationKey;

	public IllustKeyDataRecord() {
	}

	public IllustKeyDataRecord(MetaData metaData) {
		super(metaData);
	}

	@Override
	protected void appendReconstructibleId(StringBuilder id) {
		// Both values are trimmed and null becomes empty: key "K1" with file " a.png" adds
		// "K1|a.png".
		id.append(StringUtils.trimToEmpty(this.illustrationKey)).append('|').append(StringUtils.trimToEmpty(this.attachFileName));
	}

	public String getAttachFileName() {
		return attachFileName;
	}

	public void setAttachFileName(String attachFileName) {
		this.attachFileName = attachFileName;
	}

	public String getIllustrationKey() {
		return illustrationKey;
	}

	public void setIllustrationKey(String illustrationKey) {
		this.illustrationKey = illustrationKey;
	}
}
