/*
 * Supplies a UserProfileStore that RocketModule.provideTrustProfileConfig builds from a
 * ClientConfig and HoustonConfigs. The get method resolves both providers and routes through the
 * static method, which applies the null check, so both paths throw on a null module result.
 * Because trustConfigProvider yields a ClientConfig, building the store through get first obtains
 * a ClientConfig from that provider. Whether that ClientConfig object is shared with other users
 * depends on the provider passed in.
 */
package com.oblera.android.rocket;

import app.config.ClientConfig;
import app.user.profile.UserProfileStore;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * trustConfigProvider yields the same ClientConfig type that RocketModule_ProvideTrustConfigFactory
 * produces.
 */
public final class RocketModule_ProvideTrustProfileConfigFactory implements Factory<UserProfileStore> {
  public final RocketModule module;
  /**
   * Resolved on every get call, never at construction, so its value may differ between calls if
   * the provider returns new objects.
   */
  public final Provider<ClientConfig> trustConfigProvider;
  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public RocketModule_ProvideTrustProfileConfigFactory(RocketModule module,
                                                              Provider<ClientConfig> trustConfigProvider,
                                                              Provider<HoustonConfigs> houstonConfigsProvider) {
    this.module = module;
    this.trustConfigProvider = trustConfigProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  public static RocketModule_ProvideTrustProfileConfigFactory create(RocketModule module,
                                                                            Provider<ClientConfig> trustConfigProvider,
                                                                            Provider<HoustonConfigs> houstonConfigsProvider) {
    return new RocketModule_ProvideTrustProfileConfigFactory(
            module, trustConfigProvider, houstonConfigsProvider);
  }

  /**
   * Static form for callers that already hold an ClientConfig and the configs; the result is returned as is
   * once the null check passes.
   */
  public static UserProfileStore provideTrustProfileConfig(RocketModule instance, ClientConfig trustConfig, HoustonConfigs houstonConfigs) {
    UserProfileStore profileConfig = instance.provideTrustProfileConfig(trustConfig, houstonConfigs);
    // Rejects a null result from the module.
    Preconditions.checkNotNull(profileConfig, "Cannot return null from a non-@Nullable @Provides method");
    return profileConfig;
  }

  @Override
  public UserProfileStore get() {
    // Each call resolves the ClientConfig provider first, then the configs; no result is kept, so
    // repeated calls reach the module each time.
    return provideTrustProfileConfig(module, trustConfigProvider.get(), houstonConfigsProvider.get());
  }
}
