/*
 * Pass-through to ReportAgent. getReportReasons may answer from the in-memory cache, while
 * loadReportReasons always asks ReportReasonDataSource and refreshes that cache.
 */
package com.oblera.android.rocket.report;

import java.util.List;

import io.reactivex.Single;

public class GetReportReasonsUseCase {
  public final ReportAgent reportAgent;

  public GetReportReasonsUseCase(ReportAgent reportAgent) {
    this.reportAgent = reportAgent;
  }

  public Single<List<String>> getReportReasons() {
    return reportAgent.getReportReasons();
  }

  public Single<List<String>> loadReportReasons() {
    return reportAgent.loadReportReasonsFromNetwork();
  }
}
