/*
 * Intent extra keys for the report screen. The first three equal the literals that ReportActivity
 * reads and writes.
 */
package com.oblera.android.rocket.report;

public class ReportExtras {

  public static final String EXTRA_REPORTER_ID = "EXTRA_REPORTER_ID";
  public static final String EXTRA_SUBJECT_ID = "EXTRA_SUBJECT_ID";
  public static final String EXTRA_REPORT_TYPE = "EXTRA_REPORT_TYPE";

  public static final String EXTRA_RESULT_MESSAGE = "EXTRA_RESULT_MESSAGE";
}
