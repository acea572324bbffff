/*
 * Exposes ReportModule.provideReportReasonDataSource as a Factory. Each get resolves the client
 * and report type from their providers and hands both to the module. A null result becomes
 * NullPointerException in the static method. DaggerReportComponent wraps this factory in
 * DoubleCheck, so there a single ReportReasonDataSourceImpl is reused.
 */
package com.oblera.android.rocket.report.di;

import dagger.internal.Preconditions;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.report.ReportReasonDataSource;
import com.oblera.android.rocket.report.ReportType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportModule_ProvideReportReasonDataSourceFactory implements Factory<ReportReasonDataSource> {
  public final ReportModule module;

  public final Provider<ApolloClient> apolloClientProvider;

  public final Provider<ReportType> reportTypeProvider;

  public ReportModule_ProvideReportReasonDataSourceFactory(
      ReportModule module,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ReportType> reportTypeProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
    this.reportTypeProvider = reportTypeProvider;
  }

  public static ReportModule_ProvideReportReasonDataSourceFactory create(
      ReportModule module,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ReportType> reportTypeProvider) {
    return new ReportModule_ProvideReportReasonDataSourceFactory(
        module, apolloClientProvider, reportTypeProvider);
  }

  public static ReportReasonDataSource provideReportReasonDataSource(
      ReportModule instance, ApolloClient apolloClient, ReportType reportType) {
    ReportReasonDataSource source = instance.provideReportReasonDataSource(apolloClient, reportType);
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }

  @Override
  public ReportReasonDataSource get() {
    // Java evaluates arguments left to right, so if apolloClientProvider.get() throws,
    // reportTypeProvider is never called.
    return provideReportReasonDataSource(module, apolloClientProvider.get(), reportTypeProvider.get());
  }
}
