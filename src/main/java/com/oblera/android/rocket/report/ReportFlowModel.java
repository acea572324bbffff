/*
 * Immutable pair of reporter and subject ids, carried from ReportNavigator to ReportBuilder when a
 * report flow starts.
 */
package com.oblera.android.rocket.report;

public class ReportFlowModel {

  public final String reporterId;
  public final String subjectId;

  public ReportFlowModel(String reporterId, String subjectId) {
    this.reporterId = reporterId;
    this.subjectId = subjectId;
  }

  public String getReporterId() {
    return reporterId;
  }

  public String getSubjectId() {
    return subjectId;
  }
}
