/*
 * Declares a fragment-scoped subcomponent that injects an InputPhoneFragment, and binds its
 * factory as the generic AndroidInjector.Factory that creates that injector.
 */
package com.oblera.android.rocket.features.verifyphone;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhoneFragment;

import dagger.android.AndroidInjector;

public abstract class VerifyPhoneActivityModule_InputPhoneFragment {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InputPhoneFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface InputPhoneFragmentSubcomponent extends AndroidInjector<InputPhoneFragment> {
    interface Factory extends AndroidInjector.Factory<InputPhoneFragment> {}
  }
}
