/*
 * Constructs RocketMessagingAnalyticsEventListener directly through its constructor, not through a
 * MessagingModule method. AnalyticUtils, AppTracker and Gson are each fetched from a provider on
 * every get. Unlike the module factories in this package there is no null check, since a
 * constructor cannot return null.
 */
package com.oblera.android.rocket.features.messaging;

import com.google.gson.Gson;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocketMessagingAnalyticsEventListener_Factory implements Factory<RocketMessagingAnalyticsEventListener> {
    public final Provider<AnalyticUtils> analyticUtilsProvider;
    public final Provider<AppTracker> appTrackerProvider;
    public final Provider<Gson> gsonProvider;

    public RocketMessagingAnalyticsEventListener_Factory(Provider<AnalyticUtils> analyticUtilsProvider2, Provider<AppTracker> appTrackerProvider2, Provider<Gson> gsonProvider2) {
        this.analyticUtilsProvider = analyticUtilsProvider2;
        this.appTrackerProvider = appTrackerProvider2;
        this.gsonProvider = gsonProvider2;
    }

    public static RocketMessagingAnalyticsEventListener_Factory create(Provider<AnalyticUtils> analyticUtilsProvider2, Provider<AppTracker> appTrackerProvider2, Provider<Gson> gsonProvider2) {
        return new RocketMessagingAnalyticsEventListener_Factory(analyticUtilsProvider2, appTrackerProvider2, gsonProvider2);
    }

    /**
     * Arguments run AnalyticUtils, AppTracker, Gson and must match the listener's constructor; get
     * passes them in the same order.
     */
    public static RocketMessagingAnalyticsEventListener newInstance(AnalyticUtils analyticUtils, AppTracker appTracker, Gson gson) {
        return new RocketMessagingAnalyticsEventListener(analyticUtils, appTracker, gson);
    }

    @Override
    public RocketMessagingAnalyticsEventListener get() {
        // Each get builds a new listener, so a single shared instance can only come from scoping
        // applied around this factory.
        return newInstance(this.analyticUtilsProvider.get(), this.appTrackerProvider.get(), this.gsonProvider.get());
    }
}
