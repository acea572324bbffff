/*
 * Turns a gallery ad click into tracking properties: the ad id is always stored, the category name
 * only when present, and both are nested under a single "object" key.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general;

import com.oblera.android.rocket.analytics.AppTrackerModelFactory;
import com.oblera.android.rocket.utils.MapIfNotNullExtKt;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class GalleryAdClickTrackerModelFactory
    implements AppTrackerModelFactory<GalleryAdClickTrackerModel> {

  public static final GalleryAdClickTrackerModelFactory INSTANCE =
      new GalleryAdClickTrackerModelFactory();

  @Override public Map<String, Object> createModelFactory(GalleryAdClickTrackerModel data) {

    Map<String, Object> properties = new HashMap();
      properties.put("adId", data.getAdId());
      MapIfNotNullExtKt.putIfNotNull(properties, "category", data.getCategoryName());

      // Callers receive a one-entry map whose only value is the properties map built above.
      return MapsKt.mapOf(new Pair[]{new Pair("object", properties)});
  }

}
