/*
 * Supplies the default SharedPreferences for a Context: get() reads the Context from its provider
 * and routes it through the module's PreferenceManager.getDefaultSharedPreferences call. The
 * result is checked for null on the way out.
 */
package com.oblera.android.rocket.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSharedPreferences$core_tayaraReleaseFactory implements Factory<SharedPreferences> {
  public final AnalyticsModule module;

  public final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideSharedPreferences$core_tayaraReleaseFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
      // Any Context works, since the module only passes it to PreferenceManager; the preferences
      // returned are the package's default ones.
      return provideSharedPreferences$core_tayaraRelease(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideSharedPreferences$core_tayaraReleaseFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideSharedPreferences$core_tayaraReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences$core_tayaraRelease(AnalyticsModule instance, Context context) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSharedPreferences$core_tayaraRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
