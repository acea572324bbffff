/*
 * Declares a fragment-scoped Dagger subcomponent that injects SignupVerifyCodeFragment, and
 * exposes its Builder as an AndroidInjector.Factory.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class SignupActivityModule_SignupVerifyCodeFragment {

    @FragmentScope
    public interface SignupVerifyCodeFragmentSubcomponent extends AndroidInjector<SignupVerifyCodeFragment> {
        abstract class Builder extends AndroidInjector.Builder<SignupVerifyCodeFragment> {
        }
    }

    /**
     * The private constructor prevents instances; the class only holds the nested subcomponent and
     * the binding.
     */
    private SignupActivityModule_SignupVerifyCodeFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupVerifyCodeFragmentSubcomponent.Builder builder);

}
