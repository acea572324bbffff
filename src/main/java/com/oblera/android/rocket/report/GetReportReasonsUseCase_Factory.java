/*
 * Dagger factory that builds a GetReportReasonsUseCase around an agent taken from the given
 * provider.
 */
package com.oblera.android.rocket.report;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReportReasonsUseCase_Factory
    implements Factory<GetReportReasonsUseCase> {
  public final Provider<ReportAgent> reportAgentProvider;

  public GetReportReasonsUseCase_Factory(
      Provider<ReportAgent> reportAgentProvider) {
    this.reportAgentProvider = reportAgentProvider;
  }

  @Override
  public GetReportReasonsUseCase get() {
    // Each get asks the provider again, so whether use cases share one agent depends on that
    // provider.
    return new GetReportReasonsUseCase(reportAgentProvider.get());
  }

  /**
   * create only stores the provider; nothing is built until get is called.
   */
  public static GetReportReasonsUseCase_Factory create(
      Provider<ReportAgent> reportAgentProvider) {
    return new GetReportReasonsUseCase_Factory(reportAgentProvider);
  }

  /** Proxies {@link GetReportReasonsUseCase#GetReportReasonsUseCase(ReportAgent)}. */
  public static GetReportReasonsUseCase newInstance(ReportAgent reportAgent) {
    return new GetReportReasonsUseCase(reportAgent);
  }
}
