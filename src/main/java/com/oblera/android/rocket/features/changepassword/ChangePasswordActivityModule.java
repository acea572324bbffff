/*
 * Declares a Dagger module whose single method asks Dagger Android to build a FragmentScope
 * injector for ChangePasswordFragment.
 */
package com.oblera.android.rocket.features.changepassword;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ChangePasswordActivityModule {

    @FragmentScope
    @ContributesAndroidInjector
    public abstract ChangePasswordFragment passwordChangeFragment();
}
