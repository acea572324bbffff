package com.oblera.pulse.tracker.environment;

/**
 * An instance of {@link TrackerProperties} represents some important data about the tracker version being used by the
 * application.
 */
public class TrackerProperties {

    /**
     * These are fixed values, so every instance reports the same tracker name, type and version.
     */
    public String getName() {
        return "Android Pulse Tracker";
    }

    public String getType() {
        return "Android";
    }

    public int getVersionCode() {
        return 22;
    }

    public String getVersionName() {
        return "7.5.1";
    }
}
