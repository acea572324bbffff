/*
 * Retrofit declaration of the multipart upload. Each map entry becomes a named part and the file
 * goes in a part named file, posted to "." relative to the service base URL.
 */
package com.oblera.domain.messaging.attachment.upload;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface UploadFileApiRest {

    @Multipart
    @POST(".")
    Call<ResponseBody> uploadFile(@PartMap Map<String, RequestBody> args, @Part("file") RequestBody file);
}
