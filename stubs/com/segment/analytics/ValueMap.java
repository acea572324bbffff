// Stand-in for Segment's analytics-android ValueMap (com.segment.analytics.ValueMap), which no
// registry here serves: a String-keyed map with the typed helpers the app calls.
package com.segment.analytics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ValueMap implements Map<String, Object> {
  private final Map<String, Object> delegate = new LinkedHashMap<>();

  public ValueMap putValue(String key, Object value) {
    delegate.put(key, value);
    return this;
  }

  /** The value as text: a String as it is, any other value through toString(), null when absent. */
  public String getString(String key) {
    Object value = delegate.get(key);
    if (value instanceof String) return (String) value;
    return value != null ? String.valueOf(value) : null;
  }

  @Override public int size() { return delegate.size(); }
  @Override public boolean isEmpty() { return delegate.isEmpty(); }
  @Override public boolean containsKey(Object key) { return delegate.containsKey(key); }
  @Override public boolean containsValue(Object value) { return delegate.containsValue(value); }
  @Override public Object get(Object key) { return delegate.get(key); }
  @Override public Object put(String key, Object value) { return delegate.put(key, value); }
  @Override public Object remove(Object key) { return delegate.remove(key); }
  @Override public void putAll(Map<? extends String, ?> map) { delegate.putAll(map); }
  @Override public void clear() { delegate.clear(); }
  @Override public Set<String> keySet() { return delegate.keySet(); }
  @Override public Collection<Object> values() { return delegate.values(); }
  @Override public Set<Entry<String, Object>> entrySet() { return delegate.entrySet(); }
  @Override public boolean equals(Object other) { return other instanceof Map && delegate.equals(other); }
  @Override public int hashCode() { return delegate.hashCode(); }
  @Override public String toString() { return delegate.toString(); }
}
