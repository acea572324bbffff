/*
 * Dagger factory that builds a new SingleSelectFilterMapper on each get call, using the Resources
 * its provider supplies at that moment.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleSelectFilterMapper_Factory implements Factory<SingleSelectFilterMapper> {
  public final Provider<Resources> resourcesProvider;

  public SingleSelectFilterMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SingleSelectFilterMapper get() {
    // Nothing is cached here, so two get calls return two separate mappers.
    return new SingleSelectFilterMapper(resourcesProvider.get());
  }

  public static SingleSelectFilterMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new SingleSelectFilterMapper_Factory(resourcesProvider);
  }

  /** Proxies {@link SingleSelectFilterMapper#SingleSelectFilterMapper(Resources)}. */
  public static SingleSelectFilterMapper newInstance(Resources resources) {
    // Skips the provider and wraps the given Resources directly.
    return new SingleSelectFilterMapper(resources);
  }
}
