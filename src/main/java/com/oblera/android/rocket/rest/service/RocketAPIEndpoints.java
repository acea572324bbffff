/*
 * A Retrofit interface. Each call receives its full target address at call time through @Url. The
 * GraphQL methods POST a JsonObject body and differ only in the type the response is parsed into
 * and in returning a Call or an RxJava Single.
 */
package com.oblera.android.rocket.rest.service;

import io.reactivex.Single;

import com.google.gson.JsonObject;
import com.oblera.android.rocket.graphqlutils.GraphQLResponse;
import com.oblera.android.rocket.rest.location.RegionFromLatLon;
import com.oblera.android.rocket.rest.model.ads.Data;
import com.oblera.android.rocket.rest.model.ads.SearchFiltersResponse;

import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RocketAPIEndpoints {

    /**
     * Sender. For simple GraphQL query.
     *
     * @param jsonObject Raw Json.
     * @return The response of the request.
     */
    @POST
    Call<GraphQLResponse<Data>> graphQLQuery(@Url String url, @Body JsonObject jsonObject);
    /**
     * The same request as graphQLQuery, but returned as a Single for reactive chains.
     */
    @POST
    Single<GraphQLResponse<Data>> singleGraphQLQuery(@Url String url, @Body JsonObject jsonObject);

    /**
     * The body is parsed directly as RegionFromLatLon, without the GraphQLResponse wrapper.
     */
    @POST
    Single<RegionFromLatLon> singleRegionFromLatLon(@Url String url, @Body JsonObject jsonObject);

    @POST
    Single<GraphQLResponse<SearchFiltersResponse>> singleCategoryFiltersGraphQLQuery(@Url String url, @Body JsonObject jsonObject);

    /**
     * Sender. For simple upload image.
     *
     * @param multipleBody Array of images go here.
     * @return The response of the request.
     */
    @Multipart
    @POST
    Single<ResponseBody> singleUploadImages(@Url String url, @Part MultipartBody.Part[] multipleBody);

    /**
     * Void means the response body is discarded, so callers only learn whether the call succeeded.
     */
    @POST
    Call<Void> registerWithNotificationService(@Url String url, @Body JsonObject jsonObject);

    /**
     * Response<Void> exposes the status code and headers with no body. The email is sent as the
     * email query parameter.
     */
    @GET
    Single<Response<Void>> queryUserExistsInMarketplace(@Url String url, @Query("email") String email);

}
