package com.oblera.android.rocket.network.session;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class to manage the cache of UserAuthState and it begins with the current anonymous access token.
 * [SessionUserAuthStateProvider] only contains the [SignedIn] and the [SignedOut] state.
 */

public final class SessionUserAuthStateProvider implements UserAuthStateProvider {

  public UserAuthState userAuthStateCache;

  public SessionUserAuthStateProvider(AnonymousSession anonymousSession) {
    if (anonymousSession == null) {
      Intrinsics.checkParameterIsNotNull(null, "anonymousSession");
      throw null;
    }
    // The token is generated once, here. The cache starts signed out and keeps this token until it
    // is replaced, and the token may be empty if encoding failed.
    userAuthStateCache = new UserAuthState.SignedOut(anonymousSession.token());
  }

  /**
   * Use this method to get current [UserAuthState] in the cache.
   * @return current [UserAuthState]
   */
  @Override
  public UserAuthState getUserAuthState() {
    return userAuthStateCache;
  }

  /**
   * Use this method to set a new [UserAuthState] in the cache.
   * @param value current [UserAuthState]
   */
  @Override
  public void setUserAuthState(UserAuthState value) {
    // Rejecting null means getUserAuthState never returns null.
    if (value == null) {
      Intrinsics.checkParameterIsNotNull(null, "value");
      throw null;
    } else {
      userAuthStateCache = value;
    }
  }
}
