/*
 * Null-object session with an empty id and no token, so it fails the validity check and
 * getHasToken returns false.
 */
package com.oblera.domain.messaging.base.session;

/**
 * An empty session: empty id and no token
 */
public final class EmptySessionMessaging implements SessionMessaging {

  public static String id = "";
  public final static String token = null;

  public final static EmptySessionMessaging INSTANCE = new EmptySessionMessaging();

  @Override
  public boolean getHasToken() {
    // The token is null, so this yields false.
    return SessionMessaging.DefaultImpls.getHasToken(this);
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getToken() {
    return token;
  }
}
