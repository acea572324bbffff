/*
 * Adds two headers to each outgoing OkHttp request: one whose value comes from VersionHeader, and
 * one with a content type name and value set in the constructor. The incoming request is not
 * modified. A rebuilt copy carrying the extra headers is returned.
 */
package com.oblera.domain.messaging.repositories.source.interceptor;

import com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor;
import com.oblera.domain.messaging.repositories.source.headers.VersionHeader;

import okhttp3.Request;

public class BaseMessagingRequestInterceptor implements RequestInterceptor {
  public final VersionHeader versionHeader;
  public final String contentTypeHeaderName;
  public final String contentTypeHeaderValue;

  public BaseMessagingRequestInterceptor(
      VersionHeader versionHeader,
      String contentTypeHeaderName,
      String contentTypeHeaderValue) {
    this.versionHeader = versionHeader;
    this.contentTypeHeaderName = contentTypeHeaderName;
    this.contentTypeHeaderValue = contentTypeHeaderValue;
  }

  @Override
  public Request intercept(Request request) {
    // newBuilder copies the request, and addHeader appends instead of replacing. A header the
    // request already has under the same name is therefore kept alongside the new one.
    Request.Builder builder = request.newBuilder();
    // Adds the version and content type headers to the request's headers
    builder.addHeader("x-mc-version", versionHeader.getVersionHeaderValue());
    builder.addHeader(contentTypeHeaderName, contentTypeHeaderValue);
    return builder.build();
  }
}
