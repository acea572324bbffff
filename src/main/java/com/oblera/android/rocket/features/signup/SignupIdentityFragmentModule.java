/*
 * Lets Dagger answer requests for PresenterIdentity with a SignupIdentityPresenter.
 */
package com.oblera.android.rocket.features.signup;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SignupIdentityFragmentModule {

    @Binds
    public abstract SignupContract.PresenterIdentity providesIdentityPresenter(SignupIdentityPresenter presenter);

}
