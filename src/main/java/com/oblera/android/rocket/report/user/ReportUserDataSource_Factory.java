/*
 * Dagger factory for ReportUserDataSource: get takes an ApolloClient from the provider on every
 * call and builds a new data source through newInstance, so this factory caches no instance.
 */
package com.oblera.android.rocket.report.user;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportUserDataSource_Factory implements Factory<ReportUserDataSource> {
  public final Provider<ApolloClient> clientProvider;

  public ReportUserDataSource_Factory(Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ReportUserDataSource get() {
    return newInstance(clientProvider.get());
  }

  public static ReportUserDataSource_Factory create(Provider<ApolloClient> clientProvider) {
    return new ReportUserDataSource_Factory(clientProvider);
  }

  public static ReportUserDataSource newInstance(ApolloClient client) {
    return new ReportUserDataSource(client);
  }
}
