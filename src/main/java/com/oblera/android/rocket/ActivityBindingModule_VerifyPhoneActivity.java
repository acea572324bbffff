package com.oblera.android.rocket;

import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link VerifyPhoneActivity}.
 *
 * @see VerifyPhoneActivity
 */
public abstract class ActivityBindingModule_VerifyPhoneActivity {
  private ActivityBindingModule_VerifyPhoneActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyPhoneActivitySubcomponent.Factory factory);

  /**
   * Typed to VerifyPhoneActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface VerifyPhoneActivitySubcomponent extends AndroidInjector<VerifyPhoneActivity> {

    interface Factory extends AndroidInjector.Factory<VerifyPhoneActivity> {
    }
  }
}
