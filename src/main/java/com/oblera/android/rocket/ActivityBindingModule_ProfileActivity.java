package com.oblera.android.rocket;

import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link ProfileActivity}.
 *
 * @see ProfileActivity
 */
public abstract class ActivityBindingModule_ProfileActivity {
  private ActivityBindingModule_ProfileActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Factory factory);

  /**
   * Typed to ProfileActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

    interface Factory extends AndroidInjector.Factory<ProfileActivity> {
    }
  }
}
