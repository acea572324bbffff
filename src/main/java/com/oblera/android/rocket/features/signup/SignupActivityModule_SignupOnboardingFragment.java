/*
 * Declares a fragment-scoped Dagger subcomponent that injects SignupOnboardingFragment, and
 * exposes its Builder as an AndroidInjector.Factory.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class SignupActivityModule_SignupOnboardingFragment {

    @FragmentScope
    public interface SignupOnboardingFragmentSubcomponent extends AndroidInjector<SignupOnboardingFragment> {
        abstract class Builder extends AndroidInjector.Builder<SignupOnboardingFragment> {
        }
    }

    /**
     * The private constructor prevents instances; the class only holds the nested subcomponent and
     * the binding.
     */
    private SignupActivityModule_SignupOnboardingFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupOnboardingFragmentSubcomponent.Builder builder);

}
