package com.oblera.android.rocket;

import com.oblera.android.rocket.features.mypacks.MyPacksActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link MyPacksActivity}.
 *
 * @see MyPacksActivity
 */
public abstract class ActivityBindingModule_MyPacksActivity {
  private ActivityBindingModule_MyPacksActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyPacksActivitySubcomponent.Factory factory);

  /**
   * Typed to MyPacksActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface MyPacksActivitySubcomponent extends AndroidInjector<MyPacksActivity> {

    interface Factory extends AndroidInjector.Factory<MyPacksActivity> {
    }
  }
}
