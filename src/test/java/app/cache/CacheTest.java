/*
 * Checks the cache keys' equality rules and that CacheEventDispatcher is one shared instance whose
 * seven handlers accept an event without throwing.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class CacheTest {
    private static MultiCacheKey multi(CacheKey... keys) {
        MultiCacheKey key = new MultiCacheKey();
        // Sets the public keys list directly; order matters for equality below.
        key.keys = Arrays.asList(keys);
        return key;
    }

    @Test
    public void simpleCacheKeyComparesByValueAndRefusesNull() {
        assertEquals(new SimpleCacheKey("a"), new SimpleCacheKey("a"));
        assertEquals(new SimpleCacheKey("a").hashCode(), new SimpleCacheKey("a").hashCode());
        assertNotEquals(new SimpleCacheKey("a"), new SimpleCacheKey("b"));
        // A null value is refused at construction, with NullPointerException.
        assertThrows(NullPointerException.class, () -> new SimpleCacheKey(null));
    }

    @Test
    public void multiCacheKeyUsesFirstKeyAndKeepsOrder() {
        SimpleCacheKey a = new SimpleCacheKey("a");
        SimpleCacheKey b = new SimpleCacheKey("b");
        // For keys (a, b) getKey returns "a", the first key's value.
        assertEquals("a", multi(a, b).getKey());
        assertEquals(multi(a, b), multi(new SimpleCacheKey("a"), new SimpleCacheKey("b")));
        assertEquals(multi(a, b).hashCode(), multi(a, b).hashCode());
        // Same keys in another order are not equal.
        assertNotEquals(multi(a, b), multi(b, a));
        // A one-key multi key is still not equal to that key alone.
        assertNotEquals(multi(a), a);
    }

    @Test
    public void dispatcherIsSharedAndDropsEvents() {
        CacheEventDispatcher dispatcher = CacheEventDispatcher.getInstance();
        assertSame(dispatcher, CacheEventDispatcher.getInstance());
        // CacheEvent has no methods, so an empty anonymous one is enough.
        CacheEvent event = new CacheEvent() {
        };
        dispatcher.onCacheHit(event);
        dispatcher.onCacheMiss(event);
        dispatcher.onCacheCleared(event);
        dispatcher.onEntryAdded(event);
        dispatcher.onEntryUpdated(event);
        dispatcher.onEntryRemoved(event);
        dispatcher.onEntryEvicted(event);
    }
}
