/*
 * Fills the injectable fields of an already constructed SignupUserInfoFragment. injectMembers sets
 * the child-fragment injector first, then the presenter, then the SignupFlow, fetching each from
 * its provider at that moment. The static inject methods write the fragment's fields directly and
 * can also be called on their own.
 */
package com.oblera.android.rocket.features.signup;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;

import javax.inject.Provider;

public final class SignupUserInfoFragment_MembersInjector
    implements MembersInjector<SignupUserInfoFragment> {
  private final Provider<AndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SignupContract.PresenterUserInfo> presenterProvider;

  private final Provider<SignupFlow> signupFlowProvider;

  public SignupUserInfoFragment_MembersInjector(
      Provider<AndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignupContract.PresenterUserInfo> presenterProvider,
      Provider<SignupFlow> signupFlowProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.signupFlowProvider = signupFlowProvider;
  }

  public static MembersInjector<SignupUserInfoFragment> create(
      Provider<AndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignupContract.PresenterUserInfo> presenterProvider,
      Provider<SignupFlow> signupFlowProvider) {
    return new SignupUserInfoFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, signupFlowProvider);
  }

  @Override
  public void injectMembers(SignupUserInfoFragment instance) {
    // This field belongs to the DaggerFragment support base class, so it is set through that
    // class's injector rather than here.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSignupFlow(instance, signupFlowProvider.get());
  }

  public static void injectPresenter(
          SignupUserInfoFragment instance, SignupContract.PresenterUserInfo presenter) {
    // Assigns the field directly, so it must stay non-private in SignupUserInfoFragment for this
    // class to compile.
    instance.presenter = presenter;
  }

  public static void injectSignupFlow(SignupUserInfoFragment instance, SignupFlow signupFlow) {
    instance.signupFlow = signupFlow;
  }
}
