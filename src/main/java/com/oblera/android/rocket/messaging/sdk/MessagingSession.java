/*
 * Supplies the messaging session identity. The id is read from UserAuthProvider on each call, the
 * token is always null, and getHasToken defers to the interface's default implementation.
 */
package com.oblera.android.rocket.messaging.sdk;

import com.oblera.android.rocket.messaging.UserAuthProvider;
import com.oblera.domain.messaging.base.session.SessionMessaging;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingSession implements SessionMessaging {

  private final UserAuthProvider userAuthProvider;

  @Override
  public String getToken() {
    return null;
  }

  @Override
  public String getId() {
    // Not cached here; each call asks the auth provider again.
    return userAuthProvider.getUserId();
  }

  @Override
  public boolean getHasToken() {
    return SessionMessaging.DefaultImpls.getHasToken(this);
  }

  public MessagingSession(UserAuthProvider userAuthProvider) {
    // Throws at construction when userAuthProvider is null.
    Intrinsics.checkParameterIsNotNull(userAuthProvider, "userAuthProvider");

    this.userAuthProvider = userAuthProvider;
  }
}
