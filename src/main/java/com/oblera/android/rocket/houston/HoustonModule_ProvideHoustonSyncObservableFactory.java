package com.oblera.android.rocket.houston;

import b.a.b_2;
import b.a.d_2;

import c.a.l_2;

public final class HoustonModule_ProvideHoustonSyncObservableFactory implements b_2<l_2<Boolean>> {
  private final HoustonModule module;

  public HoustonModule_ProvideHoustonSyncObservableFactory(HoustonModule module) {
    this.module = module;
  }

  /**
   * Every get returns the module's single houstonSyncObservable, so all callers share the object
   * that receives start results.
   */
  @Override
  public l_2<Boolean> get() {
    return d_2.a(module.provideHoustonSyncObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<l_2<Boolean>> create(HoustonModule module) {
    return new HoustonModule_ProvideHoustonSyncObservableFactory(module);
  }
}
