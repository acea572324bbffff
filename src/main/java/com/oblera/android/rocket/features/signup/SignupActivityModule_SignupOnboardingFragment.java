package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.di.FragmentScope;

import e.a.b_2;

/**
 * Holds the FragmentScope subcomponent for SignupOnboardingFragment. The private constructor
 * prevents instances.
 */
public abstract class SignupActivityModule_SignupOnboardingFragment {

    @FragmentScope
    public interface SignupOnboardingFragmentSubcomponent extends b_2<SignupOnboardingFragment> {
        abstract class Builder extends b_2.a_2<SignupOnboardingFragment> {
        }
    }

    private SignupActivityModule_SignupOnboardingFragment() {
    }

    /**
     * The Builder declared above is the only parameter, linking this fragment to its subcomponent.
     */
    abstract b_2.b_3<?> bindAndroidInjectorFactory(SignupOnboardingFragmentSubcomponent.Builder builder);

}
