/*
 * Retrofit interface with one multipart POST that sends an array of image parts to a URL given on
 * each call through @Url, and emits the raw ResponseBody as a Single.
 */
package com.oblera.android.rocket.network;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface RocketAPIEndpoints {

  @POST @Multipart Single<ResponseBody> singleUploadImages(@Url String uploadImageUrl,
      @Part MultipartBody.Part[] image);
}
