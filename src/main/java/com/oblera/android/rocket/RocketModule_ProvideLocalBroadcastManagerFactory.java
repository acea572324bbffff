package com.oblera.android.rocket;

import a.h.e.p.o0.h2;

import android.content.Context;

import g.r.a.a_2;

import j.d.b;

/**
 * A factory for the local broadcast manager that uses {@link RocketModule}.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideLocalBroadcastManagerFactory implements b<a_2> {

  /** The {@link RocketModule} which provides required dependencies. */
  public final RocketModule module;

  /**
   * Read on every get() call, not at construction, so the factory holds no Context of its own.
   */
  public final n.a.a_2<Context> contextProvider;

  public RocketModule_ProvideLocalBroadcastManagerFactory(RocketModule module, n.a.a_2<Context> contextProvider) {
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
  public static RocketModule_ProvideLocalBroadcastManagerFactory create(RocketModule module, n.a.a_2<Context> contextProvider) {
    return new RocketModule_ProvideLocalBroadcastManagerFactory(
        module, contextProvider);
  }


  /**
   * Static so a caller that already has a module and a Context can get the manager without a
   * factory instance.
   */
  public static a_2 provideLocalBroadcastManager(RocketModule instance, Context context) {
    a_2 manager = instance.provideLocalBroadcastManager(context);
    // Rejects a null result from the module.
    h2.c(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }

  @Override
  public a_2 get() {
    // Each call fetches a Context and calls the module again; nothing is cached here.
    return provideLocalBroadcastManager(module, contextProvider.get());
  }
}
