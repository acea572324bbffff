/*
 * Adapts AnalyticsModule's AppsFlyer agent method to the Factory interface. get() reads an
 * Application and an AppsFlyerLib from the stored providers. It passes them, with the module, to
 * the static helper, which calls the module and rejects a null result.
 */
package com.oblera.android.rocket.di;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;
import com.oblera.android.rocket.analytics.agent.AppsFlyerAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppsflyerAgent$core_tayaraReleaseFactory implements Factory<AppsFlyerAgent> {
  public final AnalyticsModule module;

  public final Provider<Application> contextProvider;

  public final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public AnalyticsModule_ProvideAppsflyerAgent$core_tayaraReleaseFactory(AnalyticsModule module, Provider<Application> contextProvider, Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  @Override
  public AppsFlyerAgent get() {
      // Both providers are queried on every call and the module constructs a new AppsFlyerAgent
      // each time, so two get() calls return two distinct agents.
      return provideAppsflyerAgent$core_tayaraRelease(module, contextProvider.get(), appsFlyerLibProvider.get());
  }

  public static AnalyticsModule_ProvideAppsflyerAgent$core_tayaraReleaseFactory create(AnalyticsModule module, Provider<Application> contextProvider, Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new AnalyticsModule_ProvideAppsflyerAgent$core_tayaraReleaseFactory(module, contextProvider, appsFlyerLibProvider);
  }

  public static AppsFlyerAgent provideAppsflyerAgent$core_tayaraRelease(AnalyticsModule instance, Application context, AppsFlyerLib appsFlyerLib) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideAppsflyerAgent$core_tayaraRelease(context, appsFlyerLib), "Cannot return null from a non-@Nullable @Provides method");
  }
}
