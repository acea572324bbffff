/*
 * Dagger factory for the mapper. create() returns the shared INSTANCE, while get() and
 * newInstance() each return a new mapper.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import dagger.internal.Factory;

public final class SortOrderFilterMapper_Factory implements Factory<SortOrderFilterMapper> {
  public static final SortOrderFilterMapper_Factory INSTANCE = new SortOrderFilterMapper_Factory();

  @Override
  public SortOrderFilterMapper get() {
    return newInstance();
  }

  public static SortOrderFilterMapper_Factory create() {
    return INSTANCE;
  }

  public static SortOrderFilterMapper newInstance() {
    return new SortOrderFilterMapper();
  }
}
