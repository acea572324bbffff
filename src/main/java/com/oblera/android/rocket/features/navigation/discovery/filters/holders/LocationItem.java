/*
 * Wraps a location with its radius as a filter row item, reporting TYPE_LOCATION so the factory
 * pairs it with LocationHolder, which reads the wrapped object.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders;

import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;

public class LocationItem implements FilterItem {

    public final LocationWithRadius locationWithRadius;

    public LocationItem(LocationWithRadius locationWithRadius) {
        this.locationWithRadius = locationWithRadius;
    }

    public LocationWithRadius getLocationWithRadius() {
        return locationWithRadius;
    }

    @Override public int getFilterType() {
        return FiltersFactory.TYPE_LOCATION;
    }
}
