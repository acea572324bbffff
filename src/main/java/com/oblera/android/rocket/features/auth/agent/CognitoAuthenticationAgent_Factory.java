package com.oblera.android.rocket.features.auth.agent;

import com.amazonaws.mobile.client.AWSMobileClient;

import j.d.b;

import n.a.a_2;

public final class CognitoAuthenticationAgent_Factory implements b<CognitoAuthenticationAgent> {
  public final a_2<AWSMobileClient> awsMobileClientProvider;

  public CognitoAuthenticationAgent_Factory(a_2<AWSMobileClient> awsMobileClientProvider) {
    this.awsMobileClientProvider = awsMobileClientProvider;
  }

  @Override
  public CognitoAuthenticationAgent get() {
    // Asks awsMobileClientProvider for a client on every call and caches nothing, so each agent
    // gets whatever client the provider yields at that moment.
    return newInstance(awsMobileClientProvider.get());
  }

  public static CognitoAuthenticationAgent_Factory create(
      a_2<AWSMobileClient> awsMobileClientProvider) {
    return new CognitoAuthenticationAgent_Factory(awsMobileClientProvider);
  }

  public static CognitoAuthenticationAgent newInstance(AWSMobileClient awsMobileClient) {
    return new CognitoAuthenticationAgent(awsMobileClient);
  }
}
