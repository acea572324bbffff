/*
 * Wraps the blocking Geocoder reverse lookup in an RxJava Single. Each subscription runs one
 * getFromLocation call for the stored coordinates and result limit on the subscribing thread, then
 * emits either the address list or the IOException. All four fields are fixed at construction, so
 * one instance repeats the same lookup for every subscriber.
 */
package com.oblera.android.rocket.location;

import android.location.Address;
import android.location.Geocoder;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GeocodeSingleOnSubscribe implements SingleOnSubscribe<List<Address>> {
    public final Geocoder geocoder;
    public final double latitude;
    public final double longitude;
    public final int maxResults;

    public GeocodeSingleOnSubscribe(Geocoder geocoder, double latitude, double longitude, int maxResults) {
        Intrinsics.checkParameterIsNotNull(geocoder, "geocoder");
        this.geocoder = geocoder;
        this.latitude = latitude;
        this.longitude = longitude;
        this.maxResults = maxResults;
    }

    @Override
    public void subscribe(SingleEmitter<List<Address>> emitter) throws Exception {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        try {
            // Runs synchronously on the subscribing thread; the returned list may be empty when
            // nothing is found.
            List<Address> geocoderResults = this.geocoder.getFromLocation(this.latitude, this.longitude, this.maxResults);
            // A null result throws here, outside the IOException catch, so it leaves subscribe
            // instead of reaching onSuccess.
            Intrinsics.checkExpressionValueIsNotNull(geocoderResults, "geocoder.getFromLocation…e, longitude, maxResults)");
            // Skipping emission once disposed keeps a result from going to a subscriber that has
            // already left.
            if (!emitter.isDisposed()) {
                emitter.onSuccess(geocoderResults);
            }
        } catch (IOException e) {
            // Geocoder failures are delivered to the subscriber instead of being thrown
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }
}
