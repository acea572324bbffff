package com.oblera.android.rocket.features.signup;

import android.support.v4.app.Fragment;

import dagger.android.support.i_2;

import e.a.h_2;
import e.b_2;

import h.a.a_2;

public final class SignupDisclaimerFragment_MembersInjector implements b_2<SignupDisclaimerFragment> {


    private final a_2<h_2<Fragment>> childFragmentInjectorProvider;

    private final a_2<SignupContract.PresenterDisclaimer> presenterProvider;

    private final a_2<SignupFlow> signupFlowProvider;

    public SignupDisclaimerFragment_MembersInjector(
            a_2<h_2<Fragment>> childFragmentInjectorProvider,
            a_2<SignupContract.PresenterDisclaimer> presenterProvider,
            a_2<SignupFlow> signupFlowProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.signupFlowProvider = signupFlowProvider;
    }

    public static b_2<SignupDisclaimerFragment> create(
            a_2<h_2<Fragment>> childFragmentInjectorProvider,
            a_2<SignupContract.PresenterDisclaimer> presenterProvider,
            a_2<SignupFlow> signupFlowProvider) {
        return new SignupDisclaimerFragment_MembersInjector(
                childFragmentInjectorProvider, presenterProvider, signupFlowProvider);
    }

    @Override
    public void injectMembers(SignupDisclaimerFragment instance) {
        // The base fragment's member is set first, then presenter and signupFlow. Each value is
        // fetched once per call.
        i_2.a(instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectSignupFlow(instance, signupFlowProvider.get());
    }

    /**
     * Static, so the fields can be set on an instance without building this injector.
     */
    public static void injectPresenter(
            SignupDisclaimerFragment instance, SignupContract.PresenterDisclaimer presenter) {
        instance.presenter = presenter;
    }

    public static void injectSignupFlow(SignupDisclaimerFragment instance, SignupFlow signupFlow) {
        instance.signupFlow = signupFlow;
    }
}
