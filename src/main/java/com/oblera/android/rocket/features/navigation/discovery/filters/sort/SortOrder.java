/*
 * Holds one sort option with a key, a display name and a string resource id, built through the
 * nested Builder. The private constructor copies the builder's current fields. Builder fields that
 * are never set stay null for the strings and 0 for the resource id.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

public class SortOrder {

  /**
   * Each with method returns the same builder, so calls can be chained. build can be called more
   * than once and copies the current values each time.
   */
  public static class Builder {

    public int nameResId;
    public String key;
    public String name;

    public static Builder create() {
      return new Builder();
    }

    public SortOrder build() {
      return new SortOrder(this);
    }

    public Builder withKey(String key) {
      this.key = key;
      return this;
    }

    public Builder withName(String name) {
      this.name = name;
      return this;
    }

    public Builder withNameResId(int nameResId) {
      this.nameResId = nameResId;
      return this;
    }
  }

  public String key;
  public String name;
  public int nameResId;

  private SortOrder(Builder builder) {
    this.key = builder.key;
    this.name = builder.name;
    this.nameResId = builder.nameResId;
  }

  public String getKey(){
    return key;
  }

  public String getName() {
    return name;
  }

  public int getNameResId() {
    return nameResId;
  }
}
