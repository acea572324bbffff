/*
 * Abstract method taking a TokenAuthenticator and yielding an okhttp3 Authenticator, the type
 * provideOkHttpClient takes as tokenAuthenticator.
 */
package com.oblera.android.rocket.network.di;

import com.oblera.android.rocket.network.interceptors.TokenAuthenticator;

import okhttp3.Authenticator;

public abstract class NetworkModuleAbstract {
  public abstract Authenticator providesTokenAuthenticator(TokenAuthenticator tokenAuthenticator);
}
