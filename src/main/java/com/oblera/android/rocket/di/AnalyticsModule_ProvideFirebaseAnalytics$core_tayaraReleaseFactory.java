/*
 * Wraps AnalyticsModule's Firebase method as a Factory: get() takes the Application from
 * contextProvider and returns the module's FirebaseAnalytics. The static helper rejects a null
 * result.
 */
package com.oblera.android.rocket.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseAnalytics$core_tayaraReleaseFactory implements Factory<FirebaseAnalytics> {
  public final AnalyticsModule module;

  public final Provider<Application> contextProvider;

  public AnalyticsModule_ProvideFirebaseAnalytics$core_tayaraReleaseFactory(AnalyticsModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
      // FirebaseAnalytics.getInstance hands back the library's shared instance, so repeated get()
      // calls see the same object even though the provider is queried each time.
      return provideFirebaseAnalytics$core_tayaraRelease(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalytics$core_tayaraReleaseFactory create(AnalyticsModule module, Provider<Application> contextProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalytics$core_tayaraReleaseFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics$core_tayaraRelease(AnalyticsModule instance, Application context) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics$core_tayaraRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
