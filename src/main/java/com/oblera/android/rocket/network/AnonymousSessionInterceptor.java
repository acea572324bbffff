/*
 * Adds a Bearer Authorization header carrying an anonymous JWT to outgoing OkHttp requests that
 * have a body passing its h() check and no usable Authorization header of their own. Requests with
 * no body, with a body failing that check, or already carrying a non-blank Authorization header go
 * through unchanged. A new token is generated for each request that needs one.
 */
package com.oblera.android.rocket.network;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Interceptor implementation to add Authorization header of type `Bearer` with the anonymous JWT token
 */
public final class AnonymousSessionInterceptor implements Interceptor {
  public static final Companion Companion = new Companion();
  public static final String HEADER_NAME_AUTHORIZATION = "Authorization";
  private static final String HEADER_VALUE_AUTHORIZATION_BEARER = "Bearer %s";
  private final AnonymousSession anonymousSession;

  public AnonymousSessionInterceptor(AnonymousSession anonymousSession) {
    this.anonymousSession = anonymousSession;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request;

    Request originalRequest = chain.request();
    RequestBody requestBody = originalRequest.body();
    if (requestBody != null && requestBody.h()) {
      String uploadAuthorizationHeaderValue = originalRequest.header(HEADER_NAME_AUTHORIZATION);
      // A header that is null, empty or only whitespace counts as absent, so a caller-supplied
      // value is kept only when it has real content.
      if (uploadAuthorizationHeaderValue != null && (!StringsKt.isBlank(uploadAuthorizationHeaderValue))) {
        request = originalRequest;
      } else {
        //no authorization header present
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // Formats with a fixed English locale so the header text does not depend on the device's
        // default locale.
        Locale locale = Locale.ENGLISH;
        Object[] arrayOfObjects = new Object[] {anonymousSession.token()};
        String authorizationBearerValue = String.format(locale, HEADER_VALUE_AUTHORIZATION_BEARER, Arrays.copyOf(arrayOfObjects, arrayOfObjects.length));
        Request publishRequest = requestBuilder.addHeader(HEADER_NAME_AUTHORIZATION, authorizationBearerValue).build();
        request = publishRequest;
      }
    } else {
      request = originalRequest;
    }
    Response response = chain.proceed(request);
    return response;
  }

  public final static class Companion {
    private Companion() {
    }
  }
}
