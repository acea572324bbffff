/*
 * Dagger factory that assembles a ReportAgent from three providers: the report sender, the reason
 * source and the reason cache. The cache provider is held under the field name
 * cachedFlagsDataSourceProvider.
 */
package com.oblera.android.rocket.report;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportAgent_Factory implements Factory<ReportAgent> {

  public final Provider<ReportDataSource> reportDataSourceProvider;
  public final Provider<ReportReasonDataSource> reportReasonDataSourceProvider;
  /**
   * Supplies the CachedReasonsDataSource that ReportAgent uses as its reason cache.
   */
  public final Provider<CachedReasonsDataSource> cachedFlagsDataSourceProvider;

  public ReportAgent_Factory(Provider<ReportDataSource> reportDataSourceProvider, Provider<ReportReasonDataSource> reportReasonDataSourceProvider,
                             Provider<CachedReasonsDataSource> cachedFlagsDataSourceProvider) {
    this.reportDataSourceProvider = reportDataSourceProvider;
    this.reportReasonDataSourceProvider = reportReasonDataSourceProvider;
    this.cachedFlagsDataSourceProvider = cachedFlagsDataSourceProvider;
  }

  @Override
  public ReportAgent get() {
    // Each get asks all three providers again, and the argument order must match the ReportAgent
    // constructor. The agent shares its cache with other users only if the cache provider hands
    // out the same instance.
    return new ReportAgent(reportDataSourceProvider.get(), reportReasonDataSourceProvider.get(),
                           cachedFlagsDataSourceProvider.get());
  }

  /**
   * create just stores the providers; no agent is built until get is called.
   */
  public static ReportAgent_Factory create(
      Provider<ReportDataSource> reportDataSourceProvider,
      Provider<ReportReasonDataSource> reportReasonDataSourceProvider,
      Provider<CachedReasonsDataSource> cachedFlagsDataSourceProvider) {
    return new ReportAgent_Factory(
        reportDataSourceProvider,
        reportReasonDataSourceProvider,
        cachedFlagsDataSourceProvider);
  }

  /** Proxies {@link ReportAgent#ReportAgent(ReportDataSource, ReportReasonDataSource, CachedReasonsDataSource)}. */
  public static ReportAgent newInstance(ReportDataSource reportDataSource,
                                        ReportReasonDataSource reportReasonDataSource,
                                        CachedReasonsDataSource cachedReasonsDataSource) {
    return new ReportAgent(reportDataSource, reportReasonDataSource, cachedReasonsDataSource);
  }
}
