/*
 * Declares a fragment-scoped subcomponent that injects an InputCodeFragment, and binds that
 * subcomponent's factory as the generic AndroidInjector.Factory used to build the injector.
 */
package com.oblera.android.rocket.features.verifyphone;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.verifyphone.inputcode.InputCodeFragment;

import dagger.android.AndroidInjector;

public abstract class VerifyPhoneActivityModule_InputCodeFragment {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InputCodeFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface InputCodeFragmentSubcomponent extends AndroidInjector<InputCodeFragment> {
    interface Factory extends AndroidInjector.Factory<InputCodeFragment> {}
  }
}
