/*
 * OkHttp interceptor that adds JSON content-type and accept headers and a User-Agent, taken from
 * the given value, to each outgoing request.
 */
package com.oblera.spt.tracking.sdk.rest.service.retrofit2;

import com.oblera.spt.tracking.sdk.models.UserAgent;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class Retrofit2DefaultHeadersInterceptor implements Interceptor {

    private final UserAgent userAgent;
    public Retrofit2DefaultHeadersInterceptor(UserAgent userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any earlier value, so these three win over headers already on the
        // request.
        Request request = chain.request().newBuilder()
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .header("User-Agent", userAgent.toString())
                .build();

        return chain.proceed(request);
    }
}
