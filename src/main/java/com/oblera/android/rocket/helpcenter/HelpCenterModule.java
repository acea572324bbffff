/*
 * Describes the help center's network stack: an OkHttp client with a ChainInterceptor, and an
 * ApiClient generated by Retrofit over that client using Gson for bodies and RxJava2 for call
 * types, rooted at the build-config base URL.
 */
package com.oblera.android.rocket.helpcenter;

import app.network.interceptor.ChainInterceptor;

import android.content.Context;

import com.oblera.android.rocket.di.ModuleScope;
import com.oblera.android.rocket.helpcenter.content.data.ApiClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HelpCenterModule {

  @ModuleScope
  public final ApiClient provideApiClient(OkHttpClient okHttpClient) {
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
    // Retrofit returns a proxy implementing ApiClient whose calls go through the client and
    // adapters configured above.
    return retrofit.create(ApiClient.class);
  }

  @ModuleScope
  public final OkHttpClient provideOkHttpClient(Context context) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(new ChainInterceptor());
    return builder.build();
  }

}
