package com.oblera.android.rocket.features.signup.otp;

import android.app.Activity;

import b.a.b_2;
import b.a.d_2;

import javax.a.a_2;

/**
 * Each get asks both providers afresh, so the agent receives whatever receiver
 * filteredMessagesReceiverProvider hands out, possibly a new one per call.
 */
public final class PhoneOTPModule_ProvidesPhoneOTPAgentFactory implements b_2<PhoneOTPAgent> {
  private final PhoneOTPModule module;

  private final a_2<Activity> activityProvider;

  private final a_2<FilteredMessagesReceiver> filteredMessagesReceiverProvider;

  public PhoneOTPModule_ProvidesPhoneOTPAgentFactory(PhoneOTPModule module,
      a_2<Activity> activityProvider,
      a_2<FilteredMessagesReceiver> filteredMessagesReceiverProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.filteredMessagesReceiverProvider = filteredMessagesReceiverProvider;
  }

  @Override
  public PhoneOTPAgent get() {
    return d_2.a(
        module.providesPhoneOTPAgent(activityProvider.get(), filteredMessagesReceiverProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<PhoneOTPAgent> create(PhoneOTPModule module,
      a_2<Activity> activityProvider,
      a_2<FilteredMessagesReceiver> filteredMessagesReceiverProvider) {
    return new PhoneOTPModule_ProvidesPhoneOTPAgentFactory(module, activityProvider, filteredMessagesReceiverProvider);
  }

  /**
   * Proxies {@link PhoneOTPModule#providesPhoneOTPAgent(Activity, FilteredMessagesReceiver)}.
   */
  public static PhoneOTPAgent proxyProvidesPhoneOTPAgent(PhoneOTPModule instance,
      Activity activity, Object filteredMessagesReceiver) {
    // The receiver parameter is typed Object and cast here. Passing any other type fails with
    // ClassCastException at this cast, not at compile time.
    return instance.providesPhoneOTPAgent(activity, (FilteredMessagesReceiver) filteredMessagesReceiver);
  }
}
