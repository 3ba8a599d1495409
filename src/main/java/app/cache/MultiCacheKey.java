/*
 * A cache key made of a list of keys. equals and hashCode follow the list, so order matters, while
 * getKey reports only the first key's string.
 */
package app.cache;

import java.util.List;

public class MultiCacheKey implements CacheKey {
    public List<CacheKey> keys;

    /**
     * keys must be non-null and non-empty here, or get(0) throws.
     */
    public String getKey() {
        return this.keys.get(0).getKey();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MultiCacheKey)) {
            return false;
        }
        return this.keys.equals(((MultiCacheKey) o).keys);
    }

    public int hashCode() {
        return this.keys.hashCode();
    }

    public String toString() {
        return "MultiCacheKey:" + this.keys.toString();
    }
}
