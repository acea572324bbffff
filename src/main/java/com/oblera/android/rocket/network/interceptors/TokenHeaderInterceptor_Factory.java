/*
 * Creates TokenHeaderInterceptor instances for Dagger: get() obtains the auth state holder from
 * the stored provider each time and passes it to newInstance, which builds a new interceptor
 * around it.
 */
package com.oblera.android.rocket.network.interceptors;

import com.oblera.android.rocket.network.session.UserAuthStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenHeaderInterceptor_Factory implements Factory<TokenHeaderInterceptor> {
  public final Provider<UserAuthStateProvider> userAuthStateProvider;

  public TokenHeaderInterceptor_Factory(Provider<UserAuthStateProvider> userAuthStateProvider) {
    this.userAuthStateProvider = userAuthStateProvider;
  }

  @Override
  public TokenHeaderInterceptor get() {
    // The interceptor reads the token from this holder on every request, not when it is built
    // here.
    return newInstance(userAuthStateProvider.get());
  }

  public static TokenHeaderInterceptor_Factory create(
      Provider<UserAuthStateProvider> userAuthStateProvider) {
    return new TokenHeaderInterceptor_Factory(userAuthStateProvider);
  }

  public static TokenHeaderInterceptor newInstance(UserAuthStateProvider userAuthStateProvider) {
    return new TokenHeaderInterceptor(userAuthStateProvider);
  }
}
