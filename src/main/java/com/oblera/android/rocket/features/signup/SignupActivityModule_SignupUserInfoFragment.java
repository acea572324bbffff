package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.di.FragmentScope;

import e.a.b_2;

/**
 * Holds the FragmentScope subcomponent for SignupUserInfoFragment. The private constructor
 * prevents instances.
 */
public abstract class SignupActivityModule_SignupUserInfoFragment {

    @FragmentScope
    public interface SignupUserInfoFragmentSubcomponent extends b_2<SignupUserInfoFragment> {
        abstract class Builder extends b_2.a_2<SignupUserInfoFragment> {
        }
    }

    private SignupActivityModule_SignupUserInfoFragment() {
    }

    /**
     * Takes the Builder declared above, tying this fragment to its own subcomponent.
     */
    abstract b_2.b_3<?> bindAndroidInjectorFactory(SignupUserInfoFragmentSubcomponent.Builder builder);

}
