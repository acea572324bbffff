/*
 * Supplies the app's Geocoder, built on the Application context and on the default locale in
 * effect when it is created, which sets the language of returned addresses.
 */
package com.oblera.android.rocket.location;

import android.app.Application;
import android.location.Geocoder;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocationModule {
    public final Geocoder providesGeocoder$app_tayaraRelease(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        return new Geocoder(application, Locale.getDefault());
    }
}
