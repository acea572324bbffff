/*
 * Hosts the report screen. The launching intent carries reporter, subject and report-type strings,
 * which onCreate checks and passes to a ReportFragment placed in report_container. The companion
 * builds that intent. A missing field, back press, cancel or submit each finishes the activity
 * after setting a result, and RESULT_OK is set only through reportSubmitted.
 */
package com.oblera.android.rocket.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReportActivity extends AppCompatActivity {

  public static final Companion Companion = new Companion(null);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_report);
    Intent reporterIntent = this.getIntent();
    String reporterId = reporterIntent != null?reporterIntent.getStringExtra("EXTRA_REPORTER_ID"):null;
    Intent subjectIntent = this.getIntent();
    String subjectId = subjectIntent != null?subjectIntent.getStringExtra("EXTRA_SUBJECT_ID"):null;
    Intent typeIntent = this.getIntent();
    String reportType = typeIntent != null?typeIntent.getStringExtra("EXTRA_REPORT_TYPE"):null;
    // If any of the three extras is null, empty or whitespace only, the flow ends at once as
    // cancelled. The early return keeps a ReportFragment from being built with missing values.
    if((reporterId == null || StringsKt.isBlank(reporterId)) || (subjectId == null || StringsKt.isBlank(subjectId)) || (reportType == null || StringsKt.isBlank(reportType))) {
      this.reportEnded();
      return;
    }

    FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
    ReportFragment reportFragment = (ReportFragment) ReportFragment.Companion.newInstance(reporterId, subjectId, reportType);
    transaction.add(R.id.report_container, reportFragment, null);
    transaction.commit();
  }

  public final void reportEnded() {
    this.reportCanceled(null);
  }

  public final void reportSubmitted(Intent data) {
    this.setResult(RESULT_OK, data);
    this.finish();
  }

  public final void reportCanceled(Intent data) {
    this.setResult(RESULT_CANCELED, data);
    this.finish();
  }

  /**
   * Back press counts as a cancel with no result data, and the fragment is not popped.
   */
  @Override
  public void onBackPressed() {
    this.reportEnded();
  }

  public static final class Companion {
    public final Intent newInstance(Context context, String reporterId, String subjectId, ReportType reportType) {
      if (context == null) {
        Intrinsics.checkParameterIsNotNull(null, "context");
        throw null;
      }
      Intent intent = new Intent(context, ReportActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("EXTRA_REPORTER_ID", reporterId);
      bundle.putString("EXTRA_SUBJECT_ID", subjectId);
      // The report type is stored as the name of its runtime class rather than as the object. A
      // null type stores null, which onCreate then rejects.
      bundle.putString("EXTRA_REPORT_TYPE", reportType != null?reportType.getClass().getName():null);
      intent.putExtras(bundle);
      return intent;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
