/*
 * No-op RtmAgent: login does nothing, and logout and both typing calls emit true at once without
 * touching any connection.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class NullRtmAgent implements RtmAgent {
  @Override
  public void onLogin() {
  }

  @Override
  public Observable<Boolean> onLogout() {
    // Emits true once and completes, so callers waiting on logout go on immediately.
    return Observable.just(true);
  }

  @Override
  public Single<Boolean> sendStartTyping(ConversationRequest request) {
    return Single.just(true);
  }

  @Override
  public Single<Boolean> sendStopTyping(ConversationRequest request) {
    return Single.just(true);
  }
}
