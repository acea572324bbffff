/*
 * Dagger factory that builds AnonymousSession by passing the signup identity provider audience
 * string and a Base64Encoder to NetworkModule.provideAnonymousSession. Dependencies are pulled
 * from their providers on each get(), while create() only stores the providers without resolving
 * them.
 */
package com.oblera.android.rocket.network.di;

import com.oblera.android.rocket.network.AnonymousSession;
import com.oblera.android.rocket.utils.Base64Encoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAnonymousSessionFactory implements Factory<AnonymousSession> {
  private final NetworkModule module;

  private final Provider<String> signupIdentityProviderAudienceConfigProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  public NetworkModule_ProvideAnonymousSessionFactory(NetworkModule module,
      Provider<String> signupIdentityProviderAudienceConfigProvider,
      Provider<Base64Encoder> base64EncoderProvider) {
    this.module = module;
    this.signupIdentityProviderAudienceConfigProvider = signupIdentityProviderAudienceConfigProvider;
    this.base64EncoderProvider = base64EncoderProvider;
  }

  @Override
  public AnonymousSession get() {
    // Both providers are resolved here, not at construction, so each get() uses whatever values
    // they return at that moment.
    return proxyProvideAnonymousSession(module, signupIdentityProviderAudienceConfigProvider.get(), base64EncoderProvider.get());
  }

  public static NetworkModule_ProvideAnonymousSessionFactory create(NetworkModule module,
      Provider<String> signupIdentityProviderAudienceConfigProvider,
      Provider<Base64Encoder> base64EncoderProvider) {
    return new NetworkModule_ProvideAnonymousSessionFactory(module, signupIdentityProviderAudienceConfigProvider, base64EncoderProvider);
  }

  public static AnonymousSession proxyProvideAnonymousSession(NetworkModule instance, String signupIdentityProviderAudienceConfig, Base64Encoder base64Encoder) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing out a null session.
    return Preconditions.checkNotNull(instance.provideAnonymousSession(signupIdentityProviderAudienceConfig, base64Encoder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
