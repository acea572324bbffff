package com.oblera.android.rocket;

import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link AuthActivity}.
 *
 * @see AuthActivity
 */
public abstract class ActivityBindingModule_AuthActivity {
  private ActivityBindingModule_AuthActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthActivitySubcomponent.Factory factory);

  /**
   * Typed to AuthActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {

    interface Factory extends AndroidInjector.Factory<AuthActivity> {
    }
  }
}
