/*
 * Sends an ad report to a GraphQL server as a ReportAdMutation and returns the created report as a
 * ReportResponseModel. The four arguments fill the mutation fields. The response's createAdReport
 * object is checked and then copied field by field into the model, with its id turned into a
 * String.
 */
package com.oblera.android.rocket.report.ad;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.report.ReportDataSource;
import com.oblera.android.rocket.report.api.ReportAdMutation;
import com.oblera.android.rocket.report.model.ReportResponseModel;

import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Single;

public class ReportAdDataSource implements ReportDataSource {

    public ApolloClient client;

    public ReportAdDataSource(ApolloClient client) {
        this.client = client;
    }

    @Override
    public Single<ReportResponseModel> sendReport(String userId, String adId, String reason, String message) {
        ReportAdMutation mutation = ReportAdMutation.builder().reporter_id(userId).
                ad_uuid(adId).reason_id(reason).message(message).build();

        return Rx2Apollo.from(client.mutate(mutation))
                .map((response) ->{
                    // A missing data block or a missing createAdReport both fail the stream. The
                    // error message is the first server error when the response has errors, and a
                    // fixed text otherwise.
                    if (response.data() == null || response.data().createAdReport() == null) {
                        throw new IllegalStateException(response.hasErrors()
                                ? response.errors().get(0).message() : "No ad report was created");
                    }
                    return response.data().createAdReport();
                })
                .map((reportAd) -> {
                    return new ReportResponseModel(
                            String.valueOf(reportAd.id()), reportAd.reason_id(), reportAd.message(),
                            reportAd.reporter_id(), reportAd.ad_id(), reportAd.reported_at());
                })
                .singleOrError();
    }
}
