/*
 * A lazily created singleton that implements CacheEventListener with handlers that do nothing for
 * every event.
 */
package app.cache;

public class CacheEventDispatcher implements CacheEventListener {
    public static CacheEventDispatcher instance;

    /**
     * Synchronized so that concurrent first calls create a single instance. Because instance is
     * public and not final, a direct assignment changes what later calls return.
     */
    public static synchronized CacheEventDispatcher getInstance() {
        if (instance == null) {
            instance = new CacheEventDispatcher();
        }
        return instance;
    }

    public void onCacheHit(CacheEvent cacheEvent) {
    }

    public void onCacheMiss(CacheEvent cacheEvent) {
    }

    public void onCacheCleared(CacheEvent cacheEvent) {
    }

    public void onEntryAdded(CacheEvent cacheEvent) {
    }

    public void onEntryUpdated(CacheEvent cacheEvent) {
    }

    public void onEntryRemoved(CacheEvent cacheEvent) {
    }

    public void onEntryEvicted(CacheEvent cacheEvent) {
    }
}
