/*
 * Builds a MessagingLogoutDataSource for injection. get() pulls a MessagingLibrary from the
 * provider and wraps it in a new data source on each call. create only wraps a provider, and
 * newInstance builds directly from a library already in hand.
 */
package com.oblera.android.rocket.features.navigation.profile.edit.datasource;

import com.oblera.android.rocket.messaging.MessagingLibrary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingLogoutDataSource_Factory implements Factory<MessagingLogoutDataSource> {

  public final Provider<MessagingLibrary> libraryProvider;

  public MessagingLogoutDataSource_Factory(Provider<MessagingLibrary> libraryProvider) {
    this.libraryProvider = libraryProvider;
  }

  @Override
  public MessagingLogoutDataSource get() {
    // A new data source on every call; any sharing of the library depends on how the provider is
    // scoped.
    return newInstance(libraryProvider.get());
  }

  public static MessagingLogoutDataSource_Factory create(Provider<MessagingLibrary> libraryProvider) {
    return new MessagingLogoutDataSource_Factory(libraryProvider);
  }

  public static MessagingLogoutDataSource newInstance(MessagingLibrary library) {
    return new MessagingLogoutDataSource(library);
  }
}
