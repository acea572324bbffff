/*
 * Produces TokenAuthenticator instances for Dagger from two providers, one for the AWS mobile
 * client and one for the user auth state holder. get() resolves both providers on every call and
 * hands them to newInstance, so each call returns a new authenticator with its own lock and
 * refresh flag.
 */
package com.oblera.android.rocket.network.interceptors;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  public final Provider<AWSMobileClient> awsMobileClientProvider;

  public final Provider<UserAuthStateProvider> userAuthStateProvider;

  public TokenAuthenticator_Factory(Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<UserAuthStateProvider> userAuthStateProvider) {
    this.awsMobileClientProvider = awsMobileClientProvider;
    this.userAuthStateProvider = userAuthStateProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Separate authenticators built here do not share refresh coordination, since the lock and
    // flag live in each instance.
    return newInstance(awsMobileClientProvider.get(), userAuthStateProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<UserAuthStateProvider> userAuthStateProvider) {
    return new TokenAuthenticator_Factory(awsMobileClientProvider, userAuthStateProvider);
  }

  public static TokenAuthenticator newInstance(AWSMobileClient awsMobileClient, UserAuthStateProvider userAuthStateProvider) {
    return new TokenAuthenticator(awsMobileClient, userAuthStateProvider);
  }
}
