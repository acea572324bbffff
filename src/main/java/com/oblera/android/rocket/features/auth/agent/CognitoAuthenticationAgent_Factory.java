/*
 * Builds CognitoAuthenticationAgent instances for Dagger: create stores a provider of the
 * AWSMobileClient, and each get takes a client from it and hands it to newInstance, which calls
 * the agent's constructor.
 */
package com.oblera.android.rocket.features.auth.agent;

import com.amazonaws.mobile.client.AWSMobileClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CognitoAuthenticationAgent_Factory implements Factory<CognitoAuthenticationAgent> {
  public final Provider<AWSMobileClient> awsMobileClientProvider;

  public CognitoAuthenticationAgent_Factory(Provider<AWSMobileClient> awsMobileClientProvider) {
    this.awsMobileClientProvider = awsMobileClientProvider;
  }

  @Override
  public CognitoAuthenticationAgent get() {
    // Asks the provider on each call and builds a new agent every time, since the factory caches
    // nothing.
    return newInstance(awsMobileClientProvider.get());
  }

  public static CognitoAuthenticationAgent_Factory create(
      Provider<AWSMobileClient> awsMobileClientProvider) {
    return new CognitoAuthenticationAgent_Factory(awsMobileClientProvider);
  }

  public static CognitoAuthenticationAgent newInstance(AWSMobileClient awsMobileClient) {
    return new CognitoAuthenticationAgent(awsMobileClient);
  }
}
