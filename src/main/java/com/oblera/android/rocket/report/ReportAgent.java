/*
 * Coordinates report reasons and report sending. Reasons come from the reason source, are cached
 * whole in CachedReasonsDataSource, and reach callers only as localised names. sendReport turns a
 * chosen name back into an id through that same cache before posting.
 */
package com.oblera.android.rocket.report;

import com.oblera.android.rocket.di.ModuleScope;
import com.oblera.android.rocket.report.model.ReportReason;
import com.oblera.android.rocket.report.model.ReportResponseModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

@ModuleScope
public class ReportAgent {

  public final ReportDataSource reportDataSource;
  public final ReportReasonDataSource reportReasonDataSource;
  public final CachedReasonsDataSource cachedReasonsDataSource;

  public ReportAgent(ReportDataSource reportDataSource,
                     ReportReasonDataSource reportReasonDataSource,
                     CachedReasonsDataSource cachedReasonsDataSource) {
    this.reportDataSource = reportDataSource;
    this.reportReasonDataSource = reportReasonDataSource;
    this.cachedReasonsDataSource = cachedReasonsDataSource;
  }

  public Single<List<String>> getReportReasons() {
    // A null cache and an empty cache both count as a miss and trigger a network load. A hit is
    // mapped to names without any network call.
    if (cachedReasonsDataSource.getReasons() != null && !cachedReasonsDataSource.getReasons().isEmpty()) {
      return Observable.fromIterable(cachedReasonsDataSource.getReasons())
          .map(ReportReason::getLocalisedName)
          .toList();
    } else {
      return loadReportReasonsFromNetwork();
    }
  }

  public Single<List<String>> loadReportReasonsFromNetwork() {
    // populate runs on success, before the list is flattened, so the full reason objects with
    // their ids are cached even though callers only see names. A failed load leaves the cache as
    // it was.
    return reportReasonDataSource.getReportReasons()
        .doOnSuccess(cachedReasonsDataSource::populate)
        .flatMapObservable(Observable::fromIterable)
        .map(ReportReason::getLocalisedName)
        .toList();
  }

  public Single<ReportResponseModel> sendReport(
      String reporterId,
      String subjectId,
      String selectedReason,
      String message) {
    // If reasons were never loaded or the name is unknown, reasonId is null and is passed on as
    // null.
    String reasonId = cachedReasonsDataSource.getIdFor(selectedReason);
    return reportDataSource.sendReport(reporterId, subjectId, reasonId, message);
  }
}
