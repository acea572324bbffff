/*
 * Retrofit interface with one GET of help.json, delivered as a single Content value.
 */
package com.oblera.android.rocket.helpcenter.content.data;

import com.oblera.android.rocket.helpcenter.content.model.Content;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface ApiClient {
    @GET("help.json") Single<Content> getContent();
}
