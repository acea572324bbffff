package com.oblera.android.rocket.features.signup;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SignupVerifyCodeFragmentModule {

  /**
   * Binds a signup verify code presenter to the fragment module.
   * @param presenter The presenter
   */
  @Binds public abstract SignupContract.PresenterVerifyCode providesVerifyCodePresenter(
      SignupVerifyCodePresenter presenter);

}
