/*
 * Holds one snapshot of discovery filter choices: a category id, a location with radius, free
 * query text and a sort order key. Values are gathered on the nested Builder and copied into a new
 * Filters by build(). After that, only the category id has a setter, although all four fields are
 * public.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;

public class Filters {

  public String categoryId;
  public LocationWithRadius locationWithRadius;
  public String queryText;
  public String sortOrderKey;

  public String getCategoryId() {
    return categoryId;
  }

  public LocationWithRadius getLocationWithRadius() {
    return locationWithRadius;
  }

  public String getQueryText() {
    return queryText;
  }

  public String getSortOrderKey() {
    return sortOrderKey;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  /**
   * Private, so instances come only from Builder.build(). Note that the builder's sortOrder field
   * lands in sortOrderKey here.
   */
  private Filters(Builder builder) {
    categoryId = builder.categoryId;
    locationWithRadius = builder.locationWithRadius;
    queryText = builder.queryText;
    sortOrderKey = builder.sortOrder;
  }

  public static class Builder {
    public String categoryId;
    public LocationWithRadius locationWithRadius;
    public String queryText;
    public String sortOrder;

    public static Builder create() {
      return new Builder();
    }

    /**
     * Each call makes a new Filters from the builder's current values, and any field that was
     * never set stays null.
     */
    public Filters build() {
      return new Filters(this);
    }

    public Builder setCategoryId(String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    public Builder setLocationWithRadius(LocationWithRadius locationWithRadius) {
      this.locationWithRadius = locationWithRadius;
      return this;
    }

    public Builder setQueryText(String queryText) {
      this.queryText = queryText;
      return this;
    }

    public Builder setSortOrder(String sortOrder) {
      this.sortOrder = sortOrder;
      return this;
    }
  }
}
