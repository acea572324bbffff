/*
 * Provides the app's network objects. provideOkHttpClient builds one OkHttpClient with 60-second
 * read and connect timeouts, five interceptors and a token authenticator. Each Apollo provider
 * then builds a new ApolloClient on that client, aimed at a URL from HoustonConfigs.
 * provideRetrofit wraps the same client with a base URL picked by Stage, and
 * provideRocketAPIEndpoints creates the Retrofit interface from it. The remaining providers return
 * an agent header string, a session-backed auth state provider and a build-time URL constant.
 * Every provider that takes arguments rejects nulls before building anything.
 */
package com.oblera.android.rocket.network.di;

import com.apollographql.apollo.ApolloClient;
import app.network.interceptor.ChainInterceptor;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.oblera.android.houstonsdk.Environment;
import com.oblera.android.rocket.Stage;
import com.oblera.android.rocket.di.Mockable;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.network.RocketAPIEndpoints;
import com.oblera.android.rocket.network.interceptors.AgentInterceptor;
import com.oblera.android.rocket.network.interceptors.StageHeaderInterceptor;
import com.oblera.android.rocket.network.interceptors.TokenHeaderInterceptor;
import com.oblera.android.rocket.network.session.AnonymousSession;
import com.oblera.android.rocket.network.session.SessionUserAuthStateProvider;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Mockable
public class NetworkModule {
  /**
   * Holds 60; provideOkHttpClient passes its own 60L literals, so changing this constant alone
   * leaves both timeouts as they are.
   */
  public static final long HTTP_REQUEST_TIMEOUT_SECONDS = 60L;
  public static final Companion Companion = new Companion(null);

  /**
   * Aims at getEndpointCladsUrl, the URL provideMyAdsApolloClient also uses. Each call still
   * builds a separate ApolloClient, and both share the OkHttpClient passed in, with its
   * interceptors and authenticator.
   */
  public ApolloClient provideAdsApolloClient(
      HoustonConfigs houstonConfigs,
      OkHttpClient okHttpClient) {
    // Intrinsics.checkParameterIsNotNull with a null value always throws, naming the parameter, so
    // the throw null after it is never reached; the same pattern guards every provider here.
    if (houstonConfigs == null) {
      Intrinsics.checkParameterIsNotNull(null, "houstonConfigs");
      throw null;
    }
    if (okHttpClient == null) {
      Intrinsics.checkParameterIsNotNull(null, "okHttpClient");
      throw null;
    }
    ApolloClient.Builder builder = ApolloClient.builder();
    builder.serverUrl(houstonConfigs.getEndpointCladsUrl());
    builder.okHttpClient(okHttpClient);
    ApolloClient client = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(client, "ApolloClient.builder()\n …                 .build()");
    return client;
  }

  /**
   * Each call wraps the given AnonymousSession in a new SessionUserAuthStateProvider.
   */
  public UserAuthStateProvider provideAuthTokenProvider(
      AnonymousSession anonymousSession) {
    if (anonymousSession == null) {
      Intrinsics.checkParameterIsNotNull(null, "anonymousSession");
      throw null;
    }
    return new SessionUserAuthStateProvider(anonymousSession);
  }

  /**
   * Same construction as the other Apollo providers, aimed at getAppBumpsServerUrl.
   */
  public ApolloClient provideBumpsApolloClient(
      HoustonConfigs houstonConfigs,
      OkHttpClient okHttpClient) {
    if (houstonConfigs == null) {
      Intrinsics.checkParameterIsNotNull(null, "houstonConfigs");
      throw null;
    }
    if (okHttpClient == null) {
      Intrinsics.checkParameterIsNotNull(null, "okHttpClient");
      throw null;
    }
    ApolloClient.Builder builder = ApolloClient.builder();
    builder.serverUrl(houstonConfigs.getAppBumpsServerUrl());
    builder.okHttpClient(okHttpClient);
    ApolloClient client = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(client, "ApolloClient.builder()\n …                 .build()");
    return client;
  }

  /**
   * Aimed at getEndpointGalleryUrl; otherwise identical to provideAdsApolloClient.
   */
  public ApolloClient provideGalleryAdsApolloClient(
      HoustonConfigs houstonConfigs,
      OkHttpClient okHttpClient) {
    if (houstonConfigs == null) {
      Intrinsics.checkParameterIsNotNull(null, "houstonConfigs");
      throw null;
    }
    if (okHttpClient == null) {
      Intrinsics.checkParameterIsNotNull(null, "okHttpClient");
      throw null;
    }
    ApolloClient.Builder builder = ApolloClient.builder();
    builder.serverUrl(houstonConfigs.getEndpointGalleryUrl());
    builder.okHttpClient(okHttpClient);
    ApolloClient client = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(client, "ApolloClient.builder()\n …                 .build()");
    return client;
  }

