/*
 * Hook that takes a received response and returns the response to pass on.
 */
package com.oblera.domain.messaging.base.api.interceptors;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public interface ResponseInterceptor {
  @NotNull Response intercept(@NotNull Response response);
}
