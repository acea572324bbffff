package com.oblera.android.rocket;

import app.config.f_2;
import a.h.e.p.o0.h2;

import com.oblera.android.rocket.houston.HoustonConfigs;

import j.d.b;

import n.a.a_2;

/**
 * trustConfigProvider yields the same f_2 type that RocketModule_ProvideTrustConfigFactory
 * produces.
 */
public final class RocketModule_ProvideTrustProfileConfigFactory implements b<a.a.a.b.j.b> {
  public final RocketModule module;
  public final a_2<f_2> trustConfigProvider;
  public final a_2<HoustonConfigs> houstonConfigsProvider;

  public RocketModule_ProvideTrustProfileConfigFactory(RocketModule module,
                                                              a_2<f_2> trustConfigProvider,
                                                              a_2<HoustonConfigs> houstonConfigsProvider) {
    this.module = module;
    this.trustConfigProvider = trustConfigProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  public static RocketModule_ProvideTrustProfileConfigFactory create(RocketModule module,
                                                                            a_2<f_2> trustConfigProvider,
                                                                            a_2<HoustonConfigs> houstonConfigsProvider) {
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
    h2.c(profileConfig, "Cannot return null from a non-@Nullable @Provides method");
    return profileConfig;
  }

  @Override
  public a.a.a.b.j.b get() {
    // Both providers are read and the module is called again on every get(); no result is kept.
    return provideTrustProfileConfig(module, trustConfigProvider.get(), houstonConfigsProvider.get());
  }
}
