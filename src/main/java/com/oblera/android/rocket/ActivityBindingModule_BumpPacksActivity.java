package com.oblera.android.rocket;

import com.oblera.android.rocket.features.bumps.BumpPacksActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link BumpPacksActivity}.
 *
 * @see BumpPacksActivity
 */
public abstract class ActivityBindingModule_BumpPacksActivity {
  private ActivityBindingModule_BumpPacksActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BumpPacksActivitySubcomponent.Factory factory);

  /**
   * Typed to BumpPacksActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface BumpPacksActivitySubcomponent extends AndroidInjector<BumpPacksActivity> {

    interface Factory extends AndroidInjector.Factory<BumpPacksActivity> {
    }
  }
}
