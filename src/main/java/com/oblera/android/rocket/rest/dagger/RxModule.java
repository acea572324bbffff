/*
 * Supplies a new PublishSubject of UploadImageStateModel, so subscribers receive only items
 * emitted after they subscribe.
 */
package com.oblera.android.rocket.rest.dagger;

import com.oblera.android.rocket.di.AppScope;
import com.oblera.android.rocket.features.image.UploadImageStateModel;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxModule {

  @AppScope
  public final Subject<UploadImageStateModel> providePublisherForAvatarChange$app_tayaraRelease() {
    return PublishSubject.create();
  }
}
