/*
 * Supplies the String from NetworkModule.provideHeaderXAppAgent and needs no other dependency. The
 * module is asked for the value on each get(), and a null result is rejected.
 */
package com.oblera.android.rocket.network.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideHeaderXAppAgentFactory implements Factory<String> {
  public final NetworkModule module;

  public NetworkModule_ProvideHeaderXAppAgentFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideHeaderXAppAgent(module);
  }

  public static NetworkModule_ProvideHeaderXAppAgentFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHeaderXAppAgentFactory(module);
  }

  public static String provideHeaderXAppAgent(NetworkModule module) {
    String headerXAppAgent = module.provideHeaderXAppAgent();
    // Fails with a NullPointerException carrying this text if the module returns null.
    Preconditions.checkNotNull(headerXAppAgent, "Cannot return null from a non-@Nullable @Provides method");
    return headerXAppAgent;
  }
}
