package com.oblera.android.rocket;

import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link ProfileSettingsActivity}.
 *
 * @see ProfileSettingsActivity
 */
public abstract class ActivityBindingModule_ProfileSettingsActivity {
  private ActivityBindingModule_ProfileSettingsActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileSettingsActivitySubcomponent.Factory factory);

  /**
   * Typed to ProfileSettingsActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface ProfileSettingsActivitySubcomponent extends AndroidInjector<ProfileSettingsActivity> {

    interface Factory extends AndroidInjector.Factory<ProfileSettingsActivity> {
    }
  }
}
