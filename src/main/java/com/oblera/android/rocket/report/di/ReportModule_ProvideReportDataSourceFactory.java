/*
 * Exposes ReportModule.provideReportDataSource as a Factory that resolves the client and report
 * type from their providers on each get and passes them to the module. The static method can be
 * used without a factory instance and turns a null result into NullPointerException.
 * DaggerReportComponent wraps this factory in DoubleCheck, so there the result is kept after the
 * first successful call.
 */
package com.oblera.android.rocket.report.di;

import dagger.internal.Preconditions;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.report.ReportDataSource;
import com.oblera.android.rocket.report.ReportType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportModule_ProvideReportDataSourceFactory implements Factory<ReportDataSource> {
  public final ReportModule module;

  public final Provider<ApolloClient> apolloClientProvider;

  public final Provider<ReportType> reportTypeProvider;

  public ReportModule_ProvideReportDataSourceFactory(
      ReportModule module,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ReportType> reportTypeProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
    this.reportTypeProvider = reportTypeProvider;
  }

  public static ReportModule_ProvideReportDataSourceFactory create(
      ReportModule module,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ReportType> reportTypeProvider) {
    return new ReportModule_ProvideReportDataSourceFactory(
        module, apolloClientProvider, reportTypeProvider);
  }

  public static ReportDataSource provideReportDataSource(
      ReportModule instance, ApolloClient apolloClient, ReportType reportType) {
    ReportDataSource source = instance.provideReportDataSource(apolloClient, reportType);
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }

  @Override
  public ReportDataSource get() {
    // An unsupported report type makes the module throw at the first get, not when the factory is
    // created.
    return provideReportDataSource(module, apolloClientProvider.get(), reportTypeProvider.get());
  }
}
