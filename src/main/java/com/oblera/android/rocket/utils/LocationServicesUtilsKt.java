package com.oblera.android.rocket.utils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import a.h.b.d.q.a0;
import a.h.b.d.q.k0;
import com.google.android.gms.tasks.TaskExecutors;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.LocationServices;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import permissions.dispatcher.PermissionUtils;

public final class LocationServicesUtilsKt {

    /**
     * When the check on both location permissions returns true, onFailure is called with null, so
     * it must accept null rather than an exception.
     */
    public static final void refreshCurrentLocation(Activity receiver,
                                                    Function1<? super Location, Unit> onSuccess,
                                                    Function1<? super Throwable, Unit> onFailure) {
        if (receiver == null) {
            Intrinsics.a("$this$refreshCurrentLocation");
            throw null;
        } else if (onSuccess == null) {
            Intrinsics.a("onSuccess");
            throw null;
        } else if (onFailure == null) {
            Intrinsics.a("onFailure");
            throw null;
        } else if (PermissionUtils.a(receiver, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})) {
            onFailure.invoke(null);
        } else {
            Task<Location> locationTask = LocationServices.a(receiver).c();
            // When there is no task, neither callback is ever invoked.
            if (locationTask != null) {
                // The success listener is tied to the activity; the location is passed to
                // onSuccess unchecked.
                locationTask.a(receiver, new OnSuccessListener<Location>() {
                    @Override
                    public final void onSuccess(Location location) {
                        onSuccess.invoke(location);
                    }
                });
                OnFailureListener failureListener = new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception e) {
                        if (e == null) {
                            Intrinsics.a("it");
                            throw null;
                        }
                        // Here the throwable is never null; only the permission branch passes
                        // null.
                        onFailure.invoke(e);
                    }
                };
                // Registers the failure listener on the main thread, bound to the activity's lifecycle
                k0 taskImpl = (k0) locationTask;
                a0 completionListener = new a0<>(TaskExecutors.a, failureListener);
                taskImpl.b.a(completionListener);
                k0.a_2.a(receiver).a(completionListener);
                taskImpl.f();
            }
        }
    }
}
