/*
 * Returns ExecutionSchedulers for Dagger. Each get() calls CoreModule.provideSchedulers(), which
 * constructs a new AppSchedulers, so two calls yield two distinct objects unless a wrapper scopes
 * the binding.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

public final class CoreModule_ProvideSchedulersFactory implements Factory<ExecutionSchedulers> {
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
    // A null from the module becomes NullPointerException with this message.
    Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable @Provides method");
    return schedulers;
  }
}
