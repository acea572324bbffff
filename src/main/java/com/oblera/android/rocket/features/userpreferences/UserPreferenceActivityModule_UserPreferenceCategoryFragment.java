/*
 * Binds a subcomponent factory as the AndroidInjector factory for UserPreferenceCategoryFragment.
 * Each fragment instance is injected through its own fragment-scoped subcomponent.
 */
package com.oblera.android.rocket.features.userpreferences;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class UserPreferenceActivityModule_UserPreferenceCategoryFragment {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserPreferenceCategoryFragmentSubcomponent.Factory factory);

  @FragmentScope
  public interface UserPreferenceCategoryFragmentSubcomponent extends AndroidInjector<UserPreferenceCategoryFragment> {
    interface Factory extends AndroidInjector.Factory<UserPreferenceCategoryFragment> {}
  }
}
