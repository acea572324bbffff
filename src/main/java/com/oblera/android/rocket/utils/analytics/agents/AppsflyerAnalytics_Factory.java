/*
 * Dagger factory that builds AppsflyerAnalytics from two providers. get() reads both providers on
 * every call and returns a new instance each time, with no caching here. create only wraps the
 * providers, while newAppsflyerAnalytics builds an instance directly from values that are already
 * resolved.
 */
package com.oblera.android.rocket.utils.analytics.agents;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsflyerAnalytics_Factory implements Factory<AppsflyerAnalytics> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppsFlyerLib> appsFlyerLibProvider;

    public AppsflyerAnalytics_Factory(Provider<Application> applicationProvider, Provider<AppsFlyerLib> appsFlyerLibProvider) {
        this.applicationProvider = applicationProvider;
        this.appsFlyerLibProvider = appsFlyerLibProvider;
    }

    @Override
    public AppsflyerAnalytics get() {
        // The provider values are fetched in argument order, the application first.
        return new AppsflyerAnalytics(this.applicationProvider.get(), this.appsFlyerLibProvider.get());
    }

    public static AppsflyerAnalytics_Factory create(Provider<Application> applicationProvider, Provider<AppsFlyerLib> appsFlyerLibProvider) {
        return new AppsflyerAnalytics_Factory(applicationProvider, appsFlyerLibProvider);
    }

    public static AppsflyerAnalytics newAppsflyerAnalytics(Application application, AppsFlyerLib appsFlyerLib) {
        return new AppsflyerAnalytics(application, appsFlyerLib);
    }
}
