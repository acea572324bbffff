/*
 * Creates MultiSelectFilterMapper instances from a Resources provider: get fetches Resources and
 * builds a new mapper on every call, while newInstance builds one from Resources the caller
 * already holds.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multi;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiSelectFilterMapper_Factory implements Factory<MultiSelectFilterMapper> {
  public final Provider<Resources> resourcesProvider;

  public MultiSelectFilterMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MultiSelectFilterMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static MultiSelectFilterMapper_Factory create(Provider<Resources> resourcesProvider) {
    // Wraps the provider without calling it; Resources are fetched only when get runs.
    return new MultiSelectFilterMapper_Factory(resourcesProvider);
  }

  public static MultiSelectFilterMapper newInstance(Resources resources) {
    return new MultiSelectFilterMapper(resources);
  }
}
