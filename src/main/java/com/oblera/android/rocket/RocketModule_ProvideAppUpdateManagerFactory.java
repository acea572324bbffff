package com.oblera.android.rocket;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for the AppUpdateManager binding of {@link RocketModule}. Nothing is cached here:
 * every get() asks the module again, after resolving its providers.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  public final RocketModule module;

  public final Provider<Context> contextProvider;

  public RocketModule_ProvideAppUpdateManagerFactory(RocketModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(module, contextProvider.get());
  }

  public static RocketModule_ProvideAppUpdateManagerFactory create(RocketModule module, Provider<Context> contextProvider) {
    return new RocketModule_ProvideAppUpdateManagerFactory(module, contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(RocketModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppUpdateManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
