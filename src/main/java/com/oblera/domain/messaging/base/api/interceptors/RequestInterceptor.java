/*
 * Hook that takes an outgoing request and returns the request to send.
 */
package com.oblera.domain.messaging.base.api.interceptors;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public interface RequestInterceptor {
  @NotNull Request intercept(@NotNull Request interceptor);
}
