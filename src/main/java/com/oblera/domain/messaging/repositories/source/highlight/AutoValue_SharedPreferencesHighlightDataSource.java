/*
 * Immutable value holder returned by SharedPreferencesHighlightDataSource.create; it keeps one
 * SharedPreferences and bases toString, equals and hashCode on that object alone.
 */
package com.oblera.domain.messaging.repositories.source.highlight;

import android.content.SharedPreferences;

public final class AutoValue_SharedPreferencesHighlightDataSource extends SharedPreferencesHighlightDataSource {

  public final SharedPreferences sharedPreferences;

  public AutoValue_SharedPreferencesHighlightDataSource(
      SharedPreferences sharedPreferences) {
    // Rejecting null here lets the getter, equals and hashCode dereference the field later without
    // a check.
    if (sharedPreferences == null) {
      throw new NullPointerException("Null sharedPreferences");
    }
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return sharedPreferences;
  }

  @Override
  public String toString() {
    return "SharedPreferencesHighlightDataSource{"
         + "sharedPreferences=" + sharedPreferences
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SharedPreferencesHighlightDataSource, not only this class, counts as equal when its
    // getter returns an equal SharedPreferences.
    if (o instanceof SharedPreferencesHighlightDataSource) {
      SharedPreferencesHighlightDataSource that = (SharedPreferencesHighlightDataSource) o;
      return this.sharedPreferences.equals(that.getSharedPreferences());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= sharedPreferences.hashCode();
    return h;
  }

}
