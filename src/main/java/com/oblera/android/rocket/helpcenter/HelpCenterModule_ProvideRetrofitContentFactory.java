package com.oblera.android.rocket.helpcenter;

import b.a.b_2;
import b.a.d_2;

import retrofit2.Retrofit;

public final class HelpCenterModule_ProvideRetrofitContentFactory implements b_2<Retrofit> {
  private final HelpCenterModule module;

  public HelpCenterModule_ProvideRetrofitContentFactory(HelpCenterModule module) {
    this.module = module;
  }

  /**
   * Each get calls provideRetrofitContent again. The message states that the module method must
   * not return null.
   */
  @Override
  public Retrofit get() {
    return d_2.a(module.provideRetrofitContent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Retrofit> create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideRetrofitContentFactory(module);
  }
}
