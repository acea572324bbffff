package com.oblera.android.rocket.network.session;

/**
 * Getter and setter for the single current auth state, signed in or signed out.
 */
public interface UserAuthStateProvider {
  /** @return current [UserAuthState] */
  UserAuthState getUserAuthState();

  /** @param value new [UserAuthState] */
  void setUserAuthState(UserAuthState value);
}
