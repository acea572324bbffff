/*
 * Dagger factory for MessagingDeviceTokenProvider. get reads the injected Provider of
 * TokenProvider each time it runs and wraps the result in a new instance, so no instance is shared
 * between calls.
 */
package com.oblera.android.rocket.messaging.sdk;

import com.oblera.android.rocket.messaging.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingDeviceTokenProvider_Factory implements Factory<MessagingDeviceTokenProvider> {
  public final Provider<TokenProvider> providerProvider;

  public MessagingDeviceTokenProvider_Factory(Provider<TokenProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MessagingDeviceTokenProvider_Factory create(
      Provider<TokenProvider> providerProvider) {
    return new MessagingDeviceTokenProvider_Factory(providerProvider);
  }

  /**
   * Builds an instance directly from a TokenProvider the caller already holds, skipping the
   * Provider.
   */
  public static MessagingDeviceTokenProvider newInstance(TokenProvider provider) {
    return new MessagingDeviceTokenProvider(provider);
  }

  @Override
  public MessagingDeviceTokenProvider get() {
    return new MessagingDeviceTokenProvider(providerProvider.get());
  }
}
