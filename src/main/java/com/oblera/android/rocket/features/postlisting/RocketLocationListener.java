/*
 * Wraps the Google Play services location APIs and reports every outcome through one
 * LocationCallback. initGoogleAPIClient builds and connects the client, and onConnected signals
 * readiness. getLocationUpdates uses that client to check permissions and device location
 * settings, delivers the last known fix if one exists, and otherwise subscribes to fused updates.
 * A suspended connection, a failed connection and unmet settings all end in onConnectionFailed,
 * while stop unsubscribes and disconnects.
 */
package com.oblera.android.rocket.features.postlisting;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.oblera.android.rocket.RocketApplication;

import timber.log.Timber;

class RocketLocationListener implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {


    /**
     * Updates are requested every 10000 ms. The fused provider may deliver them as often as every
     * 1000 ms when location is already being produced for another requester.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    /**
     * Created lazily by initGoogleAPIClient and never cleared, so it stays non-null after stop.
     */
    private GoogleApiClient googleApiClient;
    /**
     * May be null, so every notification path checks it before calling.
     */
    private LocationCallback locationCallback;

    RocketLocationListener(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    /**
     * The null check means repeated calls neither build a second client nor call connect again.
     * This also holds after stop, which disconnects but keeps the field set.
     */
    void initGoogleAPIClient() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(RocketApplication.getApplicationContextStatic())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            // connect is asynchronous, and the outcome arrives later in onConnected or
            // onConnectionFailed on this object.
            googleApiClient.connect();
        }

    }


    /**
     * Does nothing when the client was never built or is not connected. Updates are removed before
     * disconnecting because removeLocationUpdates is given the connected client.
     */
    public void stop() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                googleApiClient.disconnect();
            }
        }
    }

    void getLocationUpdates() {
        // Asks for high accuracy at a 10 s interval with a 1 s fastest interval. The same request
        // object is reused for the settings check and, if no cached fix exists, for the update
        // subscription.
        final LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Returns silently when both the fine and coarse permissions are missing, so no callback
        // fires in that case. One granted permission is enough to continue.
        if (hasPermissions()) return;

        manageLocationSettings(locationRequest);
    }

    // True when neither the fine nor the coarse location permission is granted.
    private boolean hasPermissions() {
        return (ActivityCompat.checkSelfPermission(RocketApplication.getApplicationContextStatic(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(RocketApplication.getApplicationContextStatic(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED);
    }

    private void requestLocationUpdates(LocationRequest locationRequest) {
        try {
            // Registers this object as the listener, so each fix arrives in onLocationChanged. A
            // SecurityException is logged and swallowed, leaving the callback unnotified.
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApiClient, locationRequest, this);
        } catch (SecurityException e) {
            Timber.e(e, "Security exception while getting location updates, no permissions");
        }
    }

    private void manageLocationSettings(final LocationRequest locationRequest) {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).setAlwaysShow(true);

        LocationSettingsRequest settingsRequest = builder.build();
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                        settingsRequest);
        // The result arrives asynchronously. Any status other than SUCCESS, including one the user
        // could resolve, is reported as a failure, and no resolution dialog is started here.
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                Status status = locationSettingsResult.getStatus();
                if (status.getStatusCode() != LocationSettingsStatusCodes.SUCCESS) {
                    showFail();
                } else {
                    manageLocation(locationRequest);
                }

            }
        });
    }

    /**
     * Uses the cached fix for an immediate answer when there is one. It subscribes for new fixes
     * only when getLastLocation returns null, which also happens after a SecurityException.
     */
    private void manageLocation(LocationRequest locationRequest) {
        Location location = getLastLocation();
        if (location != null) {
            sendLocation(location);
        } else {
            //getting a new location
            requestLocationUpdates(locationRequest);
        }
    }

    @Nullable
    Location getLastLocation() {
        Location location;
        try {
            location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        } catch (SecurityException e) {
            Timber.e(e, "Security exception while getting location updates, no permissions");
            return null;
        }
        return location;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (locationCallback != null) {
            locationCallback.onConnectedToLocationService();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspension is reported the same way as a failed connection, and the cause code is
        // ignored.
        showFail();
    }

    private void showFail() {
        if (locationCallback != null) {
            locationCallback.onConnectionFailed();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        showFail();
    }

    @Override
    public void onLocationChanged(Location location) {
        sendLocation(location);
    }

    /**
     * Shared by the cached-fix path and by live updates, so the callback sees both through
     * onLocationChanged.
     */
    private void sendLocation(Location location) {
        if (locationCallback != null) {
            locationCallback.onLocationChanged(location);
        }
    }


}
