/*
 * Holds the search filters read from a discovery deep link: a category, its id, a query text, a
 * price range and a parent category. Callers start with Builder.create(), chain setters in any
 * order and finish with build(), which copies the builder's current values into a new instance.
 * Fields that were never set stay null. The getters return the stored references, and the class
 * has no setters of its own.
 */
package com.oblera.android.rocket.deeplink.discovery;

import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRange;

class SearchDeepLinkFilters {

    private Category category;
    private String categoryId;
    private String query;
    private NumericRange priceRange;
    private Category parentCategory;

    /**
     * Copies every builder field here, so later builder calls do not change an instance that was
     * already built. The objects behind the references are shared, not copied.
     */
    private SearchDeepLinkFilters(Builder builder) {
        query = builder.query;
        categoryId = builder.categoryId;
        category = builder.category;
        parentCategory = builder.parentCategory;
        priceRange = builder.priceRange;
    }

    public Category getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    Category getParentCategory() {
        return parentCategory;
    }

    NumericRange getPriceRange() {
        return priceRange;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Each setter stores its argument, even null, and returns the same builder so calls chain.
     * Calling a setter twice keeps the last value.
     */
    public static class Builder {

        private Category category;
        private String categoryId;
        private String query;
        private NumericRange priceRange;
        private Category parentCategory;

        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        /**
         * Can be called more than once; each call gives a separate instance holding the builder's
         * values at that moment.
         */
        SearchDeepLinkFilters build() {
            return new SearchDeepLinkFilters(this);
        }

        public Builder category(Category category) {
            this.category = category;
            return this;
        }

        public Builder categoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        Builder parentCategory(Category parentCategory) {
            this.parentCategory = parentCategory;
            return this;
        }

        Builder priceRange(NumericRange priceRange) {
            this.priceRange = priceRange;
            return this;
        }

        public Builder query(String query) {
            this.query = query;
            return this;
        }
    }
}
