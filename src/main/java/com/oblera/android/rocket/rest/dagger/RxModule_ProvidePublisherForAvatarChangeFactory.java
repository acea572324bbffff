/*
 * Dagger factory that hands out the PublishSubject of UploadImageStateModel returned by
 * RxModule.providePublisherForAvatarChange.
 */
package com.oblera.android.rocket.rest.dagger;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import com.oblera.android.rocket.features.image.UploadImageStateModel;

public final class RxModule_ProvidePublisherForAvatarChangeFactory implements Factory<PublishSubject<UploadImageStateModel>> {
  private final RxModule module;

  public RxModule_ProvidePublisherForAvatarChangeFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<UploadImageStateModel> get() {
    // The factory keeps no reference to the subject, so publishers and subscribers meet on one
    // subject only if the module or a scope returns the same instance each time.
    return dagger.internal.Preconditions.checkNotNull(module.providePublisherForAvatarChange(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishSubject<UploadImageStateModel>> create(RxModule module) {
    return new RxModule_ProvidePublisherForAvatarChangeFactory(module);
  }

  /** Proxies {@link RxModule#providePublisherForAvatarChange()}. */
  public static PublishSubject<UploadImageStateModel> proxyProvidePublisherForAvatarChange(
      RxModule instance) {
    // Calls the module directly, without the null check.
    return instance.providePublisherForAvatarChange();
  }
}
