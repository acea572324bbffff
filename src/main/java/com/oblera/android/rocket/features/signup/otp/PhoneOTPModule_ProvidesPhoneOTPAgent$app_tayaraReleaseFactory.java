/*
 * Supplies a PhoneOTPAgent from PhoneOTPModule, taking a context and a receiver from two
 * providers. The receiver provider decides whether the agent shares a receiver with other code.
 */
package com.oblera.android.rocket.features.signup.otp;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneOTPModule_ProvidesPhoneOTPAgent$app_tayaraReleaseFactory implements Factory<PhoneOTPAgent> {
  private final PhoneOTPModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FilteredMessagesReceiver> filteredMessagesReceiverProvider;

  public PhoneOTPModule_ProvidesPhoneOTPAgent$app_tayaraReleaseFactory(PhoneOTPModule module,
      Provider<Context> contextProvider,
      Provider<FilteredMessagesReceiver> filteredMessagesReceiverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.filteredMessagesReceiverProvider = filteredMessagesReceiverProvider;
  }

  @Override
  public PhoneOTPAgent get() {
    // Both providers are read on every call, and the module builds a new agent each time.
    return proxyProvidesPhoneOTPAgent$app_tayaraRelease(module, contextProvider.get(), filteredMessagesReceiverProvider.get());
  }

  public static PhoneOTPModule_ProvidesPhoneOTPAgent$app_tayaraReleaseFactory create(
      PhoneOTPModule module, Provider<Context> contextProvider,
      Provider<FilteredMessagesReceiver> filteredMessagesReceiverProvider) {
    return new PhoneOTPModule_ProvidesPhoneOTPAgent$app_tayaraReleaseFactory(module, contextProvider, filteredMessagesReceiverProvider);
  }

  /**
   * The receiver arrives as Object and is cast before the module call, so an argument of another
   * type throws ClassCastException. A null result from the module also throws.
   */
  public static PhoneOTPAgent proxyProvidesPhoneOTPAgent$app_tayaraRelease(PhoneOTPModule instance,
      Context context, Object filteredMessagesReceiver) {
    PhoneOTPAgent result = instance.providesPhoneOTPAgent$app_tayaraRelease(context, ((FilteredMessagesReceiver) (filteredMessagesReceiver)));
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
