/*
 * Session contract: an id, a token, and whether a usable token exists.
 */
package com.oblera.domain.messaging.base.session;

import kotlin.text.StringsKt;

public interface SessionMessaging {

  boolean getHasToken();

  String getId();

  String getToken();

  final class DefaultImpls {
    public static boolean getHasToken(com.oblera.domain.messaging.base.session.SessionMessaging session) {
      String token = session.getToken();
      // False for null or whitespace-only tokens: "  " gives false, "abc" gives true.
      return !(token == null || StringsKt.isBlank(token));
    }
  }
}
