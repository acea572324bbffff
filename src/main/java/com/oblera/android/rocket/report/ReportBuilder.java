/*
 * Starts the report activity from a fragment. createReportFlow checks its arguments, builds the
 * launch intent from the flow model's ids and the report type, and starts it for a result with
 * request code 200 so the fragment can match the answer.
 */
package com.oblera.android.rocket.report;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReportBuilder {

  /**
   * The request code the calling fragment receives in onActivityResult when the report screen
   * returns.
   */
  public final static int REPORT_REQUEST = 200;
  public static final Companion Companion = new Companion(null);

  public final void createReportFlow$report_tayaraRelease(Fragment fragment, ReportFlowModel model, ReportType reportType) {
    if (fragment == null) {
      Intrinsics.checkParameterIsNotNull(null, "fragment");
      throw null;
    }
    if (model == null) {
      Intrinsics.checkParameterIsNotNull(null, "model");
      throw null;
    }
    if (reportType == null) {
      Intrinsics.checkParameterIsNotNull(null, "reportType");
      throw null;
    }
    FragmentActivity activity = fragment.getActivity();
    // A fragment that is not attached to an activity has no context for the intent, so the call
    // then does nothing and raises no error.
    if(activity != null) {
      FragmentActivity it = activity;
      ReportActivity.Companion companion = ReportActivity.Companion;
      Intrinsics.checkExpressionValueIsNotNull(it, "it");
      Context context = it;
      String reporterId = model.getReporterId();
      String subjectId = model.getSubjectId();
      Intent intent = companion.newInstance(context, reporterId, subjectId, reportType);
      fragment.startActivityForResult(intent, REPORT_REQUEST);
    }
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
