package com.oblera.android.rocket.features.signup.otp;

import android.app.Activity;

import b.a.b_2;
import b.a.d_2;

import javax.a.a_2;

/**
 * Each get builds the receiver again from the module, passing the activity activityProvider
 * returns at that moment. The quoted message covers a null result from the module.
 */
public final class PhoneOTPModule_ProvidesFilteredMessagesReceiverFactory implements b_2<FilteredMessagesReceiver> {
  private final PhoneOTPModule module;

  private final a_2<Activity> activityProvider;

  public PhoneOTPModule_ProvidesFilteredMessagesReceiverFactory(PhoneOTPModule module,
      a_2<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FilteredMessagesReceiver get() {
    return d_2.a(
        module.providesFilteredMessagesReceiver(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<FilteredMessagesReceiver> create(PhoneOTPModule module,
      a_2<Activity> activityProvider) {
    return new PhoneOTPModule_ProvidesFilteredMessagesReceiverFactory(module, activityProvider);
  }

  /**
   * Proxies {@link PhoneOTPModule#providesFilteredMessagesReceiver(Activity)}.
   */
  public static FilteredMessagesReceiver proxyProvidesFilteredMessagesReceiver(
      PhoneOTPModule instance, Activity activity) {
    // Returns the module result unchanged, without the wrapper call that get applies.
    return instance.providesFilteredMessagesReceiver(activity);
  }
}
