/*
 * Supplies a FilteredMessagesReceiver by passing the context from its provider to PhoneOTPModule
 * and rejecting a null result.
 */
package com.oblera.android.rocket.features.signup.otp;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneOTPModule_ProvidesFilteredMessagesReceiver$app_tayaraReleaseFactory implements Factory<FilteredMessagesReceiver> {
  private final PhoneOTPModule module;

  private final Provider<Context> contextProvider;

  public PhoneOTPModule_ProvidesFilteredMessagesReceiver$app_tayaraReleaseFactory(
      PhoneOTPModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilteredMessagesReceiver get() {
    // Fetches the context again on each call, and the module returns a new receiver each time.
    return proxyProvidesFilteredMessagesReceiver$app_tayaraRelease(module, contextProvider.get());
  }

  public static PhoneOTPModule_ProvidesFilteredMessagesReceiver$app_tayaraReleaseFactory create(
      PhoneOTPModule module, Provider<Context> contextProvider) {
    return new PhoneOTPModule_ProvidesFilteredMessagesReceiver$app_tayaraReleaseFactory(module, contextProvider);
  }

  /**
   * Used by get() and by callers that already hold a context. Preconditions.checkNotNull throws a
   * NullPointerException with this message if the module returns null.
   */
  public static FilteredMessagesReceiver proxyProvidesFilteredMessagesReceiver$app_tayaraRelease(
      PhoneOTPModule instance, Context context) {
    FilteredMessagesReceiver result = instance.providesFilteredMessagesReceiver$app_tayaraRelease(context);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
