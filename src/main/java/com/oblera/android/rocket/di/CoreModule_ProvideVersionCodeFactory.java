/*
 * Returns the version code for Dagger: get() boxes the int from CoreModule.provideVersionCode()
 * into an Integer.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Factory;

public final class CoreModule_ProvideVersionCodeFactory implements Factory<Integer> {
  public final CoreModule module;

  public CoreModule_ProvideVersionCodeFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideVersionCode(module);
  }

  public static CoreModule_ProvideVersionCodeFactory create(CoreModule module) {
    return new CoreModule_ProvideVersionCodeFactory(module);
  }

  /**
   * The result is a primitive, so unlike the other factories no null check is needed.
   */
  public static int provideVersionCode(CoreModule instance) {
    return instance.provideVersionCode();
  }
}
