/*
 * Builds SignupDisclaimerPresenter instances for injection, taking a HoustonSDK and a
 * SignupTracker from its two providers. Static helpers create the factory, or create a presenter
 * directly from ready values.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.houstonsdk.HoustonSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupDisclaimerPresenter_Factory implements Factory<SignupDisclaimerPresenter> {
    private final Provider<HoustonSDK> houstonSDKProvider;

    private final Provider<SignupTracker> signupTrackerProvider;

    public SignupDisclaimerPresenter_Factory(
            Provider<HoustonSDK> houstonSDKProvider, Provider<SignupTracker> signupTrackerProvider) {
        this.houstonSDKProvider = houstonSDKProvider;
        this.signupTrackerProvider = signupTrackerProvider;
    }

    @Override
    public SignupDisclaimerPresenter get() {
        // Nothing is cached: each call queries both providers again and returns a new presenter.
        return new SignupDisclaimerPresenter(houstonSDKProvider.get(), signupTrackerProvider.get());
    }

    public static SignupDisclaimerPresenter_Factory create(
            Provider<HoustonSDK> houstonSDKProvider, Provider<SignupTracker> signupTrackerProvider) {
        return new SignupDisclaimerPresenter_Factory(houstonSDKProvider, signupTrackerProvider);
    }

    public static SignupDisclaimerPresenter newSignupDisclaimerPresenter(
            HoustonSDK houstonSDK, SignupTracker signupTracker) {
        return new SignupDisclaimerPresenter(houstonSDK, signupTracker);
    }
}
