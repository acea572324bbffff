/*
 * Uploads an image file as a multipart POST to the endpoint from HoustonConfigs and turns the JSON
 * reply into a URL. uploadImage runs the blocking OkHttp call on the io scheduler and parses the
 * body with Gson into UploadImageResponse. It rejects replies that carry errors or no results,
 * collects the non-null result URLs and emits the first. The call goes through
 * FirebasePerfOkHttpClient.execute, so Firebase Performance records it.
 */
package com.oblera.android.rocket.features.image;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.oblera.android.rocket.houston.HoustonConfigs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

public class UploadImageDataSource {

  public OkHttpClient okHttpClient;

  public HoustonConfigs houstonConfigs;

  public UploadImageDataSource(
      OkHttpClient okHttpClient,
      HoustonConfigs houstonConfigs) {
    this.okHttpClient = okHttpClient;
    this.houstonConfigs = houstonConfigs;
  }

  private MultipartBody.Builder createMultiPartBody(File uploadFile) {
    final MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
    requestBodyBuilder.setType(MultipartBody.FORM);
    // If the file is missing, no part is added, and OkHttp's build then throws because a multipart
    // body needs at least one part.
    if (uploadFile.exists()) {
      requestBodyBuilder.addFormDataPart(
          "image", uploadFile.getName(),
          RequestBody.create(MediaType.parse("image/jpeg"), uploadFile));
    }
    return requestBodyBuilder;
  }

  private Request createRequest(RequestBody requestBody) {
    Request.Builder requestBuilder = new Request.Builder();
    requestBuilder.method("POST", requestBody);
    requestBuilder.url(houstonConfigs.getEndpointImageUrl());
    return requestBuilder.build();
  }

  private Response executeUploadImage(File uploadFile) throws IOException {
    final MultipartBody.Builder requestBodyBuilder = createMultiPartBody(uploadFile);
    final RequestBody requestBody = requestBodyBuilder.build();
    final Request request = createRequest(requestBody);
    // execute blocks until the response arrives, so this must run off the main thread; uploadImage
    // ensures that with subscribeOn.
    return FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
  }

  public static boolean isEmpty(String value) {
    // Null and zero-length strings count as empty, but a body of only whitespace does not.
    return value == null || value.length() == 0;
  }

  private boolean isValidResponse(final UploadImageResponse uploadImageResponse) {
    // A reply is valid when errors is null or empty and results is non-empty. A results list whose
    // entries all lack a URL still passes this check but yields no URLs.
    return (uploadImageResponse.getErrors() == null || uploadImageResponse.getErrors().isEmpty())
        && (uploadImageResponse.getResults() != null && !uploadImageResponse.getResults()
        .isEmpty());
  }

  private List<String> toUrls(final Response imageResponse) throws IOException {
    // string() reads the whole body and closes it, so the body can be consumed only once.
    final String jsonBody = imageResponse.body().string();

    if (isEmpty(jsonBody)) {
      // A plain IOException marks an empty body, unlike UploadImageException, which marks a reply
      // that was parsed but rejected.
      throw new IOException("Empty body");
    }
    final Gson gson = new Gson();
    final UploadImageResponse uploadImageResponse = gson.fromJson(jsonBody, UploadImageResponse.class);

    if (!isValidResponse(uploadImageResponse)) {
      throw new UploadImageException();
    }
    final List<String>
        urls =
        new ArrayList<>();
    for (UploadImageResultResponse response : uploadImageResponse.getResults()) {
      // Entries with a null URL are dropped, so the list can be shorter than results or even
      // empty.
      if (response.getUrl() != null) {
        urls.add(response.getUrl());
      }
    }
    return urls;
  }

  public Single<String> uploadImage(final File uploadFile) {
    return Single
        .fromCallable(() -> executeUploadImage(uploadFile))
        .map(this::toUrls)
        .filter((Predicate<List<String>>) urls -> urls.size() > 0)
        .map(urls -> urls.get(0))
        .toSingle()
        .subscribeOn(Schedulers.io());
  }
}
