/*
 * Dagger factory for GooglePhoneNumberValidator. get() asks both providers for their current
 * values and builds a new validator on every call. create() only wraps the providers, and
 * newInstance() builds a validator from values the caller already holds.
 */
package com.oblera.android.rocket.utils.phonenumber;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.oblera.android.rocket.Tenant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePhoneNumberValidator_Factory implements Factory<GooglePhoneNumberValidator> {
  public final Provider<Tenant> tenantProvider;

  public final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public GooglePhoneNumberValidator_Factory(Provider<Tenant> tenantProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.tenantProvider = tenantProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public GooglePhoneNumberValidator get() {
    // Providers are read in constructor-argument order, tenant first, and nothing is cached
    // between calls.
    return new GooglePhoneNumberValidator(
        tenantProvider.get(), phoneNumberUtilProvider.get());
  }

  public static GooglePhoneNumberValidator_Factory create(
      Provider<Tenant> tenantProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new GooglePhoneNumberValidator_Factory(tenantProvider, phoneNumberUtilProvider);
  }

  public static GooglePhoneNumberValidator newInstance(Tenant tenant,
      PhoneNumberUtil phoneNumberUtil) {
    return new GooglePhoneNumberValidator(tenant, phoneNumberUtil);
  }
}
