/*
 * Fills the injected fields of SignupOnboardingFragment. It keeps one Provider per dependency, and
 * in injectMembers it sets the child fragment injector through the base class's injector, then
 * assigns the flow, presenter and analytics fields directly. The static inject methods let each
 * field be set on its own, and create bundles providers into an injector.
 */
package com.oblera.android.rocket.features.signup;

import android.support.v4.app.Fragment;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupOnboardingFragment_MembersInjector
    implements MembersInjector<SignupOnboardingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SignupFlow> signupFlowProvider;

  private final Provider<SignupContract.PresenterOnboarding> presenterProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public SignupOnboardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignupFlow> signupFlowProvider,
      Provider<SignupContract.PresenterOnboarding> presenterProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.signupFlowProvider = signupFlowProvider;
    this.presenterProvider = presenterProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<SignupOnboardingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignupFlow> signupFlowProvider,
      Provider<SignupContract.PresenterOnboarding> presenterProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new SignupOnboardingFragment_MembersInjector(
        childFragmentInjectorProvider, signupFlowProvider, presenterProvider, analyticUtilsProvider);
  }

  @Override
  public void injectMembers(SignupOnboardingFragment instance) {
    // The base-class field is injected first, then the fragment's own fields; each line pulls a
    // value from its provider at injection time.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjectorProvider.get());
    injectSignupFlow(instance, signupFlowProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticUtils(instance, analyticUtilsProvider.get());
  }

  public static void injectSignupFlow(SignupOnboardingFragment instance, SignupFlow signupFlow) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.signupFlow = signupFlow;
  }

  public static void injectPresenter(
      SignupOnboardingFragment instance, SignupContract.PresenterOnboarding presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticUtils(
      SignupOnboardingFragment instance, AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }
}
