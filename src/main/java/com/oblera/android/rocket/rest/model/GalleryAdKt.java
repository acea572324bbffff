/*
 * Converts a gallery ad query result into a GalleryAd, replacing each null string with an empty
 * string and a null category id with 0, so no argument passed on is null.
 */
package com.oblera.android.rocket.rest.model;

import com.oblera.android.rocket.features.galleryad.GalleryadsQuery;

public final class GalleryAdKt {
  public static final GalleryAd toUiGalleryAd(GalleryadsQuery.Galleryad $receiver) {
    String adId = $receiver.ad_id();
    if (adId == null) {
      adId = "";
    }

    String images = $receiver.images();
    if (images == null) {
      images = "";
    }

    String price = $receiver.price();
    if (price == null) {
      price = "";
    }

    String title = $receiver.title();
    if (title == null) {
      title = "";
    }

    Integer categoryIdValue = $receiver.categoryId();
    int categoryId;
    if (categoryIdValue == null) {
      categoryId = 0;
    } else {
      categoryId = categoryIdValue.intValue();
    }

    // The query's user_id becomes the seller id argument.
    String sellerId = $receiver.user_id();
    if (sellerId == null) {
      sellerId = "";
    }

    return new GalleryAd(adId, images, price, title, categoryId, sellerId);
  }
}
