package com.oblera.android.rocket.utils;

import a.h.b.d.q.OnFailureListener;
import a.h.b.d.q.OnSuccessListener;
import a.h.b.d.q.Task;
import a.h.b.d.q.a0;
import a.h.b.d.q.k0;
import a.h.b.d.q.m_2;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.LocationServices;

import o.Unit;
import o.v.b.Function1;
import o.v.c.Intrinsics;

import s.a.a_2;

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
        } else if (a_2.a(receiver, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})) {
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
                a0 completionListener = new a0<>(m_2.a, failureListener);
                taskImpl.b.a(completionListener);
                k0.a_2.a(receiver).a(completionListener);
                taskImpl.f();
            }
        }
    }
}
