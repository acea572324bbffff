/*
 * Flattens one classified ad view into a map of tracking properties. createModelFactory reads the
 * AdvertDetail, the optional categories agent and TrackingInfo, the list position and the search
 * query from the model. Most values are stored as strings. Some absent values are left out, some
 * become an empty string, and a few keys are always present with a fixed value. The class keeps no
 * state, so the single shared INSTANCE can serve every caller.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general;


import com.oblera.android.rocket.analytics.AppTrackerModelFactory;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Image;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.rest.model.ads.PinLocationKt;
import com.oblera.android.rocket.rest.model.ads.SubdivisionLevel1;
import com.oblera.android.rocket.rest.model.ads.SubdivisionLevel2;
import com.oblera.android.rocket.rest.model.ads.User;
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo;
import com.oblera.android.rocket.shop.Shop;
import com.oblera.android.rocket.utils.MapIfNotNullExtKt;
import com.oblera.android.rocket.utils.analytics.CategoryTextProcessor;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ClassifiedAdTrackerModelFactory implements AppTrackerModelFactory<ClassifiedAdTrackerModel> {

  /**
   * Safe to share because the factory has no fields and each call builds a new map.
   */
  public static final ClassifiedAdTrackerModelFactory INSTANCE = new ClassifiedAdTrackerModelFactory();

  @Override public Map<String, Object> createModelFactory(ClassifiedAdTrackerModel data) {

    // A HashMap, so the order of keys in the result carries no meaning.
    Map<String, Object>  map = new HashMap();
      AdvertDetail advertDetail = data.getAdvertDetail();
      map.put("adId", advertDetail.getUuid());
      map.put("adName", advertDetail.getTitle());
      Category category = advertDetail.getCategory();
      // Without a category, none of categoryId, category or the agent-based categoryType is set;
      // without an agent, only categoryId is set.
      if (category != null) {
          map.put("categoryId", category.getId());
          CategoriesAgent categoriesAgent = data.getCategoriesAgent();
          if (categoriesAgent != null) {
              map.put("categoryType", CategoryTextProcessor.createFullNameCategory(category.getId(), categoriesAgent));
              map.put("category", CategoryTextProcessor.createFullNameCategory(category.getId(), categoriesAgent));
          }
      }
      User user = advertDetail.getUser();
      MapIfNotNullExtKt.putIfNotNull(map, "publisherID", user != null ? user.getUuid() : null);
      User user1 = advertDetail.getUser();
      MapIfNotNullExtKt.putIfNotNull(map, "publisherName", user1 != null ? user1.getDisplayName() : null);
      MapIfNotNullExtKt.putIfNotNull(map, "price", advertDetail.getPrice());
      MapIfNotNullExtKt.putIfNotNull(map, "priceCurrency", advertDetail.getCurrency());
      MapIfNotNullExtKt.putIfNotNull(map, "createdDate", advertDetail.getCreatedAt());
      MapIfNotNullExtKt.putIfNotNull(map, "modifiedDate", advertDetail.getUpdatedAt());
      MapIfNotNullExtKt.putIfNotNull(map, "description", advertDetail.getDescription());
      Category category1 = advertDetail.getCategory();
      // Runs after the agent-based value above, so when the category and its English name are both
      // present this replaces categoryType with that name.
      MapIfNotNullExtKt.putIfNotNull(map, "categoryType", category1 != null  ? category1.getEngName() : null);
      Shop shop = advertDetail.getShop();
      MapIfNotNullExtKt.putIfNotNull(map, "shopId", shop != null ? shop.getId() : null);
      List<Image> images = advertDetail.getImages();
      // String.valueOf receives an Integer or null, so a list of 3 images gives "3", while a
      // missing list gives the text "null" rather than omitting the key.
      map.put("imagesNum", String.valueOf(images != null ? Integer.valueOf(images.size()) : null));
      List<Image> images1 = advertDetail.getImages();
      // Every branch where the list or the mapped result is missing falls back to EmptyList.INSTANCE, so
      // "images" is always set.
      if (images1 != null) {
          // Null images are dropped before mapping, and null URLs are dropped after it; for
          // example, [image "a", null, image with no URL] yields ["a"].
          Iterable<Image> imageIterable = CollectionsKt.filterNotNull(images1);
          if (imageIterable != null) {
              // Presizes the list from the iterable's size when it is a collection, falling back
              // to 10 otherwise.
              ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageIterable, 10));
              for (Image image : imageIterable) {
                  arrayList.add(image.getUrl());
              }
              List urls = CollectionsKt.filterNotNull(arrayList);
              map.put("images", urls != null ? urls : EmptyList.INSTANCE);
          } else {
              map.put("images", EmptyList.INSTANCE);
          }
      } else {
          map.put("images", EmptyList.INSTANCE);
      }
      PinLocation location = advertDetail.getLocation();
      if (location != null) {
          // Coordinates are converted to strings; both go through the same toLatLng conversion of
          // the same location.
          map.put("latitude", String.valueOf(PinLocationKt.toLatLng(location).latitude));
          map.put("longitude", String.valueOf(PinLocationKt.toLatLng(location).longitude));
          // Postal code falls back to an empty string, whereas city and region names below are
          // left out entirely when missing.
          map.put("locationPostalCode", location.getPostcode() != null ? location.getPostcode() : "");
          SubdivisionLevel1 subdivisionLevel1 = location.getSubdivisionLevel1();
          if (subdivisionLevel1 != null) {
              String name = subdivisionLevel1.getName();
              if (name != null) {
                  map.put("locationCity", name);
              }
              // The region is only reachable through the level-1 subdivision, so a missing level 1
              // also hides any region name.
              SubdivisionLevel2 level2 = subdivisionLevel1.getSubdivisionLevel2();
              if (level2 != null) {
                  String name2 = level2.getName();
                  if (name2 != null) {
                      map.put("locationRegionName", name2);
                  }
              }
          }
      }
      // These two keys are always sent as empty strings, whatever the input.
      map.put("locationRegionId", "");
      map.put("recommenderId", "");
      // Any non-null similar-ads value, even an empty one, gives "true".
      map.put("hasSimilarAdsCarousel", String.valueOf(advertDetail.getSimilarAds() != null));
      // Each tracking field falls back to an empty string when either TrackingInfo or the field
      // itself is null, so all four keys are always present.
      TrackingInfo trackingInfo = data.getTrackingInfo();
      String transactionId = trackingInfo != null ? trackingInfo.getTransactionId() : null;
      map.put("transactionId", transactionId != null ? transactionId : "");
      TrackingInfo trackingInfo1 = data.getTrackingInfo();
      String experimentId = trackingInfo1 != null ? trackingInfo1.getExperimentId() : null;
      map.put("experimentId", experimentId != null ? experimentId : "");
      TrackingInfo trackingInfo2 = data.getTrackingInfo();
      String listName = trackingInfo2 != null ? trackingInfo2.getListName() : null;
      map.put("listName", listName != null ? listName : "");
      TrackingInfo trackingInfo3 = data.getTrackingInfo();
      String variantId = trackingInfo3 != null ? trackingInfo3.getVariantId() : null;
      map.put("variantId", variantId != null ? variantId : "");
      map.put("position", data.getPosition() != null ? data.getPosition() : "");
      String searchQueryUsedForResultsOriginScreen = data.getSearchQuery();
      if (searchQueryUsedForResultsOriginScreen == null) {
          searchQueryUsedForResultsOriginScreen = "";
      }
      map.put("query", searchQueryUsedForResultsOriginScreen);
      // A null query has already become "" above, so it is reported as "Recommendation"; only a
      // query that passes isNotEmpty is reported as "Search".
      map.put("source", MessagingExtensionsKt.isNotEmpty(searchQueryUsedForResultsOriginScreen) ? "Search" : "Recommendation");

    return map;
  }
}
