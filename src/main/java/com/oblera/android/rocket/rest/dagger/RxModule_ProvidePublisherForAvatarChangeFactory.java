package com.oblera.android.rocket.rest.dagger;

import b.a.b_2;

import c.a.k.d_2;

import com.oblera.android.rocket.features.image.UploadImageStateModel;

/**
 * Calls RxModule.providePublisherForAvatarChange() on each get(). Whether subscribers share one
 * publisher depends on that method, not on this factory.
 */
public final class RxModule_ProvidePublisherForAvatarChangeFactory implements b_2<d_2<UploadImageStateModel>> {
  private final RxModule module;

  public RxModule_ProvidePublisherForAvatarChangeFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public d_2<UploadImageStateModel> get() {
    return b.a.d_2.a(module.providePublisherForAvatarChange(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<d_2<UploadImageStateModel>> create(RxModule module) {
    return new RxModule_ProvidePublisherForAvatarChangeFactory(module);
  }

  /** Proxies {@link RxModule#providePublisherForAvatarChange()}. */
  public static d_2<UploadImageStateModel> proxyProvidePublisherForAvatarChange(
      RxModule instance) {
    return instance.providePublisherForAvatarChange();
  }
}
