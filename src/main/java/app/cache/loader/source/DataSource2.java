/*
 * Empty interface typed by key and value; Repository keeps one as its source.
 */
package app.cache.loader.source;

public interface DataSource2<K, V> {
}
