/*
 * OkHttp interceptor that rebuilds each outgoing request with JSON Content-Type and Accept headers
 * plus the configured User-Agent, then passes it on down the chain.
 */
package com.oblera.pulse.tracker.internal.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultHeadersInterceptor implements Interceptor {
    public final String userAgent;

    public DefaultHeadersInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder requestBuilder = original.newBuilder();
        // addHeader appends a value instead of replacing it, so a request that already has one of
        // these headers will carry both values.
        requestBuilder.addHeader("Content-Type", "application/json");
        requestBuilder.addHeader("Accept", "application/json");
        requestBuilder.addHeader("User-Agent", userAgent);

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
