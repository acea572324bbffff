package com.oblera.pulse.tracker.environment;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Creates the {@link AdvertisingIdProvider} used when the application sets none.
 */
public final class AdvertisingIdProviderFactory {

    public static AdvertisingIdProvider create(Context context, boolean isAdvancedTesting) {
        // Tests must not reach Google Play services, so they run without an advertising ID.
        if (isAdvancedTesting) {
            return new NoAdvertisingIdProvider();
        }
        return new PlayServicesAdvertisingIdProvider(context);
    }

    public static class NoAdvertisingIdProvider implements AdvertisingIdProvider {
        @Override
        public String get() {
            return null;
        }
    }

    /**
     * Asks Google Play services on every call. That call blocks, so it must not run on the main
     * thread.
     */
    public static class PlayServicesAdvertisingIdProvider implements AdvertisingIdProvider {
        public final Context context;

        public PlayServicesAdvertisingIdProvider(Context context) {
            this.context = context;
        }

        @Override
        public String get() {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                // A user who limited ad tracking is sent without an advertising ID.
                if (info == null || info.isLimitAdTrackingEnabled()) {
                    return null;
                }
                return info.getId();
            } catch (Exception e) {
                // Play services missing, outdated or unreachable.
                return null;
            }
        }
    }
}
