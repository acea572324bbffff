package com.oblera.domain.messaging.base.session;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the session, as an Observable or as a Single
 */
public interface SessionProvider {
  /**
   * If this completes without a session that has a non-empty id, AuthenticatedAgent fails with
   * LoginRequiredException.
   */
  @NotNull Observable<SessionMessaging> getSession();

  /**
   * AuthenticatedAgent checks this one session once, with no retry.
   */
  @NotNull Single<SessionMessaging> getSingleSession();
}