  /**
   * Builds the agent string from fixed parts plus two runtime values; for example, SDK level 29
   * and default locale en_US give "classifiedsapp (Android; 29; en_US) 1.0.1".
   */
  public String provideHeaderXAppAgent() {
    // Formatting with Locale.ENGLISH keeps the SDK number in ASCII digits whatever the device
    // locale, while the default locale still appears as text through its toString.
    Locale locale = Locale.ENGLISH;
    Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.ENGLISH");
    Object[] args = new Object[]{"classifiedsapp", "Android", Build.VERSION.SDK_INT, Locale.getDefault().toString(), "1.0.1"};
    String agent = String.format(locale, "%s (%s; %s; %s) %s", Arrays.copyOf(args, args.length));
    Intrinsics.checkExpressionValueIsNotNull(agent, "java.lang.String.format(locale, format, *args)");
    return agent;
  }

  /**
   * Shares getEndpointCladsUrl with provideAdsApolloClient, so changing that config moves both
   * clients.
   */
  public ApolloClient provideMyAdsApolloClient(
      HoustonConfigs houstonConfigs,
      OkHttpClient okHttpClient) {
    if (houstonConfigs == null) {
      Intrinsics.checkParameterIsNotNull(null, "houstonConfigs");
      throw null;
    }
    if (okHttpClient == null) {
      Intrinsics.checkParameterIsNotNull(null, "okHttpClient");
      throw null;
    }
    ApolloClient.Builder builder = ApolloClient.builder();
    builder.serverUrl(houstonConfigs.getEndpointCladsUrl());
    builder.okHttpClient(okHttpClient);
    ApolloClient client = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(client, "ApolloClient.builder()\n …                 .build()");
    return client;
  }

