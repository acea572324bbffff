package com.oblera.spt.tracking.sdk.rest.service.retrofit1;

import retrofit.RequestInterceptor;

/**
 * Adds JSON content-type, JSON accept and the SDK user agent to every request.
 */
public class Retrofit1DefaultHeadersInterceptor implements RequestInterceptor {

    private final String userAgent;

    public Retrofit1DefaultHeadersInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Content-Type", "application/json");
        request.addHeader("Accept", "application/json");
        request.addHeader("User-Agent", userAgent);
    }
}
