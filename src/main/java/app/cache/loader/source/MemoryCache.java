/*
 * Key-value store that Repository reads with get, where null means a miss, and fills with put
 * after a fetch.
 */
package app.cache.loader.source;

public interface MemoryCache<K, V> {
    V get(K key);

    void put(K key, V value);
}
