/*
 * Dagger factory that builds a HelpWebViewClient from the bound Context. get() creates a new
 * client on each call and asks the provider for the context each time, while newInstance does the
 * same for a context already in hand.
 */
package com.oblera.android.rocket.features.navigation.help;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpWebViewClient_Factory implements Factory<HelpWebViewClient> {
  public final Provider<Context> contextProvider;

  public HelpWebViewClient_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HelpWebViewClient get() {
    return new HelpWebViewClient(contextProvider.get());
  }

  public static HelpWebViewClient_Factory create(Provider<Context> contextProvider) {
    return new HelpWebViewClient_Factory(contextProvider);
  }

  public static HelpWebViewClient newInstance(Context context) {
    return new HelpWebViewClient(context);
  }
}
