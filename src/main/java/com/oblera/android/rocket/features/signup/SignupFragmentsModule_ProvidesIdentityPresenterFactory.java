/*
 * Turns the module's identity presenter binding into a Factory: get() takes a presenter from the
 * provider and passes it through the module, which returns the same instance typed as the
 * interface.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupFragmentsModule_ProvidesIdentityPresenterFactory implements Factory<SignupContract.PresenterIdentity> {
  private final SignupFragmentsModule module;
  private final Provider<SignupIdentityPresenter> identityPresenterProvider;

  public SignupFragmentsModule_ProvidesIdentityPresenterFactory(SignupFragmentsModule module, Provider<SignupIdentityPresenter> identityPresenterProvider){
    this.module = module;
    this.identityPresenterProvider = identityPresenterProvider;
  }

  @Override
  public SignupContract.PresenterIdentity get() {
    // Each call does a new provider lookup; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providesIdentityPresenter(identityPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupContract.PresenterIdentity> create(SignupFragmentsModule module, Provider<SignupIdentityPresenter> identityPresenterProvider){
    return new SignupFragmentsModule_ProvidesIdentityPresenterFactory(module, identityPresenterProvider);
  }

  /**
   * The parameter is Object and is cast, so any other type throws ClassCastException, while null
   * passes through unchecked.
   */
  public static SignupContract.PresenterIdentity proxyProvidesIdentityPresenter(SignupFragmentsModule instance, Object presenter) {
    return instance.providesIdentityPresenter((SignupIdentityPresenter) presenter);
  }
}
