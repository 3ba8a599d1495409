/*
 * Wraps a single non-null string. getKey, toString, equals and hashCode all come from it, so two
 * instances with equal strings are the same key.
 */
package app.cache;

public class SimpleCacheKey implements CacheKey {
    public final String key;

    public SimpleCacheKey(String key) {
        // Rejecting null here lets equals and hashCode use key without checks.
        if (key == null) {
            throw new NullPointerException();
        }
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SimpleCacheKey)) {
            return false;
        }
        return this.key.equals(((SimpleCacheKey) o).key);
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    public String toString() {
        return this.key;
    }
}
