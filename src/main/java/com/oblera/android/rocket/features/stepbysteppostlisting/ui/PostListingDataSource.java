/*
 * Publishes a classified ad through a GraphQL mutation and turns the reply into the posted
 * AdvertDetail. The constructor creates the Retrofit API once. publish wraps the ad JSON with
 * PUBLISHING_QUERY and sends it to the given url. It then runs the response through a chain that
 * checks the HTTP status and GraphQL errors, unwraps the data and extracts the posted listing. The
 * tracker is used only for non-successful HTTP responses, and every failure reaches the caller as
 * an error of the returned Single.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import com.google.gson.JsonObject;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepByStepPostListingApi;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.graphqlutils.GraphQLError;
import com.oblera.android.rocket.graphqlutils.GraphQLHelper;
import com.oblera.android.rocket.phoneverification.UnverifiedOrNoPhoneNumberException;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.postlisting.Data;
import com.oblera.android.rocket.rest.model.postlisting.GQAdResponse;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.Response;
import retrofit2.Retrofit;

public final class PostListingDataSource {

  /**
   * Mutation text sent with the ad JSON as its $ad variable; the selection aliases category as
   * categoryId and lists the fields the server returns for the posted listing.
   */
  public static final String PUBLISHING_QUERY =
      "mutation PostListing($ad: ClassifiedAdInput!)"
          + "{postListing(input: $ad){ uuid title description categoryId: category price currency source images {url} location { subdivisionId lat lon postcode subdivisionLevel1 { name subdivisionLevel2 { name } } } user {uuid displayName memberSince} }}";

  // error codes to handle
  public static final String ERROR_CODE_PHONE_NOT_VERIFIED = "2002";

  public final StepByStepPostListingApi postListingAPI;
  public final StepByStepPostListingEventTracker tracker;

  public PostListingDataSource(Retrofit retrofit, StepByStepPostListingEventTracker tracker) {
    this.tracker = tracker;
    this.postListingAPI = retrofit.create(StepByStepPostListingApi.class);
  }

  /**
   * GraphQLHelper combines the query and ad into the request body, and url is handed straight to
   * the API call.
   */
  public final Single<AdvertDetail> publish(String url, final JsonObject ad) {
    return postListingAPI
        .singlePostListingGraphQLQuery(url,
            GraphQLHelper.INSTANCE.createGraphQLRequest(PUBLISHING_QUERY, ad))
        .map(
            new Function<Response, GQAdResponse>() {
              @Override public GQAdResponse apply(Response response) throws Exception {
                // A non-successful HTTP status is reported to the tracker with its code and then
                // fails the publish with that code.
                if (!response.isSuccessful()) {
                  tracker.adInsertionError(response.code());
                  throw new IllegalStateException("Publishing failed with HTTP " + response.code());
                } else {
                  GQAdResponse gqAdResponse = (GQAdResponse) response.body();
                  if (gqAdResponse != null) {
                    // Only the first GraphQL error is inspected. Code 2002 becomes
                    // UnverifiedOrNoPhoneNumberException, and any other error code fails the
                    // publish with that code when no data came back.
                    List<GraphQLError> errors = gqAdResponse.getErrors();
                    if (errors != null && !errors.isEmpty()) {
                      if (ERROR_CODE_PHONE_NOT_VERIFIED.equals(errors.get(0).getErrorCode())) {
                        throw new UnverifiedOrNoPhoneNumberException();
                      }
                      if (gqAdResponse.getData() == null) {
                        throw new IllegalStateException(
                            "GraphQL error " + errors.get(0).getErrorCode());
                      }
                    }
                  }
                }

                // Reached when there were no errors, or when errors other than the phone code came
                // back together with data, which then passes on as if none were reported; a null
                // body would make this map step fail, since RxJava 2 mappers may not return null.
                return (GQAdResponse) response.body();
              }
            })
        .map(new Function<GQAdResponse, Data>() {
          @Override public Data apply(GQAdResponse gqAdResponse) {
            return gqAdResponse.getData();
          }
        })
        .flatMap(new Function<Data, Single<AdvertDetail>>() {
          // The posted listing becomes the Single's value; a null postListing would likewise end
          // the Single with an error, as Single.just rejects null.
          @Override public Single<AdvertDetail> apply(Data data) {
            return Single.just(data.getPostListing());
          }
        });
  }
}
