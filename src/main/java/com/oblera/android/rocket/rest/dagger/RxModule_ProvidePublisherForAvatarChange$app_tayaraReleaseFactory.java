/*
 * Dagger factory that obtains the UploadImageStateModel subject from an RxModule instance. get
 * delegates to the static provider method, which calls the module and rejects a null result, so
 * callers never receive null. Each get calls the module again, and the module creates a new
 * subject on every call.
 */
package com.oblera.android.rocket.rest.dagger;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.image.UploadImageStateModel;

import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

public final class RxModule_ProvidePublisherForAvatarChange$app_tayaraReleaseFactory
    implements Factory<Subject<UploadImageStateModel>> {
  public final RxModule module;

  public RxModule_ProvidePublisherForAvatarChange$app_tayaraReleaseFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public Subject<UploadImageStateModel> get() {
    return providePublisherForAvatarChange$app_tayaraRelease(module);
  }

  public static RxModule_ProvidePublisherForAvatarChange$app_tayaraReleaseFactory create(
      RxModule module) {
    return new RxModule_ProvidePublisherForAvatarChange$app_tayaraReleaseFactory(module);
  }

  public static Subject<UploadImageStateModel> providePublisherForAvatarChange$app_tayaraRelease(
      RxModule instance) {
    Subject<UploadImageStateModel> subject = instance.providePublisherForAvatarChange$app_tayaraRelease();
    // Throws NullPointerException with this message if the module returned null.
    Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
    return subject;
  }
}
