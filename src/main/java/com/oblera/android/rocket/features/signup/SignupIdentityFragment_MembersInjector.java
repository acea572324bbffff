package com.oblera.android.rocket.features.signup;

import android.support.v4.app.Fragment;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.i_2;

import e.a.h_2;
import e.b_2;

import h.a.a_2;

public final class SignupIdentityFragment_MembersInjector implements b_2<SignupIdentityFragment> {


    private final a_2<h_2<Fragment>> childFragmentInjectorProvider;

    private final a_2<SignupContract.PresenterIdentity> presenterProvider;

    private final a_2<SignupFlow> signupFlowProvider;

    private final a_2<AnalyticUtils> analyticUtilsProvider;

    public SignupIdentityFragment_MembersInjector(
            a_2<h_2<Fragment>> childFragmentInjectorProvider,
            a_2<SignupContract.PresenterIdentity> presenterProvider,
            a_2<SignupFlow> signupFlowProvider,
            a_2<AnalyticUtils> analyticUtilsProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.signupFlowProvider = signupFlowProvider;
        this.analyticUtilsProvider = analyticUtilsProvider;
    }

    public static b_2<SignupIdentityFragment> create(
            a_2<h_2<Fragment>> childFragmentInjectorProvider,
            a_2<SignupContract.PresenterIdentity> presenterProvider,
            a_2<SignupFlow> signupFlowProvider,
            a_2<AnalyticUtils> analyticUtilsProvider) {
        return new SignupIdentityFragment_MembersInjector(
                childFragmentInjectorProvider,
                presenterProvider,
                signupFlowProvider,
                analyticUtilsProvider);
    }

    @Override
    public void injectMembers(SignupIdentityFragment instance) {
        // The base fragment's member is set first, then presenter, signupFlow and analyticUtils.
        // Each value is fetched once per call, so one fragment gets one instance of each.
        i_2.a(instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectSignupFlow(instance, signupFlowProvider.get());
        injectAnalyticUtils(instance, analyticUtilsProvider.get());
    }

    /**
     * Static setters let a single field be assigned without building this injector; each one
     * overwrites whatever the field held.
     */
    public static void injectPresenter(
            SignupIdentityFragment instance, SignupContract.PresenterIdentity presenter) {
        instance.presenter = presenter;
    }

    public static void injectSignupFlow(SignupIdentityFragment instance, SignupFlow signupFlow) {
        instance.signupFlow = signupFlow;
    }

    public static void injectAnalyticUtils(
            SignupIdentityFragment instance, AnalyticUtils analyticUtils) {
        instance.analyticUtils = analyticUtils;
    }
}
