/*
 * Returns the Application held by CoreModule for Dagger, checking it for null on each get(). The
 * module only stores its constructor argument, so every call yields that same object.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import android.app.Application;

import dagger.internal.Factory;

public final class CoreModule_ProvideApplicationFactory implements Factory<Application> {
  public final CoreModule module;

  public CoreModule_ProvideApplicationFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static CoreModule_ProvideApplicationFactory create(CoreModule module) {
    return new CoreModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(CoreModule instance) {
    Application application = instance.provideApplication();
    // A null passed to the CoreModule constructor surfaces here as NullPointerException.
    Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
