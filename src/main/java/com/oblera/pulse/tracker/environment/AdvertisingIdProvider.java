package com.oblera.pulse.tracker.environment;

/**
 * Supplies the device's advertising ID to the tracker. Implementations may block, so the tracker
 * calls it off the main thread.
 */
public interface AdvertisingIdProvider {

    /**
     * @return The advertising ID, or null when there is none or the user limited ad tracking.
     */
    String get();
}
