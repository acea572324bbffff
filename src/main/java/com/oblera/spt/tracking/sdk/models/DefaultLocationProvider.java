/*
 * Supplies the device's last known location as an SDKLocation through the fused location API of
 * Google Play services, using the GoogleApiClient passed in. getLocation first checks that the app
 * holds fine or coarse location permission, and without either it returns null without touching
 * the API. With permission it asks the fused provider for its last location and wraps it,
 * returning null when the provider has none.
 */
package com.oblera.spt.tracking.sdk.models;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.oblera.spt.tracking.sdk.log.SPTLog;

public class DefaultLocationProvider implements LocationProvider {
  public static final String TAG = DefaultLocationProvider.class.getSimpleName();

  private Context context;
  /**
   * Package-private, so code in the same package can reach the client; this class only reads it
   * and never connects or replaces it.
   */
  GoogleApiClient googleApiClient;

  public DefaultLocationProvider(Context context, GoogleApiClient googleApiClient) {
    this.context = context;
    this.googleApiClient = googleApiClient;
  }

  @Override
  public SDKLocation getLocation() {
    return getLastLocation();
  }

  /**
   * Tries to retrieve the last known (android) location.
   *
   * @return a SDKLocation object, or null if no location is available or permitted
   */
  private SDKLocation getLastLocation() {
    SDKLocation location = null;

    // Checked before the API call so that a device without permission yields null instead of
    // reaching the fused provider.
    if (!hasGetLocationPermission()) {
      SPTLog.d(TAG, "No location permission");
      return null;
    }

    Location loc = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

    // The fused provider returns null when it has no fix yet, so that case passes through as null
    // rather than being wrapped.
    if (loc != null) {
      location = new SDKLocation(loc);
    }
    return location;
  }

  private boolean hasGetLocationPermission() {
    // A check that throws counts as denied.
    int fineLocationPermission = PackageManager.PERMISSION_DENIED;
    try {
      fineLocationPermission = ContextCompat
          .checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    } catch (Throwable throwable) {
      SPTLog.e(TAG, "Exception when checking fine location permission");
    }

    int coarseLocationPermission = PackageManager.PERMISSION_DENIED;
    try {
      coarseLocationPermission = ContextCompat
          .checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    } catch (Throwable throwable) {
      SPTLog.e(TAG, "Exception when checking coarse location permission");
    }

    SPTLog.d(TAG, "FineLocationPermission=" + fineLocationPermission);
    SPTLog.d(TAG, "CoarseLocationPermission=" + coarseLocationPermission);
    // Only need one of these
    return fineLocationPermission == PackageManager.PERMISSION_GRANTED ||
        coarseLocationPermission == PackageManager.PERMISSION_GRANTED;
  }
}
