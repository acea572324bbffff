/*
 * Declares the Retrofit call for public profile lookups: a POST of a GraphQL JSON body to a URL
 * supplied per call, returning the raw Response so the caller can check the HTTP status.
 */
package com.oblera.android.rocket.profile.api;

import com.google.gson.JsonObject;
import com.oblera.android.rocket.graphqlutils.GraphQLResponse;
import com.oblera.android.rocket.profile.api.model.PublicProfileData;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ProfileApi {
    @POST
    Single<Response<GraphQLResponse<PublicProfileData>>> publicProfileGraphQLQuerySingle(@Url String url, @Body JsonObject body);
}
