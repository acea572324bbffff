/*
 * Holds the parameters of a map search as a mutable value object. The nested Builder gathers them
 * through chained with* calls, and build copies them into a new bundle. Coordinates start at the
 * builder's unset marker; build fills them from the pin location only when both are still unset.
 * The public no-arg constructor instead leaves every field at Java defaults, so such a bundle
 * reports coordinates of 0.0, not -181.0.
 */
package com.oblera.android.rocket.map;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRange;
import com.oblera.android.rocket.rest.model.ads.PinLocation;

public class MapLocationBundle {
    public String categoryId;
    public Fragment fragment;
    public boolean isBuyer;
    public PinLocation location;
    public NumericRange priceRange;
    public double radius;
    public String search;
    public String sortOrder;
    public double latitude;
    public double longitude;

    public static class Builder {
        public String categoryBuilder;
        public Fragment fragmentBuilder;
        public boolean isBuyerBuilder;
        public PinLocation pinLocationBuilder;
        public NumericRange priceRangeBuilder;
        public String searchBuilder;
        public String sortOrderBuilder;
        // -181.0 lies outside the valid coordinate range and marks a coordinate as not set
        public double latitudeBuilder = -181.0d;
        public double longitudeBuilder = -181.0d;
        /**
         * Stays 0.0 unless withRadius is called.
         */
        public double radiusBuilder;

        public static Builder create() {
            return new Builder();
        }

        /**
         * build changes the builder itself, so after one build with a pin the coordinates count as
         * set. A later withLocation with another pin will not refill them on the next build.
         */
        public MapLocationBundle build() {
            // The fallback needs both coordinates unset, and the exact comparison works because
            // the marker is always the same literal. Example: withLocation(pin at 59.9, 10.7)
            // alone yields 59.9, 10.7. Adding withLatitude(60.0) yields 60.0 and -181.0, and the
            // pin is ignored.
            if (this.pinLocationBuilder != null && this.latitudeBuilder == -181.0d && this.longitudeBuilder == -181.0d) {
                this.latitudeBuilder = this.pinLocationBuilder.getLat();
                this.longitudeBuilder = this.pinLocationBuilder.getLon();
            }
            return new MapLocationBundle(this);
        }

        public Builder withBuyer(boolean isBuyerBuilder) {
            this.isBuyerBuilder = isBuyerBuilder;
            return this;
        }

        public Builder withCategoryId(String categoryBuilder) {
            this.categoryBuilder = categoryBuilder;
            return this;
        }

        public Builder withFragment(Fragment fragment) {
            this.fragmentBuilder = fragment;
            return this;
        }

        public Builder withLatitude(double latitudeBuilder) {
            this.latitudeBuilder = latitudeBuilder;
            return this;
        }

        /**
         * Only the reference is stored here; the pin's coordinates are read later, in build.
         */
        public Builder withLocation(PinLocation pinLocation) {
            this.pinLocationBuilder = pinLocation;
            return this;
        }

        public Builder withLongitude(double longitudeBuilder) {
            this.longitudeBuilder = longitudeBuilder;
            return this;
        }

        public Builder withPriceRange(NumericRange numericRange) {
            this.priceRangeBuilder = numericRange;
            return this;
        }

        public Builder withRadius(double radiusBuilder) {
            this.radiusBuilder = radiusBuilder;
            return this;
        }

        public Builder withSearch(String searchBuilder) {
            this.searchBuilder = searchBuilder;
            return this;
        }

        public Builder withSortOrder(String sortOrderBuilder) {
            this.sortOrderBuilder = sortOrderBuilder;
            return this;
        }
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public Fragment getFragment() {
        return this.fragment;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public PinLocation getLocation() {
        return this.location;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public NumericRange getPriceRange() {
        return this.priceRange;
    }

    public double getRadius() {
        return this.radius;
    }

    public String getSearch() {
        return this.search;
    }

    public String getSortOrder() {
        return this.sortOrder;
    }

    public boolean isBuyer() {
        return this.isBuyer;
    }

    /**
     * Builds an empty bundle whose fields stay null, false or 0.0 until set directly.
     */
    public MapLocationBundle() {
    }

    /**
     * Reachable only through Builder.build. References are copied, so the fragment, pin and price
     * range are shared with the builder.
     */
    private MapLocationBundle(Builder builder) {
        this.fragment = builder.fragmentBuilder;
        this.latitude = builder.latitudeBuilder;
        this.longitude = builder.longitudeBuilder;
        this.radius = builder.radiusBuilder;
        this.isBuyer = builder.isBuyerBuilder;
        this.sortOrder = builder.sortOrderBuilder;
        this.categoryId = builder.categoryBuilder;
        this.search = builder.searchBuilder;
        this.location = builder.pinLocationBuilder;
        this.priceRange = builder.priceRangeBuilder;
    }
}
