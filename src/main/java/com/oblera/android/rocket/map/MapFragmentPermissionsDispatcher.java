/*
 * Gates the map fragment's my-location feature behind the coarse and fine location permissions.
 * enableMyLocationWithPermissionCheck turns the feature on at once when the permissions are held,
 * or has the fragment request them under code 2. The fragment must pass that request's result to
 * onRequestPermissionsResult, which ignores other codes and sends a grant to enableMyLocation and
 * a refusal to one of two denial callbacks.
 */
package com.oblera.android.rocket.map;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import permissions.dispatcher.PermissionUtils;

public final class MapFragmentPermissionsDispatcher {
    /**
     * Both methods use the literal 2 rather than this constant, so the request and the result
     * check must change together.
     */
    public static final int REQUEST_ENABLEMYLOCATION = 2;
    public static final String[] PERMISSION_ENABLEMYLOCATION = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    public static final void enableMyLocationWithPermissionCheck(MapFragment mapFragment) {
        Intrinsics.checkParameterIsNotNull(mapFragment, "$this$enableMyLocationWithPermissionCheck");
        FragmentActivity requireActivity = mapFragment.requireActivity();
        String[] permissions = PERMISSION_ENABLEMYLOCATION;
        // The check passes only when every permission in the array is already granted.
        if (PermissionUtils.hasSelfPermissions(requireActivity, Arrays.copyOf(permissions, permissions.length))) {
            mapFragment.enableMyLocation();
        } else {
            // The answer comes back through the fragment's own permission result callback, which
            // has to forward it here with the same code.
            mapFragment.requestPermissions(PERMISSION_ENABLEMYLOCATION, 2);
        }
    }

    public static final void onRequestPermissionsResult(MapFragment mapFragment, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(mapFragment, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        if (requestCode != 2) {
            return;
        }
        // Success needs every entry in grantResults to be granted; a partial grant falls through
        // to the denial branch.
        if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
            mapFragment.enableMyLocation();
            return;
        }
        String[] permissions = PERMISSION_ENABLEMYLOCATION;
        // If the system would still show a rationale, the refusal is treated as recoverable;
        // otherwise it is treated as permanent, as when the user chose not to be asked again.
        if (PermissionUtils.shouldShowRequestPermissionRationale(mapFragment, Arrays.copyOf(permissions, permissions.length))) {
            mapFragment.onPermissionDeniedLocation();
        } else {
            mapFragment.onPermissionDeniedForeverLocation();
        }
    }
}
