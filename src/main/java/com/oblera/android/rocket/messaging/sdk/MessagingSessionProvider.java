package com.oblera.android.rocket.messaging.sdk;

import com.oblera.domain.messaging.base.session.SessionMessaging;
import com.oblera.domain.messaging.base.session.SessionProvider;

import g.b.p;
import g.b.y;

import i.g.b.j_2;

public final class MessagingSessionProvider implements SessionProvider {

  private final MessagingSession session;

  /**
   * Both getters emit the single session given at construction; each call builds a new stream
   * around that same instance.
   */
  @Override
  public p<SessionMessaging> getSession() {
    p just = p.just(session);
    j_2.a(just, "Observable.just(session)");
    return just;
  }

  @Override
  public y<SessionMessaging> getSingleSession() {
    y just = y.a(session);
    j_2.a(just, "Single.just(session)");
    return just;
  }

  public final MessagingSession getMessagingSession() {
    return session;
  }

  /**
   * The session is fixed for this provider's lifetime.
   */
  public MessagingSessionProvider(MessagingSession session) {
    j_2.b(session, "session");

    this.session = session;
  }
}
