/*
 * Registers a Dagger injector for SplashActivity. The module binds the activity-scoped
 * subcomponent's builder into the injector-factory map under SplashActivity.class.
 */
package com.oblera.android.rocket;

import com.oblera.android.rocket.di.ActivityScope;
import com.oblera.android.rocket.features.splash.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBindingModule_SplashActivity {
  /**
   * The private constructor prevents instantiation; the module exists only to carry the abstract
   * binding and the subcomponent declaration.
   */
  private ActivityBindingModule_SplashActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> { }
  }
}
