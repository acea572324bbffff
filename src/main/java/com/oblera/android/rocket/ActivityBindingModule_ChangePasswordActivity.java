package com.oblera.android.rocket;

import com.oblera.android.rocket.features.changepassword.ChangePasswordActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link ChangePasswordActivity}.
 *
 * @see ChangePasswordActivity
 */
public abstract class ActivityBindingModule_ChangePasswordActivity {
  private ActivityBindingModule_ChangePasswordActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Factory factory);

  /**
   * Typed to ChangePasswordActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {

    interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {
    }
  }
}
