package com.oblera.android.rocket;

import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link ContactPhoneActivity}.
 *
 * @see ContactPhoneActivity
 */
public abstract class ActivityBindingModule_ContactPhoneActivity {
  private ActivityBindingModule_ContactPhoneActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactPhoneActivitySubcomponent.Factory factory);

  /**
   * Typed to ContactPhoneActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface ContactPhoneActivitySubcomponent extends AndroidInjector<ContactPhoneActivity> {

    interface Factory extends AndroidInjector.Factory<ContactPhoneActivity> {
    }
  }
}
