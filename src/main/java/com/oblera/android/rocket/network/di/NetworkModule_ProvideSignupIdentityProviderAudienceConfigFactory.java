/*
 * Supplies the String from NetworkModule.provideSignupIdentityProviderAudienceConfig and has no
 * dependencies besides the module. Each get() asks the module again, and a null result is turned
 * into an exception.
 */
package com.oblera.android.rocket.network.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideSignupIdentityProviderAudienceConfigFactory implements Factory<String> {
  public final NetworkModule module;

  public NetworkModule_ProvideSignupIdentityProviderAudienceConfigFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No value is stored, so every call reaches the module afresh.
    return provideSignupIdentityProviderAudienceConfig(module);
  }

  public static NetworkModule_ProvideSignupIdentityProviderAudienceConfigFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideSignupIdentityProviderAudienceConfigFactory(module);
  }

  public static String provideSignupIdentityProviderAudienceConfig(NetworkModule module) {
    String audienceConfig = module.provideSignupIdentityProviderAudienceConfig();
    // A null from the module throws a NullPointerException with this message rather than passing
    // null on.
    Preconditions.checkNotNull(audienceConfig, "Cannot return null from a non-@Nullable @Provides method");
    return audienceConfig;
  }
}
