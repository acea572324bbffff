/*
 * Sends named app events through the injected AnalyticUtils; trackLogout sends the "Logout
 * successful" event.
 */
package com.oblera.android.rocket.utils.analytics;

public class EventTracker {

    private final AnalyticUtils analyticUtils;

    public EventTracker(AnalyticUtils analyticUtils) {
        this.analyticUtils = analyticUtils;
    }

    public void trackLogout() {
        analyticUtils.sendEvent("Logout successful");
    }
}
