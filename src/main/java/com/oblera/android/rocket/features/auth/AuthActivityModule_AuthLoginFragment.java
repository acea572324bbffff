/*
 * Gives AuthLoginFragment a dedicated fragment-scoped injector subcomponent, and exposes its
 * Factory as the AndroidInjector.Factory for that fragment.
 */
package com.oblera.android.rocket.features.auth;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.auth.login.AuthLoginFragment;

import dagger.android.AndroidInjector;

public abstract class AuthActivityModule_AuthLoginFragment {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthLoginFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface AuthLoginFragmentSubcomponent extends AndroidInjector<AuthLoginFragment> {
    /**
     * Inherits create(AuthLoginFragment) and declares nothing else.
     */
    interface Factory extends AndroidInjector.Factory<AuthLoginFragment> {}
  }
}
