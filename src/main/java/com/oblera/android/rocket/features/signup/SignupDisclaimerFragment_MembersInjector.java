/*
 * Fills the injected fields of a SignupDisclaimerFragment from three providers. injectMembers sets
 * the child fragment injector through the base fragment's injector first, then the presenter, then
 * the signup flow, asking each provider for a value on every call. The static inject methods write
 * the package-private fields directly and can set one field alone. create is a static shortcut for
 * the constructor.
 */
package com.oblera.android.rocket.features.signup;

import android.support.v4.app.Fragment;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupDisclaimerFragment_MembersInjector implements MembersInjector<SignupDisclaimerFragment> {


    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<SignupContract.PresenterDisclaimer> presenterProvider;

    private final Provider<SignupFlow> signupFlowProvider;

    public SignupDisclaimerFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<SignupContract.PresenterDisclaimer> presenterProvider,
            Provider<SignupFlow> signupFlowProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.signupFlowProvider = signupFlowProvider;
    }

    public static MembersInjector<SignupDisclaimerFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<SignupContract.PresenterDisclaimer> presenterProvider,
            Provider<SignupFlow> signupFlowProvider) {
        return new SignupDisclaimerFragment_MembersInjector(
                childFragmentInjectorProvider, presenterProvider, signupFlowProvider);
    }

    @Override
    public void injectMembers(SignupDisclaimerFragment instance) {
        // The base class dependency is set before the fragment's own fields.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectSignupFlow(instance, signupFlowProvider.get());
    }

    /**
     * Writes only the presenter field; the fragment and this injector share a package, which is
     * what allows the direct assignment.
     */
    public static void injectPresenter(
            SignupDisclaimerFragment instance, SignupContract.PresenterDisclaimer presenter) {
        instance.presenter = presenter;
    }

    public static void injectSignupFlow(SignupDisclaimerFragment instance, SignupFlow signupFlow) {
        instance.signupFlow = signupFlow;
    }
}
