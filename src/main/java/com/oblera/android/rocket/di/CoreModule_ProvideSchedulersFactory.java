package com.oblera.android.rocket.di;

import a.h.e.p.o0.h2;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import j.d.b;

/**
 * Each get() yields a new AppSchedulers, so no scheduler state is shared between calls.
 */
public final class CoreModule_ProvideSchedulersFactory implements b<ExecutionSchedulers> {
  public final CoreModule module;

  public CoreModule_ProvideSchedulersFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ExecutionSchedulers get() {
    return provideSchedulers(module);
  }

  public static CoreModule_ProvideSchedulersFactory create(CoreModule module) {
    return new CoreModule_ProvideSchedulersFactory(module);
  }

  public static ExecutionSchedulers provideSchedulers(CoreModule instance) {
    ExecutionSchedulers schedulers = instance.provideSchedulers();
    // The message here states that this provider must never produce null schedulers.
    h2.c(schedulers, "Cannot return null from a non-@Nullable @Provides method");
    return schedulers;
  }
}
