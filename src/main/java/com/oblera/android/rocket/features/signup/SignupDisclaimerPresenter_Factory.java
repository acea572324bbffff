package com.oblera.android.rocket.features.signup;

import com.oblera.android.houstonsdk.HoustonSDK;

import e.b.c_2;

import h.a.a_2;

/**
 * Each get() builds a new presenter from the current dependencies; nothing is cached here.
 */
public final class SignupDisclaimerPresenter_Factory implements c_2<SignupDisclaimerPresenter> {
    private final a_2<HoustonSDK> houstonSDKProvider;

    private final a_2<SignupTracker> signupTrackerProvider;

    public SignupDisclaimerPresenter_Factory(
            a_2<HoustonSDK> houstonSDKProvider, a_2<SignupTracker> signupTrackerProvider) {
        this.houstonSDKProvider = houstonSDKProvider;
        this.signupTrackerProvider = signupTrackerProvider;
    }

    @Override
    public SignupDisclaimerPresenter get() {
        return new SignupDisclaimerPresenter(houstonSDKProvider.get(), signupTrackerProvider.get());
    }

    public static SignupDisclaimerPresenter_Factory create(
            a_2<HoustonSDK> houstonSDKProvider, a_2<SignupTracker> signupTrackerProvider) {
        return new SignupDisclaimerPresenter_Factory(houstonSDKProvider, signupTrackerProvider);
    }

    /**
     * Builds a presenter directly from the given dependencies. It must stay in this package
     * because the presenter constructor is package-private.
     */
    public static SignupDisclaimerPresenter newSignupDisclaimerPresenter(
            HoustonSDK houstonSDK, SignupTracker signupTracker) {
        return new SignupDisclaimerPresenter(houstonSDK, signupTracker);
    }
}
