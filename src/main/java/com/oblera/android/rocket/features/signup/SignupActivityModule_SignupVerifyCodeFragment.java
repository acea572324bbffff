package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.di.FragmentScope;

import e.a.b_2;

/**
 * Holds the FragmentScope subcomponent for SignupVerifyCodeFragment. The private constructor
 * prevents instances.
 */
public abstract class SignupActivityModule_SignupVerifyCodeFragment {

    @FragmentScope
    public interface SignupVerifyCodeFragmentSubcomponent extends b_2<SignupVerifyCodeFragment> {
        abstract class Builder extends b_2.a_2<SignupVerifyCodeFragment> {
        }
    }

    private SignupActivityModule_SignupVerifyCodeFragment() {
    }

    /**
     * The Builder declared above is the only parameter, linking this fragment to its subcomponent.
     */
    abstract b_2.b_3<?> bindAndroidInjectorFactory(SignupVerifyCodeFragmentSubcomponent.Builder builder);

}
