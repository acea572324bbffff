/*
 * Dagger factory that obtains the Geocoder from LocationModule. get() fetches the Application from
 * its provider and delegates to the static method. That method calls the module and turns a null
 * result into a NullPointerException, since the provider contract forbids null from this method.
 * Each call makes a new Geocoder.
 */
package com.oblera.android.rocket.location;

import android.app.Application;
import android.location.Geocoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModule_ProvidesGeocoder$app_tayaraReleaseFactory implements Factory<Geocoder> {
    public final Provider<Application> applicationProvider;
    public final LocationModule module;

    public LocationModule_ProvidesGeocoder$app_tayaraReleaseFactory(LocationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Geocoder get() {
        return providesGeocoder$app_tayaraRelease(this.module, this.applicationProvider.get());
    }

    public static LocationModule_ProvidesGeocoder$app_tayaraReleaseFactory create(LocationModule module, Provider<Application> applicationProvider) {
        return new LocationModule_ProvidesGeocoder$app_tayaraReleaseFactory(module, applicationProvider);
    }

    public static Geocoder providesGeocoder$app_tayaraRelease(LocationModule module, Application application) {
        Geocoder geocoder = module.providesGeocoder$app_tayaraRelease(application);
        // Only a non-null Geocoder is ever handed to injection.
        if (geocoder != null) {
            return geocoder;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
