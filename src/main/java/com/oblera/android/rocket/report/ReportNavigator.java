/*
 * Turns a report request into a ReportFlowModel and passes it, with the originating fragment and
 * report type, to ReportBuilder. Any null argument fails fast.
 */
package com.oblera.android.rocket.report;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.di.AppScope;

import kotlin.jvm.internal.Intrinsics;

@AppScope
public final class ReportNavigator {

  public final ReportBuilder builder;

  public final void goToReportScreen(Fragment from, String reporterId,
                                     String subjectId, ReportType reportType) {
    if (from == null) {
      Intrinsics.checkParameterIsNotNull(null, "from");
      throw null;
    }
    if (reporterId == null) {
      Intrinsics.checkParameterIsNotNull(null, "reporterId");
      throw null;
    }
    if (subjectId == null) {
      Intrinsics.checkParameterIsNotNull(null, "subjectId");
      throw null;
    }
    if (reportType == null) {
      Intrinsics.checkParameterIsNotNull(null, "reportType");
      throw null;
    }
    // Blank ids are not rejected here. ReportActivity checks for blank values only after it is
    // launched, and then cancels.
    ReportFlowModel model = new ReportFlowModel(reporterId, subjectId);
    builder.createReportFlow$report_tayaraRelease(from, model, reportType);
  }

  /**
   * The builder is required; a null one throws during construction.
   */
  public ReportNavigator(ReportBuilder builder) {
    super();
    if (builder == null) {
      Intrinsics.checkParameterIsNotNull(null, "builder");
      throw null;
    }
    this.builder = builder;
  }
}
