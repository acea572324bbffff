/*
 * Contract for fetching the full reason objects as one result. ReportAgent caches them and passes
 * on only their names.
 */
package com.oblera.android.rocket.report;

import com.oblera.android.rocket.report.model.ReportReason;

import java.util.List;

import io.reactivex.Single;

public interface ReportReasonDataSource {

  Single<List<ReportReason>> getReportReasons();
}
