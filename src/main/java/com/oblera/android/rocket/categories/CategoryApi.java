/*
 * Retrofit interface for the GraphQL category query. The full URL given on each call overrides the
 * base URL, and the JSON object is sent as the POST body.
 */
package com.oblera.android.rocket.categories;

import com.google.gson.JsonObject;
import com.oblera.android.rocket.graphqlutils.GraphQLResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CategoryApi {
  @POST
  Single<GraphQLResponse<CategoriesData>> getCategories(@Url String url,
                                                        @Body final JsonObject jsonObject);
}
