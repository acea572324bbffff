/*
 * Immutable record of one submitted report as built from the server reply, holding its id, reason
 * id, message, reporter id, reported id and report time as strings.
 */
package com.oblera.android.rocket.report.model;

public class ReportResponseModel {

  public final String id;
  public final String reasonId;
  public final String message;
  public final String reporterId;
  /**
   * Filled from the mutation's user_id field in ReportUserDataSource, so it holds the reported
   * user's id.
   */
  public final String reportedId;
  public final String reportedAt;

  public ReportResponseModel(String id, String reasonId, String message, String reporterId,
      String reportedId, String reportedAt) {
    this.id = id;
    this.reasonId = reasonId;
    this.message = message;
    this.reporterId = reporterId;
    this.reportedId = reportedId;
    this.reportedAt = reportedAt;
  }

  public String getId(){
    return this.id;
  }

  public String getMessage() {
    return message;
  }

  public String getReasonId() {
    return reasonId;
  }

  public String getReportedAt() {
    return reportedAt;
  }

  public String getReportedId() {
    return reportedId;
  }

  public String getReporterId() {
    return reporterId;
  }
}
