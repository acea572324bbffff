/*
 * Supplies a ReportLibrary by taking an ApolloClient and a ReportBuilder from their providers on
 * every get call and passing them to the module, which adds its stored report type. The static
 * proxy skips the providers and the null check and calls the module directly.
 */
package com.oblera.android.rocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.report.ReportBuilder;
import com.oblera.android.rocket.report.ReportLibrary;

import javax.inject.Provider;

public final class ReportLibraryModule_ProvideReportLibraryFactory implements Factory<ReportLibrary> {
  private final ReportLibraryModule module;

  private final Provider<ApolloClient> reportClientProvider;

  private final Provider<ReportBuilder> builderProvider;

  public ReportLibraryModule_ProvideReportLibraryFactory(ReportLibraryModule module,
      Provider<ApolloClient> reportClientProvider, Provider<ReportBuilder> builderProvider) {
    this.module = module;
    this.reportClientProvider = reportClientProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public ReportLibrary get() {
    // The client is requested before the builder; a null library from the module is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideReportLibrary(reportClientProvider.get(), builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportLibrary> create(ReportLibraryModule module,
      Provider<ApolloClient> reportClientProvider, Provider<ReportBuilder> builderProvider) {
    // Only records the module and providers; no client or builder is requested here.
    return new ReportLibraryModule_ProvideReportLibraryFactory(module, reportClientProvider, builderProvider);
  }

  /** Proxies {@link ReportLibraryModule#provideReportLibrary(ApolloClient, ReportBuilder)}. */
  public static ReportLibrary proxyProvideReportLibrary(ReportLibraryModule instance,
      ApolloClient reportClient, ReportBuilder builder) {
    return instance.provideReportLibrary(reportClient, builder);
  }
}
