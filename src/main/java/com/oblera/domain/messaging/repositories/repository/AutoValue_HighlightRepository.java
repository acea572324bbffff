/*
 * Wraps one highlight data source as a value object whose equality, hash and string form all come
 * from that source. The constructor throws NullPointerException on null, so every later comparison
 * can dereference the field without a check.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.repositories.source.highlight.HighlightDataSource;

public final class AutoValue_HighlightRepository extends HighlightRepository {

  public final HighlightDataSource dataSource;

  public AutoValue_HighlightRepository(
      HighlightDataSource dataSource) {
    if (dataSource == null) {
      throw new NullPointerException("Null dataSource");
    }
    this.dataSource = dataSource;
  }

  @Override
  public HighlightDataSource getDataSource() {
    return dataSource;
  }

  @Override
  public String toString() {
    return "HighlightRepository{"
         + "dataSource=" + dataSource
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any HighlightRepository through getDataSource; the hash is 1000003 XOR the source's
    // hash.
    if (o instanceof HighlightRepository) {
      HighlightRepository that = (HighlightRepository) o;
      return (this.dataSource.equals(that.getDataSource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= dataSource.hashCode();
    return h;
  }

}
