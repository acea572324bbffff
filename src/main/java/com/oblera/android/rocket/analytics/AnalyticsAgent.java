package com.oblera.android.rocket.analytics;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.EventAnalytics;

import javax.inject.Inject;

/**
 * The app-level analytics events that are not tied to a screen: the first open and the push
 * notifications. Each one goes out through AnalyticUtils.
 */
public class AnalyticsAgent {
    private final AnalyticUtils analyticUtils;

    @Inject
    public AnalyticsAgent(AnalyticUtils analyticUtils) {
        this.analyticUtils = analyticUtils;
    }

    public void sendAppFirstOpenEvent() {
        analyticUtils.sendAppFirstOpenEvent();
    }

    /**
     * The notification text travels as the "message" property of the event.
     */
    public void sendNotificationReceivedEvent(String message) {
        analyticUtils.sendNotificationEvent(message, EventAnalytics.NOTIFICATION_RECEIVED);
    }

    public void sendNotificationClickedEvent(String message) {
        analyticUtils.sendNotificationEvent(message, EventAnalytics.NOTIFICATION_CLICKED);
    }
}
