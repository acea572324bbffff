package com.oblera.android.rocket.features.navigation.profile.edit.datasource;

import com.oblera.android.rocket.messaging.MessagingLibrary;

import j.d.b;

import n.a.a_2;

/**
 * Each get() reads libraryProvider again and builds a new data source. newInstance lets callers
 * pass the library directly.
 */
public final class MessagingLogoutDataSource_Factory implements b<MessagingLogoutDataSource> {

  public final a_2<MessagingLibrary> libraryProvider;

  public MessagingLogoutDataSource_Factory(a_2<MessagingLibrary> libraryProvider) {
    this.libraryProvider = libraryProvider;
  }

  @Override
  public MessagingLogoutDataSource get() {
    return newInstance(libraryProvider.get());
  }

  public static MessagingLogoutDataSource_Factory create(a_2<MessagingLibrary> libraryProvider) {
    return new MessagingLogoutDataSource_Factory(libraryProvider);
  }

  public static MessagingLogoutDataSource newInstance(MessagingLibrary library) {
    return new MessagingLogoutDataSource(library);
  }
}
