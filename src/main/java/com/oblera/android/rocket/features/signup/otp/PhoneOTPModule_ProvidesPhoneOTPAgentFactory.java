/*
 * Supplies a PhoneOTPAgent that PhoneOTPModule builds from an Activity and a
 * FilteredMessagesReceiver, each read from its own provider on every get() call. create builds the
 * factory, and the static proxy reaches the module method without providers.
 */
package com.oblera.android.rocket.features.signup.otp;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneOTPModule_ProvidesPhoneOTPAgentFactory implements Factory<PhoneOTPAgent> {
  private final PhoneOTPModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<FilteredMessagesReceiver> filteredMessagesReceiverProvider;

  public PhoneOTPModule_ProvidesPhoneOTPAgentFactory(PhoneOTPModule module,
      Provider<Activity> activityProvider,
      Provider<FilteredMessagesReceiver> filteredMessagesReceiverProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.filteredMessagesReceiverProvider = filteredMessagesReceiverProvider;
  }

  @Override
  public PhoneOTPAgent get() {
    // The activity provider is read before the receiver provider; a null agent from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesPhoneOTPAgent(activityProvider.get(), filteredMessagesReceiverProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneOTPAgent> create(PhoneOTPModule module,
      Provider<Activity> activityProvider,
      Provider<FilteredMessagesReceiver> filteredMessagesReceiverProvider) {
    return new PhoneOTPModule_ProvidesPhoneOTPAgentFactory(module, activityProvider, filteredMessagesReceiverProvider);
  }

  /**
   * Proxies {@link PhoneOTPModule#providesPhoneOTPAgent(Activity, FilteredMessagesReceiver)}.
   */
  public static PhoneOTPAgent proxyProvidesPhoneOTPAgent(PhoneOTPModule instance,
      Activity activity, Object filteredMessagesReceiver) {
    // The receiver arrives typed as Object and is cast here, so any other type throws
    // ClassCastException before the module runs; no null check applies on this path.
    return instance.providesPhoneOTPAgent(activity, (FilteredMessagesReceiver) filteredMessagesReceiver);
  }
}
