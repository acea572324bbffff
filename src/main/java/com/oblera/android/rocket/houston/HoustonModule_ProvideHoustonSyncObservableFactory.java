/*
 * Hands out the module's sync subject as an Observable. Because provideHoustonSyncObservable
 * returns the same field each time, every call yields the same subject instance.
 */
package com.oblera.android.rocket.houston;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class HoustonModule_ProvideHoustonSyncObservableFactory implements Factory<Observable<Boolean>> {
  private final HoustonModule module;

  public HoustonModule_ProvideHoustonSyncObservableFactory(HoustonModule module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    return Preconditions.checkNotNull(module.provideHoustonSyncObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Boolean>> create(HoustonModule module) {
    return new HoustonModule_ProvideHoustonSyncObservableFactory(module);
  }
}
