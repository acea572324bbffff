/*
 * Wraps a Google Play services API client to get device locations and passes client events on to a
 * LocationCallback. initLocationClient must run first: it builds and connects the client once, and
 * getLastLocation and getLocationUpdates both read that client. A successful connection reaches
 * the callback as onConnectedToLocationService, location fixes reach it as onLocationChanged, and
 * both a failed and a suspended connection are reported as onConnectionFailed. stop disconnects
 * the client but keeps it.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationListener;
import com.oblera.android.rocket.features.postlisting.LocationCallback;

import timber.log.Timber;

/*******************************
 * Communicates with GoogleApiClient
 *******************************/
public class RocketLocationListener
    implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

  // Update interval related constants
  private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
  /**
   * Updates are requested every 10000 ms, and the fastest interval lets them arrive as often as
   * every 1000 ms.
   */
  private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 1000;

  /**
   * May be null; every event handler checks it before forwarding.
   */
  private LocationCallback callback;
  /**
   * Null until initLocationClient runs; after that it is reused and never rebuilt, even after
   * stop.
   */
  private GoogleApiClient googleApiClient;

  public RocketLocationListener(LocationCallback callback) {
    this.callback = callback;
  }

  /**
   * Returns null when permission is missing and SecurityException is caught.
   */
  public Location getLastLocation() {
    try {
      return LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
    } catch (SecurityException exception) {
      Timber.e(exception, "Security exception while getting location updates, no permissions");
    }
    return null;
  }

  public void getLocationUpdates() {
    LocationRequest locationRequest = new LocationRequest();
    locationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
    locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
    // high accuracy priority
    locationRequest.setPriority(100);

    // Returns without requesting updates only when neither fine nor coarse location is granted;
    // either one alone is enough to go on.
    if ((android.support.v4.content.ContextCompat.checkSelfPermission(googleApiClient.getContext(),
        Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) && (android.support.v4.content.ContextCompat.checkSelfPermission(
        googleApiClient.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED)) {
      return;
    }
    try {
      // Passing this as the listener routes each fix through onLocationChanged to the callback.
      LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    } catch (SecurityException exception) {
      Timber.e(exception, "Security exception while getting location updates, no permissions");
    } catch (IllegalStateException exception) {
      Timber.e(exception, "Illegal state exception while getting location updates");
    }
  }

  public void initLocationClient(Context context) {
    if (googleApiClient == null) {
      GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
      builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
      builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);
      builder.addApi((Api) LocationServices.API);
      googleApiClient = builder.build();
      // connect is asynchronous; the outcome arrives later through onConnected or
      // onConnectionFailed.
      googleApiClient.connect();
    }
  }

  @Override public void onConnected(Bundle bundle) {
    if (callback != null) {
      callback.onConnectedToLocationService();
    }
  }

  @Override public void onConnectionFailed(com.google.android.gms.common.ConnectionResult result) {
    if (callback != null) {
      callback.onConnectionFailed();
    }
  }

  /**
   * A suspension is reported the same way as a failed connection, and the cause code i is not
   * passed on.
   */
  @Override public void onConnectionSuspended(int i) {
    if (callback != null) {
      callback.onConnectionFailed();
    }
  }

  @Override public void onLocationChanged(Location location) {
    if (callback != null) {
      callback.onLocationChanged(location);
    }
  }

  public void stop() {
    // Skips disconnect when the client was never built or is not currently connected.
    if ((googleApiClient != null) && (googleApiClient.isConnected())) {
      googleApiClient.disconnect();
    }
  }
}
