package com.oblera.android.rocket.features.signup.otp;

import android.content.Context;

import e.b.c_2;
import e.b.f_2;

import h.a.a_2;

/**
 * Each get() resolves the context again and builds a new receiver. Separate calls therefore give
 * receivers with separate registered flags and message streams.
 */
public final class PhoneOTPModule_ProvidesFilteredMessagesReceiver$app_tayaraReleaseFactory implements c_2<FilteredMessagesReceiver> {
  private final PhoneOTPModule module;

  private final a_2<Context> contextProvider;

  public PhoneOTPModule_ProvidesFilteredMessagesReceiver$app_tayaraReleaseFactory(
      PhoneOTPModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilteredMessagesReceiver get() {
    return proxyProvidesFilteredMessagesReceiver$app_tayaraRelease(module, contextProvider.get());
  }

  public static PhoneOTPModule_ProvidesFilteredMessagesReceiver$app_tayaraReleaseFactory create(
      PhoneOTPModule module, a_2<Context> contextProvider) {
    return new PhoneOTPModule_ProvidesFilteredMessagesReceiver$app_tayaraReleaseFactory(module, contextProvider);
  }

  /**
   * Static form, so the module method can be called without an instance of this factory.
   */
  public static FilteredMessagesReceiver proxyProvidesFilteredMessagesReceiver$app_tayaraRelease(
      PhoneOTPModule instance, Context context) {
    FilteredMessagesReceiver result = instance.providesFilteredMessagesReceiver$app_tayaraRelease(context);
    f_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
