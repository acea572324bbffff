/*
 * A Dagger factory that yields a FirebaseApp by calling provideFirebaseApp on the given
 * UtilsModule with the Application from applicationProvider, which is looked up again on every
 * get().
 */
package com.oblera.android.rocket.utils;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilsModule_ProvideFirebaseAppFactory implements Factory<FirebaseApp> {
  private final UtilsModule module;

  private final Provider<Application> applicationProvider;

  public UtilsModule_ProvideFirebaseAppFactory(UtilsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseApp get() {
    return proxyProvideFirebaseApp(module, applicationProvider.get());
  }

  public static UtilsModule_ProvideFirebaseAppFactory create(UtilsModule module,
      Provider<Application> applicationProvider) {
    return new UtilsModule_ProvideFirebaseAppFactory(module, applicationProvider);
  }

  public static FirebaseApp proxyProvideFirebaseApp(UtilsModule instance, Application application) {
    // Unlike the Appboy and AppsFlyerLib factories, this one applies no null check, so whatever
    // the module returns, null included, is passed on.
    return instance.provideFirebaseApp(application);
  }
}
