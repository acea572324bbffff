/*
 * Gives AuthCompleteFragment its own fragment-scoped injector subcomponent, and exposes that
 * subcomponent's Factory as the fragment's AndroidInjector.Factory.
 */
package com.oblera.android.rocket.features.auth;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment;

import dagger.android.AndroidInjector;

public abstract class AuthActivityModule_AuthCompleteFragment {

  /**
   * Takes the subcomponent's Factory and widens it to AndroidInjector.Factory<?>.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthCompleteFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface AuthCompleteFragmentSubcomponent extends AndroidInjector<AuthCompleteFragment> {
    interface Factory extends AndroidInjector.Factory<AuthCompleteFragment> {}
  }
}
