/*
 * Dagger factory for AppsflyerFcmTokenUtil: get() resolves the Context and AppsFlyerLib providers
 * on every call and constructs a new instance, which also re-reads the sender id resource each
 * time; newInstance does the same from values already in hand.
 */
package com.oblera.android.rocket.utils.analytics.agents;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsflyerFcmTokenUtil_Factory implements Factory<AppsflyerFcmTokenUtil> {
  public final Provider<Context> contextProvider;

  public final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public AppsflyerFcmTokenUtil_Factory(Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    // Providers are only stored here; resolution waits for get().
    this.contextProvider = contextProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  @Override
  public AppsflyerFcmTokenUtil get() {
    return new AppsflyerFcmTokenUtil(contextProvider.get(), appsFlyerLibProvider.get());
  }

  public static AppsflyerFcmTokenUtil_Factory create(Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new AppsflyerFcmTokenUtil_Factory(contextProvider, appsFlyerLibProvider);
  }

  public static AppsflyerFcmTokenUtil newInstance(Context context, AppsFlyerLib appsFlyerLib) {
    return new AppsflyerFcmTokenUtil(context, appsFlyerLib);
  }
}
