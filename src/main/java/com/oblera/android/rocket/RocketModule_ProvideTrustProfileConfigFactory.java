package com.oblera.android.rocket;

import app.config.f_2;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * trustConfigProvider yields the same f_2 type that RocketModule_ProvideTrustConfigFactory
 * produces.
 */
public final class RocketModule_ProvideTrustProfileConfigFactory implements Factory<a.a.a.b.j.b> {
  public final RocketModule module;
  public final Provider<f_2> trustConfigProvider;
  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public RocketModule_ProvideTrustProfileConfigFactory(RocketModule module,
                                                              Provider<f_2> trustConfigProvider,
                                                              Provider<HoustonConfigs> houstonConfigsProvider) {
    this.module = module;
    this.trustConfigProvider = trustConfigProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  public static RocketModule_ProvideTrustProfileConfigFactory create(RocketModule module,
                                                                            Provider<f_2> trustConfigProvider,
                                                                            Provider<HoustonConfigs> houstonConfigsProvider) {
    return new RocketModule_ProvideTrustProfileConfigFactory(
            module, trustConfigProvider, houstonConfigsProvider);
  }

  /**
   * Static form for callers that already hold an f_2 and the configs; the result is returned as is
   * once the null check passes.
   */
  public static a.a.a.b.j.b provideTrustProfileConfig(RocketModule instance, f_2 trustConfig, HoustonConfigs houstonConfigs) {
    a.a.a.b.j.b profileConfig = instance.provideTrustProfileConfig(trustConfig, houstonConfigs);
    // Rejects a null result from the module.
    Preconditions.checkNotNull(profileConfig, "Cannot return null from a non-@Nullable @Provides method");
    return profileConfig;
  }

  @Override
  public a.a.a.b.j.b get() {
    // Both providers are read and the module is called again on every get(); no result is kept.
    return provideTrustProfileConfig(module, trustConfigProvider.get(), houstonConfigsProvider.get());
  }
}
