/*
 * Reverse-geocodes a coordinate pair lazily: the Observable calls Geocoder.getFromLocation for at
 * most one result only when subscribed, then maps the list through
 * GenerateLocationAddress$execute$2. An IOException from the geocoder, or an empty result list,
 * reaches subscribers as an error instead of a value.
 */
package com.oblera.domain.messaging.ui.actions;

import android.location.Address;
import android.location.Geocoder;

import com.oblera.domain.messaging.model.LocationAddress;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public final class GenerateLocationAddress {
    public final Observable<LocationAddress> execute(final Geocoder geoCoder, final double latitude, final double longitude) {
        if (geoCoder != null) {
            // fromCallable defers the blocking lookup until subscription, so the subscriber's
            // scheduler decides which thread runs it.
            Observable<LocationAddress> map = Observable.fromCallable(new Callable<List<? extends Address>>() {
                @Override
                public final List<Address> call() throws IOException {
                    return geoCoder.getFromLocation(latitude, longitude, 1);
                }
            }).map(GenerateLocationAddress$execute$2.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(map, "Observable.fromCallable \u2026BoundsException()\n      }");
            return map;
        }
        // A null Geocoder throws at call time, before any Observable is created.
        Intrinsics.checkParameterIsNotNull(geoCoder, "geoCoder");
        throw null;
    }
}
