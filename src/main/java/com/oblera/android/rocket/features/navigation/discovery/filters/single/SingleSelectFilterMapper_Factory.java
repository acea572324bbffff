package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import android.content.res.Resources;

import j.d.b;

import n.a.a_2;

/**
 * Each get() builds a new mapper from whatever Resources the argument returns at that call.
 * Nothing is cached between calls.
 */
public final class SingleSelectFilterMapper_Factory implements b<SingleSelectFilterMapper> {
  public final a_2<Resources> resourcesProvider;

  public SingleSelectFilterMapper_Factory(a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SingleSelectFilterMapper get() {
    return new SingleSelectFilterMapper(resourcesProvider.get());
  }

  public static SingleSelectFilterMapper_Factory create(a_2<Resources> resourcesProvider) {
    return new SingleSelectFilterMapper_Factory(resourcesProvider);
  }

  /** Proxies {@link SingleSelectFilterMapper#SingleSelectFilterMapper(Resources)}. */
  public static SingleSelectFilterMapper newInstance(Resources resources) {
    return new SingleSelectFilterMapper(resources);
  }
}
