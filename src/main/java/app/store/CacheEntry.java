/*
 * Holds one cached string with its save time and lifetime in milliseconds.
 */
package app.store;

public final class CacheEntry {
	public String value;
	public long savedAt;

	public long maxAgeMs;
}
