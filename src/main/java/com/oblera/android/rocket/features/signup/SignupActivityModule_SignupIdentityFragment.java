/*
 * Declares a fragment-scoped Dagger subcomponent that injects SignupIdentityFragment, and exposes
 * its Builder as an AndroidInjector.Factory.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class SignupActivityModule_SignupIdentityFragment {

    @FragmentScope
    public interface SignupIdentityFragmentSubcomponent extends AndroidInjector<SignupIdentityFragment> {
        abstract class Builder extends AndroidInjector.Builder<SignupIdentityFragment> {
        }
    }

    /**
     * The private constructor prevents instances; the class only holds the nested subcomponent and
     * the binding.
     */
    private SignupActivityModule_SignupIdentityFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupIdentityFragmentSubcomponent.Builder builder);

}
