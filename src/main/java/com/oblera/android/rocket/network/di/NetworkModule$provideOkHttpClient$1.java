/*
 * Interceptor that provideOkHttpClient adds after its other four application interceptors; it
 * writes each request URL to Timber at info level under the tag "OkHttpClient Url".
 */
package com.oblera.android.rocket.network.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class NetworkModule$provideOkHttpClient$1 implements Interceptor {
    public static final NetworkModule$provideOkHttpClient$1 INSTANCE = new NetworkModule$provideOkHttpClient$1();

    // Logs the request URL, then passes the request on unchanged.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Both lines cast the chain to RealInterceptorChain, so a chain of another class fails
        // with ClassCastException before anything is logged.
        timber.log.Timber.tag("OkHttpClient Url").i(((RealInterceptorChain) chain).request().url().toString());
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        return realChain.proceed(realChain.request());
    }
}
