/*
 * Fills HelpFragment's injected fields from Dagger providers: the Android injector through
 * DaggerFragment_MembersInjector, then houstonConfigs and helpWebViewClient. Each injectMembers
 * call asks every provider for a value, so whether the fragment shares these objects depends on
 * how the providers are bound. The static inject methods set one field each for callers that
 * already hold the value. Injection has to finish before HelpFragment.onViewCreated, which reads
 * both fields.
 */
package com.oblera.android.rocket.features.navigation.help;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<HelpWebViewClient> helpWebViewClientProvider;

  public HelpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<HelpWebViewClient> helpWebViewClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.helpWebViewClientProvider = helpWebViewClientProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<HelpWebViewClient> helpWebViewClientProvider) {
    return new HelpFragment_MembersInjector(
        androidInjectorProvider, houstonConfigsProvider, helpWebViewClientProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Calling this again replaces the fragment's client field, but a web view that was already set
    // up keeps the client it was given in setupWebView.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.houstonConfigs = houstonConfigsProvider.get();
    instance.helpWebViewClient = helpWebViewClientProvider.get();
  }

  public static void injectHoustonConfigs(HelpFragment instance, HoustonConfigs houstonConfigs) {
    instance.houstonConfigs = houstonConfigs;
  }

  public static void injectHelpWebViewClient(
      HelpFragment instance, HelpWebViewClient helpWebViewClient) {
    instance.helpWebViewClient = helpWebViewClient;
  }
}
