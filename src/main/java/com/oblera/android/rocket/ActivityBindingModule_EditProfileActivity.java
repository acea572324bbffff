package com.oblera.android.rocket;

import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link EditProfileActivity}.
 *
 * @see EditProfileActivity
 */
public abstract class ActivityBindingModule_EditProfileActivity {
  private ActivityBindingModule_EditProfileActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileActivitySubcomponent.Factory factory);

  /**
   * Typed to EditProfileActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {

    interface Factory extends AndroidInjector.Factory<EditProfileActivity> {
    }
  }
}
