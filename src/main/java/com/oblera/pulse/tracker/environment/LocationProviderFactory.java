package com.oblera.pulse.tracker.environment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.oblera.pulse.tracker.internal.utils.ContextUtils;

/**
 * Creates the {@link LocationProvider} used when the application sets none.
 */
public final class LocationProviderFactory {

    public static LocationProvider create(Context context) {
        return new LastKnownLocationProvider(context);
    }

    /**
     * Never asks for a fix: it returns the newest location any enabled provider already knows, and
     * null without a location permission.
     */
    public static class LastKnownLocationProvider implements LocationProvider {
        public final Context context;

        public LastKnownLocationProvider(Context context) {
            this.context = context;
        }

        public boolean hasLocationPermission() {
            try {
                return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        @SuppressWarnings("MissingPermission")
        public Location get() {
            if (!hasLocationPermission()) {
                return null;
            }
            LocationManager locationManager = ContextUtils.getSystemService(context, Context.LOCATION_SERVICE);
            if (locationManager == null) {
                return null;
            }
            Location newest = null;
            try {
                for (String provider : locationManager.getProviders(true)) {
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                        newest = location;
                    }
                }
            } catch (Exception e) {
                // A permission revoked meanwhile, or a provider that went away: keep what was found.
            }
            return newest;
        }
    }
}
