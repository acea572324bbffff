/*
 * Declares a fragment-scoped Dagger subcomponent that injects SignupDisclaimerFragment, and
 * exposes its Builder as an AndroidInjector.Factory.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class SignupActivityModule_SignupDisclaimerFragment {

    @FragmentScope
    public interface SignupDisclaimerFragmentSubcomponent extends AndroidInjector<SignupDisclaimerFragment> {
        abstract class Builder extends AndroidInjector.Builder<SignupDisclaimerFragment> {
        }
    }

    /**
     * The private constructor prevents instances; the class only holds the nested subcomponent and
     * the binding.
     */
    private SignupActivityModule_SignupDisclaimerFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupDisclaimerFragmentSubcomponent.Builder builder);

}
