package com.oblera.android.rocket;

import com.oblera.android.rocket.features.shop.ShopActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link ShopActivity}.
 *
 * @see ShopActivity
 */
public abstract class ActivityBindingModule_ShopActivity {
  private ActivityBindingModule_ShopActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopActivitySubcomponent.Factory factory);

  /**
   * Typed to ShopActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface ShopActivitySubcomponent extends AndroidInjector<ShopActivity> {

    interface Factory extends AndroidInjector.Factory<ShopActivity> {
    }
  }
}
