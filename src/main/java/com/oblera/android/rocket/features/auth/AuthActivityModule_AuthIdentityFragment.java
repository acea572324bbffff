/*
 * Pairs AuthIdentityFragment with a fragment-scoped injector subcomponent and binds that
 * subcomponent's Factory as the fragment's injector factory.
 */
package com.oblera.android.rocket.features.auth;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.auth.identity.AuthIdentityFragment;

import dagger.android.AndroidInjector;

public abstract class AuthActivityModule_AuthIdentityFragment {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthIdentityFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface AuthIdentityFragmentSubcomponent extends AndroidInjector<AuthIdentityFragment> {
    /**
     * Adds no methods of its own and inherits create(AuthIdentityFragment) from
     * AndroidInjector.Factory.
     */
    interface Factory extends AndroidInjector.Factory<AuthIdentityFragment> {}
  }
}
