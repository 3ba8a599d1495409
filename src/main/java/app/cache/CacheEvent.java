package app.cache;

/**
 * What CacheEventDispatcher's handlers are given. They read nothing of it.
 */
public interface CacheEvent {
}
