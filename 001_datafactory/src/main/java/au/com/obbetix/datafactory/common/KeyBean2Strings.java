/*
 * Pairs two strings into one value whose equality and hash cover both parts, null parts included,
 * so the pair can act as a hash map key.
 */
package au.com.obbetix.datafactory.common;

import org.apache.commons.lang.ObjectUtils;

/**
 * Map key made of two strings.
 */
public class KeyBean2Strings {

	private final String key1;

	private final String key2;

	public KeyBean2Strings(String key1, String key2) {
		this.key1 = key1;
		this.key2 = key2;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof KeyBean2Strings)) {
			return false;
		}
		KeyBean2Strings other = (KeyBean2Strings) obj;
		return ObjectUtils.equals(key1, other.key1) && ObjectUtils.equals(key2, other.key2);
	}

	@Override
	public int hashCode() {
		// Null parts hash to 0 and the order counts, so ("a", null) gives 97 * 31 and (null, "a")
		// gives 97.
		return ObjectUtils.hashCode(key1) * 31 + ObjectUtils.hashCode(key2);
	}
}
