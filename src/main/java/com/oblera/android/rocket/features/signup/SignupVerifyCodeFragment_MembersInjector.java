/*
 * Sets the injectable fields of an existing SignupVerifyCodeFragment for Dagger. injectMembers
 * takes one value from each of its four providers in a fixed order (child-fragment injector,
 * verify-code presenter, SignupFlow, AnalyticUtils) and writes each into the fragment. The static
 * inject methods assign the three feature fields directly, so those fields must not be private in
 * the fragment.
 */
package com.oblera.android.rocket.features.signup;

import android.support.v4.app.Fragment;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;

import javax.inject.Provider;

public final class SignupVerifyCodeFragment_MembersInjector
    implements MembersInjector<SignupVerifyCodeFragment> {
  private final Provider<AndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SignupContract.PresenterVerifyCode> presenterProvider;

  private final Provider<SignupFlow> signupFlowProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public SignupVerifyCodeFragment_MembersInjector(
      Provider<AndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignupContract.PresenterVerifyCode> presenterProvider,
      Provider<SignupFlow> signupFlowProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.signupFlowProvider = signupFlowProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<SignupVerifyCodeFragment> create(
      Provider<AndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignupContract.PresenterVerifyCode> presenterProvider,
      Provider<SignupFlow> signupFlowProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new SignupVerifyCodeFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, signupFlowProvider, analyticUtilsProvider);
  }

  @Override
  public void injectMembers(SignupVerifyCodeFragment instance) {
    // The child-fragment injector field belongs to the DaggerFragment support base class, so it is
    // set through that class's injector. This requires the fragment's hierarchy to extend
    // DaggerFragment.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSignupFlow(instance, signupFlowProvider.get());
    injectAnalyticUtils(instance, analyticUtilsProvider.get());
  }

  public static void injectPresenter(
          SignupVerifyCodeFragment instance, SignupContract.PresenterVerifyCode presenter) {
    instance.presenter = presenter;
  }

  public static void injectSignupFlow(SignupVerifyCodeFragment instance, SignupFlow signupFlow) {
    instance.signupFlow = signupFlow;
  }

  public static void injectAnalyticUtils(SignupVerifyCodeFragment instance, AnalyticUtils analyticUtils) {
    // The fragment's onViewCreated sends its screen-view event through this field, so it must be
    // set before the view is created.
    instance.analyticUtils = analyticUtils;
  }
}
