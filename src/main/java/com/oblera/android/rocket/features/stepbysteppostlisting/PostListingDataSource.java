/*
 * Publishes a listing through a GraphQL mutation. publish wraps the caller's fields in a request
 * built from PUBLISHING_QUERY and sends it with the auth token through the Retrofit API. It
 * reports unsuccessful HTTP codes to the event tracker, then unwraps the response body down to the
 * AdvertDetail under data.postListing. The API proxy and the tracker are fixed at construction and
 * shared by every publish call.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.google.gson.JsonObject;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.graphqlutils.GraphQLHelper;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.postlisting.Data;
import com.oblera.android.rocket.rest.model.postlisting.GQAdResponse;

import retrofit2.Retrofit;

class PostListingDataSource {

    /**
     * The selection set decides which listing fields the server sends back. The category is
     * aliased as categoryId, and a field removed here is no longer requested.
     */
    private static final String PUBLISHING_QUERY =
            "mutation PostListing($ad: ClassifiedAdInput!)"
            + "{postListing(input: $ad)"
            +   "{uuid "
            +   "title "
            +   "description "
            +   "categoryId: category "
            +   "price "
            +   "currency "
            +   "source "
            +   "images {url} "
            +   "location {subdivisionId lat lon postcode} "
            +   "user {uuid displayName memberSince} "
            +   "}"
            +"}";

    private StepByStepPostListingApi postListingAPI;
    private StepByStepPostListingEventTracker tracker;

    PostListingDataSource(final Retrofit stockholm,
        StepByStepPostListingEventTracker tracker) {
        // The API proxy is created once from the injected Retrofit instance and reused by each
        // publish call.
        postListingAPI = stockholm.create(StepByStepPostListingApi.class);
        this.tracker = tracker;
    }

    Single<AdvertDetail> publish(final String token, JsonObject fields) {
        JsonObject jsonString = GraphQLHelper.INSTANCE.createGraphQLRequest(PUBLISHING_QUERY, fields);

        return postListingAPI.singlePostListingGraphQLQuery(token, jsonString)
            .map(
                adResponse -> {
                    // A non-success code is only reported to the tracker and is not turned into an
                    // error. The body is forwarded either way.
                    if (!adResponse.isSuccessful()) {
                        tracker.adInsertionError(adResponse.code());
                    }
                    return adResponse.body();
                })
            .map(GQAdResponse::getData)
            .flatMap(this::getPostListingFromResponse);
    }


    private SingleSource<? extends AdvertDetail> getPostListingFromResponse(Data data) {
        return Single.just(data.getPostListing());
    }
}
