/*
 * Loads the report reasons for one kind of report from a GraphQL server and turns them into app
 * models. The constructor turns the given ReportType into a one-element Reasontypes list once.
 * Each getReportReasons call then builds a new GetReasonsQuery with that list and runs it through
 * Rx2Apollo. The returned reasons are flattened and each is mapped into a ReportReason.
 */
package com.oblera.android.rocket.report;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.report.api.GetReasonsQuery;
import com.oblera.android.rocket.report.api.type.Reasontypes;
import com.oblera.android.rocket.report.model.ReportReason;

import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ReportReasonDataSourceImpl implements ReportReasonDataSource {

    public final ApolloClient client;

    public final List<Reasontypes> reportTypeList;

    public ReportReasonDataSourceImpl(ApolloClient client, ReportType reportType) {
        this.client = client;
        // This runs in the constructor, so an unmatched ReportType throws here and not on a later
        // query.
        reportTypeList = mapReportType(reportType);
    }

    @Override
    public Single<List<ReportReason>> getReportReasons() {
        GetReasonsQuery query = GetReasonsQuery.builder().type(reportTypeList).build();

        Observable<GetReasonsQuery.ReportReason> reportReasons = Rx2Apollo.from(client.query(query))
                .map(response -> {
                    return response.data() != null ? response.data().reportReasons() : null;
                })
                .flatMapIterable(reasonList -> {
                    return reasonList;
                });

        return reportReasons.map(this::mapReportReasonFrom).toList();
    }

    private ReportReason mapReportReasonFrom(GetReasonsQuery.ReportReason reason) {
        return new ReportReason(reason.id(), reason.name(), reason.localisedName());
    }

    private List<Reasontypes> mapReportType(ReportType reportType) {
        Reasontypes reasontype;
        // The subclasses do not override equals, so only the shared INSTANCE objects match; a
        // separately constructed ReportUser or ReportAd reaches the throw.
        if (reportType.equals(ReportType.ReportUser.INSTANCE)) {
            reasontype = Reasontypes.USER;
        } else if (reportType.equals(ReportType.ReportAd.INSTANCE)) {
            reasontype = Reasontypes.AD;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return CollectionsKt.listOf(reasontype);
    }
}
