/*
 * Asks the fused location provider for the device's last known location, but only once the
 * location permissions are granted, and hands the outcome to the caller's success or failure
 * callback.
 */
package com.oblera.android.rocket.utils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.LocationServices;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import permissions.dispatcher.PermissionUtils;

public final class LocationServicesUtilsKt {

    /**
     * When the location permissions are not both granted, onFailure is called with null, so
     * it must accept null rather than an exception.
     */
    public static final void refreshCurrentLocation(Activity receiver,
                                                    Function1<? super Location, Unit> onSuccess,
                                                    Function1<? super Throwable, Unit> onFailure) {
        // A null activity or callback ends in an exception before any permission check.
        if (receiver == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$refreshCurrentLocation");
            throw null;
        } else if (onSuccess == null) {
            Intrinsics.checkParameterIsNotNull(null, "onSuccess");
            throw null;
        } else if (onFailure == null) {
            Intrinsics.checkParameterIsNotNull(null, "onFailure");
            throw null;
        } else if (!PermissionUtils.hasSelfPermissions(receiver, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})) {
            onFailure.invoke(null);
        } else {
            // getLastLocation returns the cached last fix rather than requesting a new one, so the
            // location passed to onSuccess can be null when none is available yet.
            Task<Location> locationTask = LocationServices.getFusedLocationProviderClient(receiver).getLastLocation();
            if (locationTask != null) {
                // Also registered with the activity, so the success callback is dropped once the
                // activity stops, like the failure listener below.
                locationTask.addOnSuccessListener(receiver, new OnSuccessListener<Location>() {
                    @Override
                    public final void onSuccess(Location location) {
                        onSuccess.invoke(location);
                    }
                });
                OnFailureListener failureListener = new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception e) {
                        // A null exception is refused with an exception rather than forwarded, so
                        // onFailure receives null only from the missing-permission path above.
                        if (e == null) {
                            Intrinsics.checkParameterIsNotNull(null, "it");
                            throw null;
                        }
                        onFailure.invoke(e);
                    }
                };
                // Registers the failure listener on the main thread, bound to the activity's lifecycle
                locationTask.addOnFailureListener(receiver, failureListener);
            }
        }
    }
}
