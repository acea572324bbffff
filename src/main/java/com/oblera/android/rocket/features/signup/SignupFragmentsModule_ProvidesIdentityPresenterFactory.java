package com.oblera.android.rocket.features.signup;

import b.a.b_2;
import b.a.d_2;

import javax.a.a_2;

/**
 * Each get() pulls a value from identityPresenterProvider and passes it through the module. Any
 * reuse of one presenter depends on that provider.
 */
public final class SignupFragmentsModule_ProvidesIdentityPresenterFactory implements b_2<SignupContract.PresenterIdentity> {
  private final SignupFragmentsModule module;
  private final a_2<SignupIdentityPresenter> identityPresenterProvider;

  public SignupFragmentsModule_ProvidesIdentityPresenterFactory(SignupFragmentsModule module, a_2<SignupIdentityPresenter> identityPresenterProvider){
    this.module = module;
    this.identityPresenterProvider = identityPresenterProvider;
  }

  @Override
  public SignupContract.PresenterIdentity get() {
    return d_2.a(module.providesIdentityPresenter(identityPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SignupContract.PresenterIdentity> create(SignupFragmentsModule module, a_2<SignupIdentityPresenter> identityPresenterProvider){
    return new SignupFragmentsModule_ProvidesIdentityPresenterFactory(module, identityPresenterProvider);
  }

  /**
   * The parameter is typed Object and cast. Any other type throws ClassCastException, and null
   * passes through the cast unchanged.
   */
  public static SignupContract.PresenterIdentity proxyProvidesIdentityPresenter(SignupFragmentsModule instance, Object presenter) {
    return instance.providesIdentityPresenter((SignupIdentityPresenter) presenter);
  }
}