  /**
   * Builds the shared HTTP client. OkHttp runs these application interceptors on each request in
   * the order of the addInterceptor calls, so later ones see any change that earlier ones make.
   */
  public OkHttpClient provideOkHttpClient(Context context,
      AgentInterceptor agentInterceptor,
      StageHeaderInterceptor stageHeaderInterceptor,
      TokenHeaderInterceptor tokenHeaderInterceptor,
      Authenticator tokenAuthenticator) {
    if (context == null) {
      Intrinsics.checkParameterIsNotNull(null, "context");
      throw null;
    }
    if (agentInterceptor == null) {
      Intrinsics.checkParameterIsNotNull(null, "agentInterceptor");
      throw null;
    }
    if (stageHeaderInterceptor == null) {
      Intrinsics.checkParameterIsNotNull(null, "stageHeaderInterceptor");
      throw null;
    }
    if (tokenHeaderInterceptor == null) {
      Intrinsics.checkParameterIsNotNull(null, "tokenHeaderInterceptor");
      throw null;
    }
    if (tokenAuthenticator == null) {
      Intrinsics.checkParameterIsNotNull(null, "tokenAuthenticator");
      throw null;
    }
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit timeUnit = TimeUnit.SECONDS;
    // Read and connect timeouts are 60 seconds; the write timeout is not set here and stays at
    // OkHttp's default.
    builder.readTimeout(60L, timeUnit);
    builder.connectTimeout(60L, timeUnit);
    // A new ChainInterceptor is built for each client and runs first, ahead of the three injected
    // interceptors.
    builder.addInterceptor(new ChainInterceptor());
    builder.addInterceptor(agentInterceptor);
    builder.addInterceptor(stageHeaderInterceptor);
    builder.addInterceptor(tokenHeaderInterceptor);
    // Added last, so the logged URL is the one left after the four interceptors above have run.
    builder.addInterceptor(NetworkModule$provideOkHttpClient$1.INSTANCE);
    // OkHttp consults the authenticator when a response demands authentication, such as HTTP 401.
    // It retries with the request the authenticator returns, or gives up on null.
    builder.authenticator(tokenAuthenticator);
    OkHttpClient client = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n …tor)\n            .build()");
    return client;
  }

  /**
   * Aimed at getEndpointPaidAdsUrl.
   */
  public ApolloClient providePaidAdsApolloClient(
      HoustonConfigs houstonConfigs,
      OkHttpClient okHttpClient) {
    if (houstonConfigs == null) {
      Intrinsics.checkParameterIsNotNull(null, "houstonConfigs");
      throw null;
    }
    if (okHttpClient == null) {
      Intrinsics.checkParameterIsNotNull(null, "okHttpClient");
      throw null;
    }
    ApolloClient.Builder builder = ApolloClient.builder();
    builder.serverUrl(houstonConfigs.getEndpointPaidAdsUrl());
    builder.okHttpClient(okHttpClient);
    ApolloClient client = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(client, "ApolloClient.builder()\n …                 .build()");
    return client;
  }

  /**
   * Aimed at getEndpointProfileUrl.
   */
  public ApolloClient provideProfileApolloClient(
      HoustonConfigs houstonConfigs,
      OkHttpClient okHttpClient) {
    if (houstonConfigs == null) {
      Intrinsics.checkParameterIsNotNull(null, "houstonConfigs");
      throw null;
    }
    if (okHttpClient == null) {
      Intrinsics.checkParameterIsNotNull(null, "okHttpClient");
      throw null;
    }
    ApolloClient.Builder builder = ApolloClient.builder();
    builder.serverUrl(houstonConfigs.getEndpointProfileUrl());
    builder.okHttpClient(okHttpClient);
    ApolloClient client = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(client, "ApolloClient.builder()\n …                 .build()");
    return client;
  }

  /**
   * Aimed at getEndpointPusherUrl.
   */
  public ApolloClient providePusherApolloClient(
      HoustonConfigs houstonConfigs,
      OkHttpClient okHttpClient) {
    if (houstonConfigs == null) {
      Intrinsics.checkParameterIsNotNull(null, "houstonConfigs");
      throw null;
    }
    if (okHttpClient == null) {
      Intrinsics.checkParameterIsNotNull(null, "okHttpClient");
      throw null;
    }
    ApolloClient.Builder builder = ApolloClient.builder();
    builder.serverUrl(houstonConfigs.getEndpointPusherUrl());
    builder.okHttpClient(okHttpClient);
    ApolloClient client = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(client, "ApolloClient.builder()\n …                 .build()");
    return client;
  }

  /**
   * Aimed at getAppUrlReportAbuse.
   */
  public ApolloClient provideReportApolloClient(
      HoustonConfigs houstonConfigs,
      OkHttpClient okHttpClient) {
    if (houstonConfigs == null) {
      Intrinsics.checkParameterIsNotNull(null, "houstonConfigs");
      throw null;
    }
    if (okHttpClient == null) {
      Intrinsics.checkParameterIsNotNull(null, "okHttpClient");
      throw null;
    }
    ApolloClient.Builder builder = ApolloClient.builder();
    builder.serverUrl(houstonConfigs.getAppUrlReportAbuse());
    builder.okHttpClient(okHttpClient);
    ApolloClient client = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(client, "ApolloClient.builder()\n …                 .build()");
    return client;
  }

  /**
   * Picks the base URL by Stage using equals checks: Dev and Pre both map to
   * Environment.PREPRODUCTION, and Pro maps to Environment.PRODUCTION. For example,
   * Stage.Pre.INSTANCE yields Environment.PREPRODUCTION.getUrl().
   */
  public Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson,
      Stage stage) {
    if (okHttpClient == null) {
      Intrinsics.checkParameterIsNotNull(null, "okHttpClient");
      throw null;
    }
    if (gson == null) {
      Intrinsics.checkParameterIsNotNull(null, "gson");
      throw null;
    }
    if (stage == null) {
      Intrinsics.checkParameterIsNotNull(null, "stage");
      throw null;
    }
    String url;
    if(Intrinsics.areEqual(stage, Stage.Dev.INSTANCE)) {
      url = Environment.PREPRODUCTION.getUrl();
    } else if(Intrinsics.areEqual(stage, Stage.Pre.INSTANCE)) {
      url = Environment.PREPRODUCTION.getUrl();
    } else {
      // Any Stage other than these three instances throws NoWhenBranchMatchedException before a
      // Retrofit is built.
      if(!Intrinsics.areEqual(stage, Stage.Pro.INSTANCE)) {
        throw new NoWhenBranchMatchedException();
      }

      url = Environment.PRODUCTION.getUrl();
    }

    // Gson converts bodies, and the RxJava2 adapter lets interface methods return Single. Retrofit
    // rejects a base URL whose path does not end in a slash, and an absolute @Url, such as the one
    // singleUploadImages takes, replaces this base.
    Retrofit retrofit = (new Retrofit.Builder()).baseUrl(url).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     …e())\n            .build()");
    return retrofit;
  }

  public RocketAPIEndpoints provideRocketAPIEndpoints(
      Retrofit retrofit) {
    if (retrofit == null) {
      Intrinsics.checkParameterIsNotNull(null, "retrofit");
      throw null;
    }
    // Retrofit returns a proxy implementing RocketAPIEndpoints whose calls run on the OkHttpClient
    // and adapters set in provideRetrofit.
    Object endpoints = retrofit.create(RocketAPIEndpoints.class);
    Intrinsics.checkExpressionValueIsNotNull(endpoints, "retrofit.create(RocketAPIEndpoints::class.java)");
    return (RocketAPIEndpoints)endpoints;
  }

  /**
   * Returns a BuildConfig constant, so the value is fixed when the app is built.
   */
  public String provideSignupIdentityProviderAudienceConfig() {
    return com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL;
  }

  public static final class Companion {
    public Companion() {}

    /**
     * Ignores the marker and delegates to the no-arg constructor; the static Companion field
     * passes null for it.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
