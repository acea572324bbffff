/*
 * Returns PhoneNumberUtil for Dagger. get() calls CoreModule.providePhoneNumberUtil(), which
 * returns the library's shared instance, and rejects null, so repeated calls give the same object
 * without any caching here.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public final class CoreModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  public final CoreModule module;

  public CoreModule_ProvidePhoneNumberUtilFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(module);
  }

  public static CoreModule_ProvidePhoneNumberUtilFactory create(CoreModule module) {
    return new CoreModule_ProvidePhoneNumberUtilFactory(module);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(CoreModule instance) {
    PhoneNumberUtil phoneNumberUtil = instance.providePhoneNumberUtil();
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(phoneNumberUtil, "Cannot return null from a non-@Nullable @Provides method");
    return phoneNumberUtil;
  }
}
