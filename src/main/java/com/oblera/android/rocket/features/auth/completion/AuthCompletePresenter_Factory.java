/*
 * Builds AuthCompletePresenter instances for injection from four providers: the origin string, the
 * mobile-signup flag, the app tracker and the auth tracker. get pulls one value from each provider
 * and passes them, in that order, to newInstance, which calls the presenter constructor. create
 * and the constructor only store the providers.
 */
package com.oblera.android.rocket.features.auth.completion;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.AuthTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCompletePresenter_Factory implements Factory<AuthCompletePresenter> {
    public final Provider<String> originProvider;
    public final Provider<Boolean> isMobileSignupProvider;
    public final Provider<AppTracker> appTrackerProvider;
    public final Provider<AuthTracker> authTrackerProvider;

    public AuthCompletePresenter_Factory(Provider<String> originProvider, Provider<Boolean> isMobileSignupProvider, Provider<AppTracker> appTrackerProvider, Provider<AuthTracker> authTrackerProvider) {
        this.originProvider = originProvider;
        this.isMobileSignupProvider = isMobileSignupProvider;
        this.appTrackerProvider = appTrackerProvider;
        this.authTrackerProvider = authTrackerProvider;
    }

    @Override public AuthCompletePresenter get() {
        // The Boolean from isMobileSignupProvider is unboxed here for the boolean parameter, so a
        // provider returning null would throw a NullPointerException.
        return newInstance(originProvider.get(), isMobileSignupProvider.get(), appTrackerProvider.get(), authTrackerProvider.get());
    }

    public static AuthCompletePresenter_Factory create(Provider<String> originProvider, Provider<Boolean> isMobileSignupProvider, Provider<AppTracker> appTrackerProvider, Provider<AuthTracker> authTrackerProvider) {
        return new AuthCompletePresenter_Factory(originProvider, isMobileSignupProvider, appTrackerProvider, authTrackerProvider);
    }

    public static AuthCompletePresenter newInstance(String origin, boolean isMobileSignup, AppTracker appTracker, AuthTracker authTracker) {
        return new AuthCompletePresenter(origin, isMobileSignup, appTracker, authTracker);
    }
}
