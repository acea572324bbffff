/*
 * Exposes one fixed MessagingSession to the messaging layer. getSession and getSingleSession each
 * emit that same instance once and then complete. getMessagingSession returns the instance as its
 * concrete type rather than as the session interface.
 */
package com.oblera.android.rocket.messaging.sdk;

import com.oblera.domain.messaging.base.session.SessionMessaging;
import com.oblera.domain.messaging.base.session.SessionProvider;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingSessionProvider implements SessionProvider {

  private final MessagingSession session;

  @Override
  public Observable<SessionMessaging> getSession() {
    // just captures the session when this runs, so every subscriber gets the same object.
    Observable sessionObservable = Observable.just(session);
    Intrinsics.checkExpressionValueIsNotNull(sessionObservable, "Observable.just(session)");
    return sessionObservable;
  }

  @Override
  public Single<SessionMessaging> getSingleSession() {
    // Same instance as getSession, wrapped as a Single.
    Single sessionSingle = Single.just(session);
    Intrinsics.checkExpressionValueIsNotNull(sessionSingle, "Single.just(session)");
    return sessionSingle;
  }

  public final MessagingSession getMessagingSession() {
    return session;
  }

  public MessagingSessionProvider(MessagingSession session) {
    // Throws at construction when session is null, so the emissions above never carry null.
    Intrinsics.checkParameterIsNotNull(session, "session");

    this.session = session;
  }
}
