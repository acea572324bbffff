/*
 * Builds AgentInterceptor instances for Dagger: get() asks the stored Provider for the header
 * value each time and passes it to newInstance, so every call yields a new interceptor.
 */
package com.oblera.android.rocket.network.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentInterceptor_Factory implements Factory<AgentInterceptor> {
  public final Provider<String> headerXAppAgentValueProvider;

  public AgentInterceptor_Factory(Provider<String> headerXAppAgentValueProvider) {
    this.headerXAppAgentValueProvider = headerXAppAgentValueProvider;
  }

  @Override
  public AgentInterceptor get() {
    // The provider is queried on each call rather than once at construction, so each interceptor
    // gets whatever value it supplies at that moment.
    return newInstance(headerXAppAgentValueProvider.get());
  }

  public static AgentInterceptor_Factory create(Provider<String> headerXAppAgentValueProvider) {
    return new AgentInterceptor_Factory(headerXAppAgentValueProvider);
  }

  public static AgentInterceptor newInstance(String headerXAppAgentValue) {
    return new AgentInterceptor(headerXAppAgentValue);
  }
}
