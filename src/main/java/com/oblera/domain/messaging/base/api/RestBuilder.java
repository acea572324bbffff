/*
 * Fluent builder that assembles a Retrofit service backed by OkHttp and Gson, with RxJava2 call
 * adapters. Headers, hooks, Gson and log level are gathered first. build then takes the subclass's
 * OkHttp client, adds the shared hook interceptor and optional logging, and creates the service.
 * Subclasses supply the base client through provideOkHttpClient.
 */
package com.oblera.domain.messaging.base.api;

import com.google.gson.Gson;
import com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor;
import com.oblera.domain.messaging.base.api.interceptors.ResponseInterceptor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RestBuilder {

  @NotNull public final String baseUrl;
  @NotNull public final ApiInterceptor apiInterceptor;
  @NotNull public final RequestInterceptorHeaders interceptorHeaders;
  public Gson gson;
  @NotNull public HttpLoggingInterceptor.Level logLevel;

  public RestBuilder(@NotNull String baseUrl, @NotNull ApiInterceptor apiInterceptor,
      @NotNull RequestInterceptorHeaders interceptorHeaders,
      @NotNull HttpLoggingInterceptor.Level logLevel) {
    Intrinsics.checkParameterIsNotNull(baseUrl, "baseUrl");
    Intrinsics.checkParameterIsNotNull(apiInterceptor, "apiInterceptor");
    Intrinsics.checkParameterIsNotNull(interceptorHeaders, "interceptorHeaders");
    Intrinsics.checkParameterIsNotNull(logLevel, "logLevel");

    this.baseUrl = baseUrl;
    this.apiInterceptor = apiInterceptor;
    this.interceptorHeaders = interceptorHeaders;
    this.logLevel = logLevel;
    // Registering the header hook here makes every later addHeader call take effect, because the
    // hook reads its list at request time.
    this.apiInterceptor.addRequestInterceptor(this.interceptorHeaders);
  }

  public RestBuilder(@NotNull String baseUrl) {
    this(baseUrl, new ApiInterceptor(), new RequestInterceptorHeaders(),
        HttpLoggingInterceptor.Level.NONE);
  }

  @NotNull public final RestBuilder addHeader(@NotNull String name, @NotNull String value) {
    Intrinsics.checkParameterIsNotNull(name, "name");
    Intrinsics.checkParameterIsNotNull(value, "value");

    // Only empty strings are rejected, so a value of "  " passes. Example: addHeader("Accept", "")
    // throws.
    boolean someParameterIsEmpty = name.isEmpty() || value.isEmpty();

    if (someParameterIsEmpty) {
      throw new IllegalArgumentException("A header can not contain empty key or value");
    }

    this.interceptorHeaders.addHeader(
        new RequestHeader(name, value));

    return this;
  }

  @NotNull public final RestBuilder withGson(@NotNull Gson gsonInstance) {
    Intrinsics.checkParameterIsNotNull(gsonInstance, "gsonInstance");
    this.gson = gsonInstance;

    return this;
  }

  /**
   * BODY logs the headers and bodies of requests and responses.
   */
  @NotNull public final RestBuilder fullLog() {
    this.logLevel = HttpLoggingInterceptor.Level.BODY;
    return this;
  }

  @NotNull public final RestBuilder addRequestInterceptor(
      @NotNull RequestInterceptor interceptor) {
    Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
    this.apiInterceptor.addRequestInterceptor(interceptor);

    return this;
  }

  @NotNull public final RestBuilder addResponseInterceptor(
      @NotNull ResponseInterceptor interceptor) {
    Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
    this.apiInterceptor.addResponseInterceptor(interceptor);

    return this;
  }

  /**
   * Each call builds a new OkHttp client and Retrofit instance. All of them share the same
   * ApiInterceptor, so hooks added later also reach services built earlier.
   */
  public final <T> T build(@NotNull Class<T> apiRestClass) {
    Intrinsics.checkParameterIsNotNull(apiRestClass, "apiRestClass");

    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

    OkHttpClient okHttpClient = this.provideOkHttpClient();

    OkHttpClient.Builder okHttpClientBuilder;

    // A null client means starting from OkHttp defaults; otherwise newBuilder keeps the provided
    // client's settings.
    if (okHttpClient != null) {
      okHttpClientBuilder = okHttpClient.newBuilder();
    } else {
      okHttpClientBuilder = new OkHttpClient.Builder();
    }

    // This is added before the logger, so as the outer application interceptor it runs first. The
    // logger sees the request after the hooks rewrite it, and the response before the response
    // hooks run.
    okHttpClientBuilder.addInterceptor(apiInterceptor);

    if (this.logLevel != HttpLoggingInterceptor.Level.NONE) {
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
          .setLevel(
              this.logLevel);

      okHttpClientBuilder.addInterceptor(loggingInterceptor);
    }

    // Without a Gson instance, the factory uses Gson's default configuration.
    GsonConverterFactory gsonConverterFactory = null;

    if (this.gson == null) {
      gsonConverterFactory = GsonConverterFactory.create();
    }

    if (this.gson != null) {
      gsonConverterFactory = GsonConverterFactory.create(this.gson);
    }

    Retrofit retrofit = retrofitBuilder.addConverterFactory(gsonConverterFactory)
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClientBuilder.build())
        .build();

    return retrofit.create(apiRestClass);
  }

  /**
   * May return null, in which case build starts from a default OkHttp client.
   */
  public abstract OkHttpClient provideOkHttpClient();

}
