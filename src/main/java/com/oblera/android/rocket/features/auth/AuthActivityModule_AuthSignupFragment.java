/*
 * Pairs AuthSignupFragment with its own fragment-scoped injector subcomponent and binds that
 * subcomponent's Factory as the fragment's injector factory.
 */
package com.oblera.android.rocket.features.auth;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.auth.signup.AuthSignupFragment;

import dagger.android.AndroidInjector;

public abstract class AuthActivityModule_AuthSignupFragment {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthSignupFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface AuthSignupFragmentSubcomponent extends AndroidInjector<AuthSignupFragment> {
    /**
     * The only operation is the inherited create(AuthSignupFragment).
     */
    interface Factory extends AndroidInjector.Factory<AuthSignupFragment> {}
  }
}
