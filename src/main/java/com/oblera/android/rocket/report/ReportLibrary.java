/*
 * Public entry to the report feature. goToReportScreen rejects null arguments and forwards to
 * ReportNavigator, which builds and starts the report activity. Its constants repeat the values in
 * ReportExtras and ReportBuilder, so callers can match the request code and result key without
 * those classes.
 */
package com.oblera.android.rocket.report;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.di.AppScope;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@AppScope
public final class ReportLibrary {

  public static final String EXTRA_RESULT_MESSAGE = "EXTRA_RESULT_MESSAGE";
  public static final int REPORT_REQUEST = 200;
  public static final Companion Companion = new Companion(null);

  public final ReportNavigator navigator;

  public final void goToReportScreen(Fragment from, String reporterId, String subjectId, ReportType reportType) {
    // Each Kotlin null check throws at once and names the parameter, so a null argument fails here
    // rather than deeper in the flow. The throw null after it is never reached.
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
    this.navigator.goToReportScreen(from, reporterId, subjectId, reportType);
  }

  public ReportLibrary(ReportNavigator navigator) {
    super();
    if (navigator == null) {
      Intrinsics.checkParameterIsNotNull(null, "navigator");
      throw null;
    }
    this.navigator = navigator;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
