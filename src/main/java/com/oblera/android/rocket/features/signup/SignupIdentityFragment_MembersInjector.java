/*
 * Fills the four injected fields of a SignupIdentityFragment. injectMembers sets the base
 * fragment's child fragment injector first, then the presenter, the signup flow and the analytics
 * helper, asking each provider for a value on every call. The static inject methods assign the
 * package-private fields directly and can set a single field; create is a static shortcut for the
 * constructor.
 */
package com.oblera.android.rocket.features.signup;

import android.support.v4.app.Fragment;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupIdentityFragment_MembersInjector implements MembersInjector<SignupIdentityFragment> {


    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<SignupContract.PresenterIdentity> presenterProvider;

    private final Provider<SignupFlow> signupFlowProvider;

    private final Provider<AnalyticUtils> analyticUtilsProvider;

    public SignupIdentityFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<SignupContract.PresenterIdentity> presenterProvider,
            Provider<SignupFlow> signupFlowProvider,
            Provider<AnalyticUtils> analyticUtilsProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.signupFlowProvider = signupFlowProvider;
        this.analyticUtilsProvider = analyticUtilsProvider;
    }

    public static MembersInjector<SignupIdentityFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<SignupContract.PresenterIdentity> presenterProvider,
            Provider<SignupFlow> signupFlowProvider,
            Provider<AnalyticUtils> analyticUtilsProvider) {
        return new SignupIdentityFragment_MembersInjector(
                childFragmentInjectorProvider,
                presenterProvider,
                signupFlowProvider,
                analyticUtilsProvider);
    }

    @Override
    public void injectMembers(SignupIdentityFragment instance) {
        // The base class dependency is set before the fragment's own fields, matching the
        // disclaimer fragment's injector.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectSignupFlow(instance, signupFlowProvider.get());
        injectAnalyticUtils(instance, analyticUtilsProvider.get());
    }

    public static void injectPresenter(
            SignupIdentityFragment instance, SignupContract.PresenterIdentity presenter) {
        instance.presenter = presenter;
    }

    public static void injectSignupFlow(SignupIdentityFragment instance, SignupFlow signupFlow) {
        instance.signupFlow = signupFlow;
    }

    /**
     * Writes only the analytics field, which onViewCreated uses to send the screen view event.
     */
    public static void injectAnalyticUtils(
            SignupIdentityFragment instance, AnalyticUtils analyticUtils) {
        instance.analyticUtils = analyticUtils;
    }
}
