package com.oblera.android.rocket.di;

import a.h.e.p.o0.h2;

import j.d.b;

import m.c.a.a.e;

/**
 * Delegates to CoreModule, which builds the value from its own Application rather than an injected
 * Context.
 */
public final class CoreModule_ProvidePhoneNumberUtilFactory implements b<e> {
  public final CoreModule module;

  public CoreModule_ProvidePhoneNumberUtilFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public e get() {
    return providePhoneNumberUtil(module);
  }

  public static CoreModule_ProvidePhoneNumberUtilFactory create(CoreModule module) {
    return new CoreModule_ProvidePhoneNumberUtilFactory(module);
  }

  public static e providePhoneNumberUtil(CoreModule instance) {
    e phoneNumberUtil = instance.providePhoneNumberUtil();
    // The message here states that this provider must never produce a null value.
    h2.c(phoneNumberUtil, "Cannot return null from a non-@Nullable @Provides method");
    return phoneNumberUtil;
  }
}
