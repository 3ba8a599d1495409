/*
 * A cache entry's identity: a string from getKey, and explicitly declared equals and hashCode.
 */
package app.cache;

public interface CacheKey {
    boolean equals(Object obj);

    String getKey();

    int hashCode();
}
