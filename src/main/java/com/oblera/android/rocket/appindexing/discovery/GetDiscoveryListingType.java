package com.oblera.android.rocket.appindexing.discovery;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.Filters;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;
import com.oblera.android.rocket.utils.LocationConfig;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Sets the listing type from the flags of the current filters. Filters are mutable state, so the
 * result depends on the last setFilters call.
 */
public final class GetDiscoveryListingType {
  public Filters filters;

  public final FilterMapper filterMapper;
  public final HoustonConfigs houstonConfigs;
  public final Gson gson;

  public GetDiscoveryListingType(FilterMapper filterMapper, HoustonConfigs houstonConfigs,
      Gson gson) {
    this.filterMapper = filterMapper;
    this.houstonConfigs = houstonConfigs;
    this.gson = gson;
  }

  public final void setFilters(Filters filters) {
    this.filters = filters;
  }

  /**
   * Returns the listing type accordingly to the current filters
   */
  public final ListingType getListingType() {
    Filters currentFilters = filters;
    // With no filters set, the result is NONE, not HOMEPAGE.
    ListingType listingType = ListingType.NONE;

    if (currentFilters != null) {
      CharSequence queryText = currentFilters.getQueryText();
      ListingType.Companion companion = ListingType.Companion;

      // The same category id feeds both the category and the subcategory flags. At most one of
      // these flags can be false, so the mapper never needs a key with both false.
      listingType = companion.valueOf(new ListingType.ListingTypeWrapper(
          queryText == null || queryText.length() == 0,
          isNullOrDefaultCategory(currentFilters.getCategoryId()),
          isNullOrDefaultSubCategory(currentFilters.getCategoryId()),
          isNullOrDefaultLocation(currentFilters.getLocationWithRadius())));
    }

    return listingType;
  }

  /**
   * Returns true when there is no category, when it is the default one (all categories) or when
   * the category id belongs to a sub category.
   * @param categoryId The category id
   */
  public final boolean isNullOrDefaultCategory(String categoryId) {
    // A subcategory id counts as default here, so a subcategory never also counts as a chosen
    // category. A top-level id with no parent gives false.
    return !isNullOrDefaultSubCategory(categoryId)
        || categoryId == null
        || categoryId.length() == 0
        || Intrinsics.areEqual(categoryId, "ALL_CATEGORIES");
  }

  /**
   * Returns true when there is no location or when the location is the default one.
   * @param locationWithRadius The selected location
   */
  public final boolean isNullOrDefaultLocation(LocationWithRadius locationWithRadius) {
    if (locationWithRadius == null) {
      return true;
    }

    // A null or empty config makes Gson return null. That case and malformed JSON both fall back
    // to a default LocationConfig.
    String locationConfigString = houstonConfigs.getSearchMapFilterDefaultLocation();

    LocationConfig locationConfigDeserialized;

    try {
      locationConfigDeserialized = gson.fromJson(locationConfigString, LocationConfig.class);

      if (locationConfigDeserialized == null) {
        locationConfigDeserialized = new LocationConfig();
      }
    } catch (JsonSyntaxException e) {
      Timber.d(e);
      locationConfigDeserialized = new LocationConfig();
    }

    // Exact double equality: a location only counts as default when it matches the configured
    // coordinates bit for bit.
    return locationWithRadius.getLatitude() == locationConfigDeserialized.getLat()
        && locationWithRadius.getLongitude() == locationConfigDeserialized.getLon();
  }

  /**
   * Returns true when there is no category id, no matching category, no parent category or
   * parent category id, or if the parent category id is the default one.
   * @param categoryId the category id
   */
  public final boolean isNullOrDefaultSubCategory(String categoryId) {

    Category category;

    // Stays true unless the category is found and has a parent with a non-null id other than
    // ALL_CATEGORIES. So false means a real subcategory.
    boolean nullOrDefaultCategory = true;

    if (categoryId != null) {

      category = filterMapper.getCategoryById(categoryId);

      if (category != null) {

        Category parentCategory = category.getParentCategory();

        if (parentCategory != null) {

          String id = parentCategory.getId();

          if (id != null) {
            nullOrDefaultCategory = Intrinsics.areEqual(id, "ALL_CATEGORIES");
          }
        }
      }
    }

    return nullOrDefaultCategory;
  }
}
