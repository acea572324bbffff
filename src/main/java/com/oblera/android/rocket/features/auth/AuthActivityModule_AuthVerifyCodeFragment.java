/*
 * Gives AuthVerifyCodeFragment a fragment-scoped injector subcomponent, and exposes the
 * subcomponent's Factory under the wider AndroidInjector.Factory type.
 */
package com.oblera.android.rocket.features.auth;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;

import dagger.android.AndroidInjector;

public abstract class AuthActivityModule_AuthVerifyCodeFragment {

  /**
   * Takes the concrete Factory and returns it as AndroidInjector.Factory<?>.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthVerifyCodeFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface AuthVerifyCodeFragmentSubcomponent extends AndroidInjector<AuthVerifyCodeFragment> {
    interface Factory extends AndroidInjector.Factory<AuthVerifyCodeFragment> {}
  }
}
