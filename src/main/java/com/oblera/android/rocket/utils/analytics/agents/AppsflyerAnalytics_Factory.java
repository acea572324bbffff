package com.oblera.android.rocket.utils.analytics.agents;

import android.app.Application;

import com.appsflyer.k_2;

import e.b.c_2;

import h.a.a_2;

/**
 * Creates AppsflyerAnalytics from providers. Each get() builds a new instance and reads both
 * providers again.
 */
public final class AppsflyerAnalytics_Factory implements c_2<AppsflyerAnalytics> {
    private final a_2<Application> applicationProvider;
    private final a_2<k_2> appsFlyerLibProvider;

    public AppsflyerAnalytics_Factory(a_2<Application> applicationProvider, a_2<k_2> appsFlyerLibProvider) {
        this.applicationProvider = applicationProvider;
        this.appsFlyerLibProvider = appsFlyerLibProvider;
    }

    @Override
    public AppsflyerAnalytics get() {
        return new AppsflyerAnalytics(this.applicationProvider.get(), this.appsFlyerLibProvider.get());
    }

    public static AppsflyerAnalytics_Factory create(a_2<Application> applicationProvider, a_2<k_2> appsFlyerLibProvider) {
        return new AppsflyerAnalytics_Factory(applicationProvider, appsFlyerLibProvider);
    }

    /**
     * Builds an instance directly, without going through the providers.
     */
    public static AppsflyerAnalytics newAppsflyerAnalytics(Application application, k_2 appsFlyerLib) {
        return new AppsflyerAnalytics(application, appsFlyerLib);
    }
}
