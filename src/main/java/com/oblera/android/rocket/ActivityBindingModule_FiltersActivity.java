package com.oblera.android.rocket;

import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link FiltersActivity}.
 *
 * @see FiltersActivity
 */
public abstract class ActivityBindingModule_FiltersActivity {
  private ActivityBindingModule_FiltersActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FiltersActivitySubcomponent.Factory factory);

  /**
   * Typed to FiltersActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface FiltersActivitySubcomponent extends AndroidInjector<FiltersActivity> {

    interface Factory extends AndroidInjector.Factory<FiltersActivity> {
    }
  }
}
