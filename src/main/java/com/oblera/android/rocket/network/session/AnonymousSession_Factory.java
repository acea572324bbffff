/*
 * Supplies AnonymousSession instances through Dagger's Factory contract. get() reads both
 * providers on every call and builds a new session each time, with no caching. create() only wraps
 * the two providers, and newInstance() builds a session directly from values that are already
 * resolved.
 */
package com.oblera.android.rocket.network.session;

import com.oblera.android.rocket.utils.Base64Encoder;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AnonymousSession_Factory implements Factory<AnonymousSession> {
  public final Provider<String> audienceProvider;

  public final Provider<Base64Encoder> base64EncoderProvider;

  public AnonymousSession_Factory(Provider<String> audienceProvider, Provider<Base64Encoder> base64EncoderProvider) {
    this.audienceProvider = audienceProvider;
    this.base64EncoderProvider = base64EncoderProvider;
  }

  @Override
  public AnonymousSession get() {
    // Provider order matches the constructor: the audience comes first, then the encoder.
    return newInstance(audienceProvider.get(), base64EncoderProvider.get());
  }

  public static AnonymousSession_Factory create(Provider<String> audienceProvider, Provider<Base64Encoder> base64EncoderProvider) {
    return new AnonymousSession_Factory(audienceProvider, base64EncoderProvider);
  }

  public static AnonymousSession newInstance(String audience, Base64Encoder base64Encoder) {
    return new AnonymousSession(audience, base64Encoder);
  }
}
