/*
 * Wraps each OkHttp call in two ordered chains: request hooks rewrite the outgoing request, the
 * call proceeds, then response hooks rewrite the response. Hooks can be registered from other
 * threads while calls are in flight. Each list is locked on itself, and intercept copies it under
 * that lock before iterating.
 */
package com.oblera.domain.messaging.base.api;

import com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor;
import com.oblera.domain.messaging.base.api.interceptors.ResponseInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class ApiInterceptor implements Interceptor {

  /**
   * Hooks run in insertion order, and each one receives the previous hook's output. The list
   * passed to the constructor is kept as is, not copied.
   */
  @NotNull public final List<RequestInterceptor> requestInterceptors;
  @NotNull public final List<ResponseInterceptor> responseInterceptors;

  public ApiInterceptor(@NotNull List<RequestInterceptor> requestInterceptors,
      @NotNull List<ResponseInterceptor> responseInterceptors) {
    Intrinsics.checkParameterIsNotNull(requestInterceptors, "requestInterceptors");
    Intrinsics.checkParameterIsNotNull(responseInterceptors, "responseInterceptors");

    this.requestInterceptors = requestInterceptors;
    this.responseInterceptors = responseInterceptors;
  }

  public void addRequestInterceptor(@NotNull RequestInterceptor interceptor) {
    Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");

    synchronized (this.requestInterceptors) {
      this.requestInterceptors.add(interceptor);
    }
  }

  public void addResponseInterceptor(@NotNull ResponseInterceptor interceptor) {
    Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");

    synchronized (this.responseInterceptors) {
      this.responseInterceptors.add(interceptor);
    }
  }

  /**
   * A hook added while a call is running applies from the next call on, because iteration uses the
   * copied snapshot.
   */
  @NotNull @Override public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
    Intrinsics.checkParameterIsNotNull(chain, "chain");

    //apply/alter(mutate) request
    Request request = chain.request();
    List<RequestInterceptor> requestSnapshot;
    synchronized (requestInterceptors) {
      // Copying under the lock lets the loop run without holding it, so a concurrent add cannot
      // disturb the iteration.
      requestSnapshot = new ArrayList<RequestInterceptor>(requestInterceptors);
    }
    for (RequestInterceptor interceptor : requestSnapshot) {
      Intrinsics.checkExpressionValueIsNotNull(request, "request");
      // Example: with hooks A then B registered, the network sees B(A(original)).
      request = interceptor.intercept(request);
    }

    //execute request
    Response response = chain.proceed(request);

    //apply/alter(mutate) the response
    Response alterResponse = response;
    List<ResponseInterceptor> responseSnapshot;
    synchronized (responseInterceptors) {
      responseSnapshot = new ArrayList<ResponseInterceptor>(responseInterceptors);
    }
    for (ResponseInterceptor interceptor : responseSnapshot) {
      Intrinsics.checkExpressionValueIsNotNull(alterResponse, "response");
      alterResponse = interceptor.intercept(alterResponse);
    }

    //return altered response
    return alterResponse;
  }

  /**
   * Starts with two empty mutable lists so that hooks can be added later.
   */
  public ApiInterceptor() {
    this(new ArrayList<RequestInterceptor>(), new ArrayList<ResponseInterceptor>());
  }
}
