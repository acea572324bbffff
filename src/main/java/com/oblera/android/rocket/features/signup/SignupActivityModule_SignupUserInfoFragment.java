/*
 * Declares a fragment-scoped Dagger subcomponent that injects SignupUserInfoFragment, and exposes
 * its Builder as an AndroidInjector.Factory.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class SignupActivityModule_SignupUserInfoFragment {

    @FragmentScope
    public interface SignupUserInfoFragmentSubcomponent extends AndroidInjector<SignupUserInfoFragment> {
        abstract class Builder extends AndroidInjector.Builder<SignupUserInfoFragment> {
        }
    }

    /**
     * The private constructor prevents instances; the class only holds the nested subcomponent and
     * the binding.
     */
    private SignupActivityModule_SignupUserInfoFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupUserInfoFragmentSubcomponent.Builder builder);

}
