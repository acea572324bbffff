/*
 * Declares the fragment-scoped subcomponent that injects AuthPasswordFragment, and binds its
 * Factory as that fragment's AndroidInjector.Factory.
 */
package com.oblera.android.rocket.features.auth;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment;

import dagger.android.AndroidInjector;

public abstract class AuthActivityModule_AuthPasswordFragment {

  /**
   * Widens the subcomponent Factory to AndroidInjector.Factory<?> and adds no logic.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthPasswordFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface AuthPasswordFragmentSubcomponent extends AndroidInjector<AuthPasswordFragment> {
    interface Factory extends AndroidInjector.Factory<AuthPasswordFragment> {}
  }
}
