/*
 * Sends a user report as a GraphQL mutation and turns the reply into a ReportResponseModel.
 * sendReport builds the mutation from its four arguments, wraps the Apollo call with Rx2Apollo and
 * maps the response. A response without data fails the Single with an ApolloException whose
 * message is built by errorMessages.
 */
package com.oblera.android.rocket.report.user;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import com.oblera.android.rocket.report.ReportDataSource;
import com.oblera.android.rocket.report.api.ReportUserMutation;
import com.oblera.android.rocket.report.model.ReportResponseModel;

import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Single;

public class ReportUserDataSource implements ReportDataSource {
  public final ApolloClient apolloClient;

  public ReportUserDataSource(ApolloClient apolloClient) {
    this.apolloClient = apolloClient;
  }

  @Override public Single<ReportResponseModel> sendReport(String reporterId, String userId,
      String reasonId, String message) {
    ReportUserMutation reportUserMutation =
        ReportUserMutation.builder().reporter_id(reporterId).user_id(userId).reason_id(reasonId)
            .message(message).build();
    // singleOrError makes the Single fail if the stream completes without emitting, or if it emits
    // more than one response.
    return Rx2Apollo.from(apolloClient.mutate(reportUserMutation))
        .map(response -> {
          if (response.data() == null) {
            throw new ApolloException(errorMessages(response));
          }
          return response.data().createUserReport();
        })
        .map(report -> new ReportResponseModel(String.valueOf(report.id()), report.reason_id(),
            report.message(), report.reporter_id(), report.user_id(), report.reported_at()))
        .singleOrError();
  }

  /**
   * Example: errors "a" and "b" give "Report mutation returned no data; a; b"; with a null error
   * list only the prefix is returned.
   */
  private static String errorMessages(Response<?> response) {
    StringBuilder builder = new StringBuilder("Report mutation returned no data");
    if (response.errors() != null) {
      for (com.apollographql.apollo.api.Error error : response.errors()) {
        builder.append("; ").append(error.message());
      }
    }
    return builder.toString();
  }
}
