/*
 * Declares the fragment-scoped subcomponent that injects AuthInputUserNameFragment, and binds its
 * Factory under the wider AndroidInjector.Factory type.
 */
package com.oblera.android.rocket.features.auth;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNameFragment;

import dagger.android.AndroidInjector;

public abstract class AuthActivityModule_AuthInputUserNameFragment {

  /**
   * The parameter is the concrete Factory, and the return type is widened to a wildcard.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthInputUserNameFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface AuthInputUserNameFragmentSubcomponent extends AndroidInjector<AuthInputUserNameFragment> {
    interface Factory extends AndroidInjector.Factory<AuthInputUserNameFragment> {}
  }
}
