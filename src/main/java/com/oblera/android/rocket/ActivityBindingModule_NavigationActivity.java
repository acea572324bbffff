package com.oblera.android.rocket;

import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link NavigationActivity}.
 *
 * @see NavigationActivity
 */
public abstract class ActivityBindingModule_NavigationActivity {
  private ActivityBindingModule_NavigationActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavigationActivitySubcomponent.Factory factory);

  /**
   * Typed to NavigationActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface NavigationActivitySubcomponent extends AndroidInjector<NavigationActivity> {

    interface Factory extends AndroidInjector.Factory<NavigationActivity> {
    }
  }
}
