package com.oblera.android.rocket;

import com.oblera.android.rocket.features.editing.EditAdActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link EditAdActivity}.
 *
 * @see EditAdActivity
 */
public abstract class ActivityBindingModule_EditAdActivity {
  private ActivityBindingModule_EditAdActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAdActivitySubcomponent.Factory factory);

  /**
   * Typed to EditAdActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface EditAdActivitySubcomponent extends AndroidInjector<EditAdActivity> {

    interface Factory extends AndroidInjector.Factory<EditAdActivity> {
    }
  }
}
