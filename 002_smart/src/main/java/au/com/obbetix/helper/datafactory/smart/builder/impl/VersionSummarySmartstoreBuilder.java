package au.com.obbetix.helper.datafactory.smart.builder.impl;

import au.com.obbetix.datafactory.data.VersionRecord;
import au.com.obbetix.datafactory.smart.data.VersionSummaryRecord;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Builds the VERSIONSUMMARY document from the VERSION documents.
 */
public class VersionSummarySmartstoreBuilder {

	/**
	 * @return the summary: one entry <code>versionDocType|versionDate|descriptor</code> per
	 *         descriptor of each VERSION document (an empty descriptor for one without any), in
	 *         the order of the list
	 */
	public static VersionSummaryRecord createVersionSummaryDocument(List<VersionRecord> versionRecords) {
		List<String> entries = new ArrayList<String>();
		for (VersionRecord version : versionRecords) {
			StringBuilder prefix = new StringBuilder();
			prefix.append(StringUtils.trimToEmpty(version.getVersionDocType())).append('|')
					.append(StringUtils.trimToEmpty(version.getVersionDate())).append('|');
			String[] descriptors = version.getVersionDescriptors();
			if (descriptors == null || descriptors.length == 0) {
				entries.add(prefix.toString());
			} else {
				for (String descriptor : descriptors) {
					entries.add(prefix.toString() + descriptor);
				}
			}
		}
		VersionSummaryRecord summary = new VersionSummaryRecord();
		summary.setVersionSummary(entries.toArray(new String[entries.size()]));
		return summary;
	}
}
