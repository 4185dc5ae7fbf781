/*
 * Keeps strings in one process-wide concurrent map. get returns a value only while its entry is
 * younger than its max age; otherwise it removes the entry and returns null.
 */
package app.store;

import java.util.concurrent.ConcurrentHashMap;

public abstract class StringCache {
	public static final ConcurrentHashMap cache;

	static {
		cache = new ConcurrentHashMap();
	}

	public static String get(String key) {
		String value = null;
		ConcurrentHashMap cache = StringCache.cache;
		if (cache != null) {
			CacheEntry entry = (CacheEntry)cache.get(key);
			if (entry != null) {
				long savedAt = entry.savedAt;
				long maxAgeMs = entry.maxAgeMs;
				if (System.currentTimeMillis() - savedAt < maxAgeMs) {
					value = entry.value;
					if (value != null) {
						return value;
					}
				}

				cache.remove(key);
				return null;
			}
		}

		return value;
	}

	public static void put(String key, String value) {
		if (value == null) {
			// Null is stored as an empty string, so a later get returns "" rather than null.
			value = "";
		}

		ConcurrentHashMap cache = StringCache.cache;
		CacheEntry entry = (CacheEntry)cache.get(key);
		if (entry == null) {
			entry = new CacheEntry();
		}

		entry.value = value;
		// 86400000 ms is 24 hours, and each put restarts the age of the entry.
		entry.maxAgeMs = 86400000;
		entry.savedAt = System.currentTimeMillis();
		cache.put(key, entry);
	}
}
