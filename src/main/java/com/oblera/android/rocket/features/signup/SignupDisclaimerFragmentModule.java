/*
 * Lets Dagger answer requests for PresenterDisclaimer with a SignupDisclaimerPresenter.
 */
package com.oblera.android.rocket.features.signup;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SignupDisclaimerFragmentModule {

    @Binds
    public abstract SignupContract.PresenterDisclaimer providesDisclaimerPresenter(SignupDisclaimerPresenter presenter);

}
