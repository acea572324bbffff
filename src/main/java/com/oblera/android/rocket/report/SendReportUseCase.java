/*
 * Sends a report through a ReportAgent, passing the user id, ad id, reason and message on
 * unchanged and returning the agent's Single.
 */
package com.oblera.android.rocket.report;

import com.oblera.android.rocket.report.model.ReportResponseModel;

import io.reactivex.Single;

public class SendReportUseCase {
    public final ReportAgent reportAgent;

    public SendReportUseCase(ReportAgent reportAgent) {
        this.reportAgent = reportAgent;
    }

    public Single<ReportResponseModel> report(String userId, String adId, String reason, String message) {
        return reportAgent.sendReport(userId, adId, reason, message);
    }
}
