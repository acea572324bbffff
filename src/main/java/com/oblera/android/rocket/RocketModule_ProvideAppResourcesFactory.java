package com.oblera.android.rocket;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for the Resources binding of {@link RocketModule}. Nothing is cached here: every get()
 * asks the module again, after resolving its providers.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideAppResourcesFactory implements Factory<Resources> {
  public final RocketModule module;

  public final Provider<Context> contextProvider;

  public RocketModule_ProvideAppResourcesFactory(RocketModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideAppResources(module, contextProvider.get());
  }

  public static RocketModule_ProvideAppResourcesFactory create(RocketModule module, Provider<Context> contextProvider) {
    return new RocketModule_ProvideAppResourcesFactory(module, contextProvider);
  }

  public static Resources provideAppResources(RocketModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
