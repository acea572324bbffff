/*
 * Supplies the Retrofit instance from HelpCenterModule.provideRetrofitContent on every get,
 * without caching, and rejects a null return with an exception carrying the given message.
 */
package com.oblera.android.rocket.helpcenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HelpCenterModule_ProvideRetrofitContentFactory implements Factory<Retrofit> {
  private final HelpCenterModule module;

  public HelpCenterModule_ProvideRetrofitContentFactory(HelpCenterModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(module.provideRetrofitContent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideRetrofitContentFactory(module);
  }
}
