/*
 * Adapts HelpCenterLibrary to a Dagger Factory: each get pulls a HelpCenterBuilder from the
 * provider at that moment and wraps it in a new library.
 */
package com.oblera.android.rocket.helpcenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterLibrary_Factory implements Factory<HelpCenterLibrary> {
  public final Provider<HelpCenterBuilder> builderProvider;

  public HelpCenterLibrary_Factory(Provider<HelpCenterBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public HelpCenterLibrary get() {
    // The builder is fetched per call, so two gets may yield libraries with different builders if
    // the provider is unscoped.
    return newInstance(builderProvider.get());
  }

  public static HelpCenterLibrary_Factory create(Provider<HelpCenterBuilder> builderProvider) {
    return new HelpCenterLibrary_Factory(builderProvider);
  }

  public static HelpCenterLibrary newInstance(HelpCenterBuilder builder) {
    return new HelpCenterLibrary(builder);
  }
}
