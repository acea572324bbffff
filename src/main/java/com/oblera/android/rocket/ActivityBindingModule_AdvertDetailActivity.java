package com.oblera.android.rocket;

import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link AdvertDetailActivity}.
 *
 * @see AdvertDetailActivity
 */
public abstract class ActivityBindingModule_AdvertDetailActivity {
  private ActivityBindingModule_AdvertDetailActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdvertDetailActivitySubcomponent.Factory factory);

  /**
   * Typed to AdvertDetailActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface AdvertDetailActivitySubcomponent extends AndroidInjector<AdvertDetailActivity> {

    interface Factory extends AndroidInjector.Factory<AdvertDetailActivity> {
    }
  }
}
