package com.oblera.android.rocket.network.session;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An abstract class which contains the status of Authentication
 * It can be two possibles status:
 * - SignedIn:  represents a logged in User
 * - SignedOut: represents a not logged in User which has a anonymous token
 */
public abstract class UserAuthState {

  public final String userId;
  public final String token;

  public final String getUserId() {
    return userId;
  }

  public final String getToken() {
    return token;
  }

  public static final class SignedIn extends UserAuthState {
    public SignedIn(String userId, String token) {

      // super must come first, so these null checks run after the fields are assigned, but a null
      // argument still aborts construction.
      super(userId, token, null);
      if (userId == null) {
        Intrinsics.checkParameterIsNotNull(null, "userId");
        throw null;
      } else if (token == null) {
        Intrinsics.checkParameterIsNotNull(null, "token");
        throw null;
      }
    }
  }

  public static final class SignedOut extends UserAuthState {
    public SignedOut(String token) {
      // A signed-out state always has an empty userId, never null.
      super("", token, null);
      if (token == null) {
        Intrinsics.checkParameterIsNotNull(null, "token");
        throw null;
      }
    }
  }

  public UserAuthState(String userId, String token) {
    this.userId = userId;
    this.token = token;
  }

  /**
   * The marker argument is ignored and the call just delegates.
   */
  public UserAuthState(String userId, String token, DefaultConstructorMarker marker) {
    this(userId, token);
  }
}
