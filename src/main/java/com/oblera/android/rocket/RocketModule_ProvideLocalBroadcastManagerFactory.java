package com.oblera.android.rocket;

import dagger.internal.Preconditions;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;

/**
 * A factory for the local broadcast manager that uses {@link RocketModule}.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {

  /** The {@link RocketModule} which provides required dependencies. */
  public final RocketModule module;

  /**
   * Read on every get() call, not at construction, so the factory holds no Context of its own.
   */
  public final javax.inject.Provider<Context> contextProvider;

  public RocketModule_ProvideLocalBroadcastManagerFactory(RocketModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory method that is able to instantiate {@link RocketModule_ProvideLocalBroadcastManagerFactory}.
   *
   * @param module the {@link RocketModule} module class that provides required dependencies
   * @param contextProvider the provider of the {@link Context}
   * @return a instance of {@link RocketModule_ProvideLocalBroadcastManagerFactory}
   */
  public static RocketModule_ProvideLocalBroadcastManagerFactory create(RocketModule module, javax.inject.Provider<Context> contextProvider) {
    return new RocketModule_ProvideLocalBroadcastManagerFactory(
        module, contextProvider);
  }


  /**
   * Static so a caller that already has a module and a Context can get the manager without a
   * factory instance.
   */
  public static LocalBroadcastManager provideLocalBroadcastManager(RocketModule instance, Context context) {
    LocalBroadcastManager manager = instance.provideLocalBroadcastManager(context);
    // Rejects a null result from the module.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }

  @Override
  public LocalBroadcastManager get() {
    // Each call fetches a Context and calls the module again; nothing is cached here.
    return provideLocalBroadcastManager(module, contextProvider.get());
  }
}
