/*
 * Contract for posting one report. The reason is passed as an id, not as the localised name shown
 * to users.
 */
package com.oblera.android.rocket.report;

import com.oblera.android.rocket.report.model.ReportResponseModel;

import io.reactivex.Single;

public interface ReportDataSource {

  Single<ReportResponseModel> sendReport(String reporterId, String subjectId, String reasonId, String message);
}
