package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.di.FragmentScope;

import e.a.b_2;

/**
 * Holds the FragmentScope subcomponent for SignupDisclaimerFragment. The private constructor
 * prevents instances.
 */
public abstract class SignupActivityModule_SignupDisclaimerFragment {

    @FragmentScope
    public interface SignupDisclaimerFragmentSubcomponent extends b_2<SignupDisclaimerFragment> {
        abstract class Builder extends b_2.a_2<SignupDisclaimerFragment> {
        }
    }

    private SignupActivityModule_SignupDisclaimerFragment() {
    }

    /**
     * The Builder declared above is the only parameter, tying this fragment to its own
     * subcomponent.
     */
    abstract b_2.b_3<?> bindAndroidInjectorFactory(SignupDisclaimerFragmentSubcomponent.Builder builder);

}
