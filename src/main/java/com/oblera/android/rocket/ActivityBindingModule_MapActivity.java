package com.oblera.android.rocket;

import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link MapActivity}.
 *
 * @see MapActivity
 */
public abstract class ActivityBindingModule_MapActivity {
  private ActivityBindingModule_MapActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapActivitySubcomponent.Factory factory);

  /**
   * Typed to MapActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {

    interface Factory extends AndroidInjector.Factory<MapActivity> {
    }
  }
}
