/*
 * Declares EvictionReason, four causes given for a cache entry's eviction.
 */
package app.cache;

public interface CacheEventListener {

    public enum EvictionReason {
        CACHE_FULL,
        CONTENT_STALE,
        USER_FORCED,
        CACHE_MANAGER_TRIMMED
    }
}
