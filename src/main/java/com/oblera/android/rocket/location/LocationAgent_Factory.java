/*
 * Dagger factory for LocationAgent: get() pulls a Geocoder from its provider and builds a new
 * agent on every call, while newInstance builds one from a Geocoder already in hand.
 */
package com.oblera.android.rocket.location;

import android.location.Geocoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAgent_Factory implements Factory<LocationAgent> {
    public final Provider<Geocoder> geocoderProvider;

    public LocationAgent_Factory(Provider<Geocoder> geocoderProvider) {
        this.geocoderProvider = geocoderProvider;
    }

    @Override
    public LocationAgent get() {
        return new LocationAgent(this.geocoderProvider.get());
    }

    public static LocationAgent_Factory create(Provider<Geocoder> geocoderProvider) {
        return new LocationAgent_Factory(geocoderProvider);
    }

    public static LocationAgent newInstance(Geocoder geocoder) {
        return new LocationAgent(geocoder);
    }
}
