/*
 * Treats a session as valid exactly when its id is non-empty; one shared instance serves all
 * callers.
 */
package com.oblera.domain.messaging.base.session;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SessionValidityPredicate<T> implements Predicate<SessionMessaging> {

  public static final SessionValidityPredicate INSTANCE;

  @Override
  public final boolean test(@NotNull SessionMessaging session) {
    Intrinsics.checkParameterIsNotNull(session, "session");

    // Example: id "" fails and id "u1" passes; the token is not checked.
    return session.getId().length() > 0;
  }

  static {
    SessionValidityPredicate predicate = new SessionValidityPredicate();
    INSTANCE = predicate;
  }
}
