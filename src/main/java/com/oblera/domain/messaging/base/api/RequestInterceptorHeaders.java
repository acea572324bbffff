/*
 * Request hook that copies a list of headers onto every outgoing request. The list is read on each
 * call, so headers added later apply to later requests.
 */
package com.oblera.domain.messaging.base.api;

import com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public final class RequestInterceptorHeaders implements RequestInterceptor {

  /**
   * Kept in insertion order; duplicates are allowed, and each one is sent.
   */
  @NotNull public final List<RequestHeader> globalHeaders = new ArrayList<RequestHeader>();

  @NotNull @Override public Request intercept(@NotNull Request request) {
    Intrinsics.checkParameterIsNotNull(request, "request");

    //loads the global headers into the request
    Request.Builder builder = request.newBuilder();
    this.includeGlobalHeaders(builder);
    final Request finalRequest = builder.build();

    return finalRequest;
  }

  private void includeGlobalHeaders(@NotNull Request.Builder builder) {
    for (RequestHeader header : globalHeaders) {
      String name = header.component1();
      String value = header.component2();
      // Adds rather than replaces: if the request already carries "X-A: 1" and the list holds
      // "X-A: 2", both values are sent.
      builder.addHeader(name, value);
    }
  }

  public final boolean addHeader(@NotNull RequestHeader header) {
    Intrinsics.checkParameterIsNotNull(header, "header");
    return globalHeaders.add(header);
  }
}
