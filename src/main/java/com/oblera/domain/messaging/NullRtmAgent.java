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
    Observable<Boolean> result = Observable.just(true);
    return result;
  }

  @Override
  public Single<Boolean> sendStartTyping(ConversationRequest request) {
    Single<Boolean> result = Single.just(true);
    return result;
  }

  @Override
  public Single<Boolean> sendStopTyping(ConversationRequest request) {
    Single<Boolean> result = Single.just(true);
    return result;
  }
}
