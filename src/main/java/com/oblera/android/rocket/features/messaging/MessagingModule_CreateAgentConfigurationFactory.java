/*
 * Wraps MessagingModule.createAgentConfiguration() as a Dagger Factory. Each get() calls the
 * module again and caches nothing. A null result becomes a NullPointerException carrying a fixed
 * message instead of being returned.
 */
package com.oblera.android.rocket.features.messaging;

import dagger.internal.Preconditions;

import com.oblera.domain.messaging.MessagingAgentConfiguration;

import dagger.internal.Factory;

public final class MessagingModule_CreateAgentConfigurationFactory implements Factory<MessagingAgentConfiguration> {
  public final MessagingModule module;

  public MessagingModule_CreateAgentConfigurationFactory(MessagingModule module) {
    this.module = module;
  }

  @Override
  public MessagingAgentConfiguration get() {
    // Goes through the static proxy, so the null check applies both here and when callers use the
    // proxy directly.
    return createAgentConfiguration(module);
  }

  public static MessagingModule_CreateAgentConfigurationFactory create(MessagingModule module) {
    return new MessagingModule_CreateAgentConfigurationFactory(module);
  }

  /**
   * Proxies {@link MessagingModule#createAgentConfiguration()}.
   */
  public static MessagingAgentConfiguration createAgentConfiguration(MessagingModule instance) {
    MessagingAgentConfiguration configuration = instance.createAgentConfiguration();
    Preconditions.checkNotNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
    return configuration;
  }
}
