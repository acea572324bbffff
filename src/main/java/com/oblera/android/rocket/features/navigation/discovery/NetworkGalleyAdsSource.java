/*
 * Fetches gallery ads for a category with an Apollo GraphQL query and turns them into UI GalleryAd
 * objects. getGalleryAds builds the Rx chain: one response, its galleryads list or an empty one,
 * each item converted, then gathered back into a list. The work starts when the returned Single is
 * subscribed.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.rx2.Rx2Apollo;

import com.oblera.android.rocket.features.galleryad.GalleryadsQuery;
import com.oblera.android.rocket.rest.model.GalleryAd;
import com.oblera.android.rocket.rest.model.GalleryAdKt;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class NetworkGalleyAdsSource {

  public final ApolloClient apolloClient;

  public NetworkGalleyAdsSource(ApolloClient apolloClient) {
    if (apolloClient == null) {
      Intrinsics.checkParameterIsNotNull(apolloClient, "apolloClient");
      throw null;
    }
    this.apolloClient = apolloClient;
  }

  /**
   * The categoryId, which may be null, becomes the query input as given. The conversion to UI
   * objects happens per item, and the result keeps the order the server returned.
   */
  public final Single<List<GalleryAd>> getGalleryAds(Integer categoryId) {
    GalleryadsQuery galleryAdsQuery = GalleryadsQuery.builder()
        .input(categoryId)
        .build();
    Intrinsics.checkExpressionValueIsNotNull(galleryAdsQuery, "GalleryadsQuery.builder(\u2026input(categoryId).build()");

    // singleOrError takes the call's single response and fails if there are none or several.
    // doOnError only logs, so the error still reaches the subscriber. On success the operation
    // name is logged.
    Observable<GalleryadsQuery.Galleryad> galleryAdsOperation =
        Rx2Apollo.from(apolloClient.query(galleryAdsQuery)).singleOrError()
            .doOnError(throwable -> Timber.tag("OkHttpClient error").e(throwable))
            .doOnSuccess(dataResponse -> Timber.tag("OkHttpClient operation")
                .i(dataResponse.operation().name().name()))
            .map(dataResponse -> {
              if (dataResponse == null) {
                Intrinsics.checkParameterIsNotNull(dataResponse, "dataResponse");
                throw null;
              }
              GalleryadsQuery.Data data = dataResponse.data();
              List<GalleryadsQuery.Galleryad> list;
              // If the response has no data or no galleryads list, the result is an empty list
              // rather than an error.
              if (data != null) {
                list = data.galleryads();
                if (list != null) {
                  return list;
                }
              }
              list = EmptyList.INSTANCE;
              return list;
            }).toObservable()
            .flatMapIterable(it -> {
              if (it == null) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                throw null;
              }
              return it;
            });

    Single<List<GalleryAd>> singleListGalleryAds = galleryAdsOperation.map(galleryAd -> {
      if (galleryAd == null) {
        Intrinsics.checkParameterIsNotNull(galleryAd, "p1");
        throw null;
      }
      // Converts each network item to the UI model before the items are collected.
      return GalleryAdKt.toUiGalleryAd(galleryAd);
    }).toList();
    Intrinsics.checkExpressionValueIsNotNull(singleListGalleryAds, "Rx2Apollo.from(apolloCli\u2026                .toList()");

    return singleListGalleryAds;
  }
}
