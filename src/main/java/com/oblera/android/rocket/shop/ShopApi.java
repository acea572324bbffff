/*
 * Retrofit interface for the shop GraphQL calls: each POSTs a prepared JSON body to a per-call URL
 * and emits the raw GraphQL response.
 */
package com.oblera.android.rocket.shop;

import com.google.gson.JsonObject;
import com.oblera.android.rocket.graphqlutils.GraphQLResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ShopApi {
    @POST
    Single<GraphQLResponse<ShopData>> getShop(@Url String url, @Body JsonObject request);

    @POST
    Single<GraphQLResponse<ShopsData>> getShops(@Url String url, @Body JsonObject request);
}
