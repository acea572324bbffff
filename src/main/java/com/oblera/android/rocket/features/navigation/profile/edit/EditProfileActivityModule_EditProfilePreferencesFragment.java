/*
 * Binds the injector factory for EditProfilePreferencesFragment. A fragment-scoped subcomponent,
 * created through its nested Factory, injects the fragment, and bindAndroidInjectorFactory
 * publishes that Factory as a wildcard AndroidInjector.Factory.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class EditProfileActivityModule_EditProfilePreferencesFragment {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfilePreferencesFragmentSubcomponent.Factory builder);


  @FragmentScope
  public interface EditProfilePreferencesFragmentSubcomponent extends AndroidInjector<EditProfilePreferencesFragment> {

    interface Factory extends AndroidInjector.Factory<EditProfilePreferencesFragment> {}
  }
}
