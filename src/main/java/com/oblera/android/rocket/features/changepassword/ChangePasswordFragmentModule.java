/*
 * Binds ChangePasswordPresenter as the implementation supplied wherever
 * ChangePasswordContract.Presenter is requested.
 */
package com.oblera.android.rocket.features.changepassword;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangePasswordFragmentModule {

    @Binds
    public abstract ChangePasswordContract.Presenter providesPasswordChangePresenter(ChangePasswordPresenter presenter);
}
