package com.oblera.android.rocket.features.image;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.oblera.android.rocket.houston.HoustonConfigs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import m.e.a0;
import m.e.k0.o_2;
import m.e.q0.b;

import p.b0;
import p.c0;
import p.d0;
import p.w;
import p.x;
import p.y;

public class UploadImageDataSource {

  public y okHttpClient;

  public HoustonConfigs houstonConfigs;

  public UploadImageDataSource(
      y okHttpClient,
      HoustonConfigs houstonConfigs) {
    this.okHttpClient = okHttpClient;
    this.houstonConfigs = houstonConfigs;
  }

  private x.a_2 createMultiPartBody(File uploadFile) {
    final x.a_2 requestBodyBuilder = new x.a_2();
    requestBodyBuilder.a(x.f);
    // A missing file is skipped, so the request is sent without an image part.
    if (uploadFile.exists()) {
      requestBodyBuilder.a(
          "image", uploadFile.getName(),
          c0.create(w.b("image/jpeg"), uploadFile));
    }
    return requestBodyBuilder;
  }

  private b0 createRequest(c0 requestBody) {
    b0.a_2 requestBuilder = new b0.a_2();
    requestBuilder.a("POST", requestBody);
    requestBuilder.a(houstonConfigs.getEndpointImageUrl());
    return requestBuilder.a();
  }

  private d0 executeUploadImage(File uploadFile) throws IOException {
    final x.a_2 requestBodyBuilder = createMultiPartBody(uploadFile);
    final c0 requestBody = requestBodyBuilder.a();
    final b0 request = createRequest(requestBody);
    // Runs the call synchronously on the current thread and hands the response to toUrls.
    return FirebasePerfOkHttpClient.execute(okHttpClient.a(request));
  }

  public static boolean isEmpty(String value) {
    // Null counts as empty.
    return value == null || value.length() == 0;
  }

  private boolean isValidResponse(final UploadImageResponse uploadImageResponse) {
    // Null errors count as none, while null or empty results make the response invalid.
    return (uploadImageResponse.getErrors() == null || uploadImageResponse.getErrors().isEmpty())
        && (uploadImageResponse.getResults() != null && !uploadImageResponse.getResults()
        .isEmpty());
  }

  private List<String> toUrls(final d0 imageResponse) throws IOException {
    final String jsonBody = imageResponse.g.string();

    // A null or empty body becomes an IOException before any JSON parsing.
    if (isEmpty(jsonBody)) {
      throw new IOException("Empty body");
    }
    final Gson gson = new Gson();
    final UploadImageResponse uploadImageResponse = gson.fromJson(jsonBody, UploadImageResponse.class);

    // Valid means no errors are listed and at least one result exists; anything else throws
    // UploadImageException, an IOException.
    if (!isValidResponse(uploadImageResponse)) {
      throw new UploadImageException();
    }
    final List<String>
        urls =
        new ArrayList<>();
    // Results without a URL are dropped, so the list can still be empty after validation.
    for (UploadImageResultResponse response : uploadImageResponse.getResults()) {
      if (response.getUrl() != null) {
        urls.add(response.getUrl());
      }
    }
    return urls;
  }

  public a0<String> uploadImage(final File uploadFile) {
    return a0
        .b(() -> executeUploadImage(uploadFile))
        .e(this::toUrls)
        .a((o_2<List<String>>) urls -> urls.size() > 0)
        .d(urls -> urls.get(0))
        .h()
        .b(b.b());
  }
}
