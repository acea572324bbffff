package com.oblera.android.rocket.features.signup;

import dagger.Binds;
import dagger.Module;

/**
 * Binds a signup user info presenter to the fragment module.
 *
 */
@Module
public abstract class SignupUserInfoFragmentModule {

  /**
   * Any request for PresenterUserInfo in this module's graph is served with a
   * SignupUserInfoPresenter.
   */
  @Binds public abstract SignupContract.PresenterUserInfo providesUserInfoPresenter(
      SignupUserInfoPresenter presenter);

}
