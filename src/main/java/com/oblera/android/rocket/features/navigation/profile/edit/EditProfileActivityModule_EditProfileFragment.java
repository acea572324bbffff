/*
 * Binds the injector factory for EditProfileFragment. A fragment-scoped subcomponent, created
 * through its nested Factory, injects the fragment, and bindAndroidInjectorFactory exposes that
 * Factory under a wildcard type.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class EditProfileActivityModule_EditProfileFragment {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileFragmentSubcomponent.Factory builder);


  @FragmentScope
  public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {

    interface Factory extends AndroidInjector.Factory<EditProfileFragment> {}
  }
}
