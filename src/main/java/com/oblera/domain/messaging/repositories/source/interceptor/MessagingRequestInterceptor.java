/*
 * Extends the base interceptor with a token header built from the current session. It first lets
 * the parent add the version and content type headers. It then waits for the first session and
 * adds headerName with valuePrefix before the token, but only when that session has a token.
 */
package com.oblera.domain.messaging.repositories.source.interceptor;

import com.oblera.domain.messaging.base.session.EmptySessionMessaging;
import com.oblera.domain.messaging.base.session.SessionMessaging;
import com.oblera.domain.messaging.base.session.SessionProvider;
import com.oblera.domain.messaging.repositories.source.headers.VersionHeader;

import io.reactivex.Observable;

import okhttp3.Request;

public class MessagingRequestInterceptor extends BaseMessagingRequestInterceptor {
  public final SessionProvider sessionProvider;
  public final String headerName;
  public final String valuePrefix;

  public MessagingRequestInterceptor(
      SessionProvider sessionProvider,
      String headerName,
      String valuePrefix,
      String contentTypeHeaderName,
      String contentTypeHeaderValue,
      VersionHeader versionHeader) {
    super(versionHeader, contentTypeHeaderName, contentTypeHeaderValue);
    this.sessionProvider = sessionProvider;
    this.headerName = headerName;
    this.valuePrefix = valuePrefix;
  }

  @Override
  public Request intercept(Request request) {
    // Starting from the parent's result puts both the base headers and the token header on the
    // same request.
    Request.Builder builder = super.intercept(request).newBuilder();
    // Falls back to an empty session when none is available or loading it fails
    SessionMessaging session =
        sessionProvider.getSession().onErrorResumeNext(Observable.empty())
            .blockingFirst(EmptySessionMessaging.INSTANCE);

    // blockingFirst holds the calling thread until the session stream emits or completes. Example:
    // valuePrefix "Bearer " and token "abc" give "Bearer abc". An empty or tokenless session adds
    // nothing.
    if (session.getHasToken()) {
      builder.addHeader(headerName, valuePrefix + session.getToken());
    }
    return builder.build();
  }
}
