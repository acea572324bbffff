/*
 * Supplies a FilteredMessagesReceiver by passing the current Activity from its provider to
 * PhoneOTPModule on each get() call. create builds such a factory, and the static proxy calls the
 * module method directly.
 */
package com.oblera.android.rocket.features.signup.otp;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneOTPModule_ProvidesFilteredMessagesReceiverFactory implements Factory<FilteredMessagesReceiver> {
  private final PhoneOTPModule module;

  private final Provider<Activity> activityProvider;

  public PhoneOTPModule_ProvidesFilteredMessagesReceiverFactory(PhoneOTPModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FilteredMessagesReceiver get() {
    // Nothing is cached, so each get builds anew through the module; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesFilteredMessagesReceiver(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilteredMessagesReceiver> create(PhoneOTPModule module,
      Provider<Activity> activityProvider) {
    return new PhoneOTPModule_ProvidesFilteredMessagesReceiverFactory(module, activityProvider);
  }

  /**
   * Proxies {@link PhoneOTPModule#providesFilteredMessagesReceiver(Activity)}.
   */
  public static FilteredMessagesReceiver proxyProvidesFilteredMessagesReceiver(
      PhoneOTPModule instance, Activity activity) {
    // Unlike get, this path applies no null check.
    return instance.providesFilteredMessagesReceiver(activity);
  }
}
