/*
 * Bundles paging, sorting, category, user, search, filter, location and avatar options into one
 * request parameter object, created only through the nested Builder. Callers set Builder values in
 * any order and then call build(), which copies each value into a new instance. The category
 * filter list and location are shared by reference, not copied. The constructor maps the
 * "ALL_CATEGORIES" category id to null.
 */
package com.oblera.android.rocket.rest.params;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;

import java.util.List;

public class GetAdsRequestParams {

    public int count;

    /**
     * Paging cursor, passed through unchanged and null when never set.
     */
    public String afterEndCursor;

    public String sortOrder;

    public String categoryId;

    public boolean loadCategories;

    public String userId;

    public String searchQuery;

    public List<CategoryFilter> categoryFilterList;

    public LocationWithRadius locationWithRadius;

    public int avatarSize;

    /**
     * Sentinel avatar size; any value greater than this makes shouldIncludeAvatar return true.
     */
    public static final int NO_AVATAR = 0;

    private GetAdsRequestParams(Builder builder) {
        count = builder.count;
        afterEndCursor = builder.afterEndCursor;
        sortOrder = builder.sortOrder;
        // "ALL_CATEGORIES" becomes null, the same as an unset id. For example,
        // setCategoryId("ALL_CATEGORIES") leads to getCategoryId() returning null, while "42"
        // stays "42". Calling equals on the literal also keeps a null builder value null without
        // throwing.
        categoryId = "ALL_CATEGORIES".equals(builder.categoryId) ? null : builder.categoryId;
        loadCategories = builder.loadCategories;
        userId = builder.userId;
        searchQuery = builder.searchQuery;
        locationWithRadius = builder.locationWithRadius;
        // The list reference is shared with the Builder, so later changes to that list show
        // through here.
        categoryFilterList = builder.categoryFilterList;
        avatarSize = builder.avatarSize;
    }

    public String getAfterEndCursor() {
        return afterEndCursor;
    }

    public int getAvatarSize() {
        return avatarSize;
    }

    public List<CategoryFilter> getCategoryFilterList() {
        return categoryFilterList;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getCount() {
        return count;
    }

    public LocationWithRadius getLocationWithRadius() {
        return locationWithRadius;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getUserId() {
        return userId;
    }

    public boolean shouldIncludeAvatar() {
        // Zero and negative sizes mean no avatar. For example, 0 or -1 returns false and 64
        // returns true.
        return avatarSize > NO_AVATAR;
    }

    public boolean shouldLoadCategories() {
        return loadCategories;
    }

    /**
     * Every setter returns this so calls can be chained. Fields left unset keep Java defaults (0,
     * false, null), except avatarSize.
     */
    public static class Builder {
        public int count;
        public String afterEndCursor;
        public String sortOrder;
        public String categoryId;
        public boolean loadCategories;
        public String userId;
        public String searchQuery;
        public List<CategoryFilter> categoryFilterList;
        public LocationWithRadius locationWithRadius;
        /**
         * Starts at NO_AVATAR, so no avatar is requested unless setAvatarSize is given a positive
         * value.
         */
        public int avatarSize = NO_AVATAR;

        /**
         * Each call creates a fresh instance from the current values, so one builder can produce
         * several variants.
         */
        public GetAdsRequestParams build() {
            return new GetAdsRequestParams(this);
        }

        /**
         * The only getter on the Builder; it returns the location set so far.
         */
        public LocationWithRadius getLocation() {
            return locationWithRadius;
        }

        public Builder setAfterEndCursor(String afterEndCursor) {
            this.afterEndCursor = afterEndCursor;
            return this;
        }

        public Builder setAvatarSize(int avatarSize) {
            this.avatarSize = avatarSize;
            return this;
        }

        public Builder setCategoryFilters(List<CategoryFilter> categoryFilters) {
            this.categoryFilterList = categoryFilters;
            return this;
        }

        public Builder setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        /**
         * Not validated, so zero or negative counts pass through unchanged.
         */
        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setLoadCategories(boolean loadCategories) {
            this.loadCategories = loadCategories;
            return this;
        }

        public Builder setLocation(LocationWithRadius locationWithRadius) {
            this.locationWithRadius = locationWithRadius;
            return this;
        }

        public Builder setSearchQuery(String searchQuery) {
            this.searchQuery = searchQuery;
            return this;
        }

        public Builder setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
