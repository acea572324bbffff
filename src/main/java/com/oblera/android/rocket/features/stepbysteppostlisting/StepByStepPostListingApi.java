/*
 * Retrofit interface with two POST calls, each taking a full URL and a JsonObject body. Both wrap
 * the result in retrofit's Response, so callers see the HTTP status and get an error only on
 * transport failure.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.google.gson.JsonObject;
import com.oblera.android.rocket.features.stepbysteppostlisting.model.StepData;
import com.oblera.android.rocket.graphqlutils.GraphQLResponse;
import com.oblera.android.rocket.rest.model.postlisting.GQAdResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface StepByStepPostListingApi {

    @POST
    Single<Response<GraphQLResponse<StepData>>> singleStepGraphQLQuery(
            @Url String url,
            @Body JsonObject body);

    @POST
    Single<Response<GQAdResponse>> singlePostListingGraphQLQuery(
            @Url String url,
            @Body JsonObject body);
}
