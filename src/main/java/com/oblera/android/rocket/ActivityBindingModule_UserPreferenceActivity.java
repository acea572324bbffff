package com.oblera.android.rocket;

import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link UserPreferenceActivity}.
 *
 * @see UserPreferenceActivity
 */
public abstract class ActivityBindingModule_UserPreferenceActivity {
  private ActivityBindingModule_UserPreferenceActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserPreferenceActivitySubcomponent.Factory factory);

  /**
   * Typed to UserPreferenceActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface UserPreferenceActivitySubcomponent extends AndroidInjector<UserPreferenceActivity> {

    interface Factory extends AndroidInjector.Factory<UserPreferenceActivity> {
    }
  }
}
