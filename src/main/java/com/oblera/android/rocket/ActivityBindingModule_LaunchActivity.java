package com.oblera.android.rocket;

import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link LaunchActivity}.
 *
 * @see LaunchActivity
 */
public abstract class ActivityBindingModule_LaunchActivity {
  private ActivityBindingModule_LaunchActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LaunchActivitySubcomponent.Factory factory);

  /**
   * Typed to LaunchActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface LaunchActivitySubcomponent extends AndroidInjector<LaunchActivity> {

    interface Factory extends AndroidInjector.Factory<LaunchActivity> {
    }
  }
}
