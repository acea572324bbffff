package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.di.FragmentScope;

import e.a.b_2;

/**
 * Holds the FragmentScope subcomponent for SignupIdentityFragment. The private constructor
 * prevents instances.
 */
public abstract class SignupActivityModule_SignupIdentityFragment {

    @FragmentScope
    public interface SignupIdentityFragmentSubcomponent extends b_2<SignupIdentityFragment> {
        abstract class Builder extends b_2.a_2<SignupIdentityFragment> {
        }
    }

    private SignupActivityModule_SignupIdentityFragment() {
    }

    /**
     * Takes the Builder declared above, tying this fragment to its own subcomponent.
     */
    abstract b_2.b_3<?> bindAndroidInjectorFactory(SignupIdentityFragmentSubcomponent.Builder builder);

}
