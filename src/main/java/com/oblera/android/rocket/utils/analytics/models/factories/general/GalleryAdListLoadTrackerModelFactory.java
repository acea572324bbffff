/*
 * Turns a loaded gallery ad list into tracking properties: the result count is always stored, the
 * formatted category name only when present, and both are nested under a single "object" key.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general;

import com.oblera.android.rocket.analytics.AppTrackerModelFactory;
import com.oblera.android.rocket.utils.MapIfNotNullExtKt;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class GalleryAdListLoadTrackerModelFactory
    implements AppTrackerModelFactory<GalleryAdListTrackerModel> {

  public static final GalleryAdListLoadTrackerModelFactory INSTANCE =
      new GalleryAdListLoadTrackerModelFactory();

  @Override public Map<String, Object> createModelFactory(GalleryAdListTrackerModel data) {

    Map<String, Object> properties = new HashMap();

      // Stored as returned by getListSize, with no conversion to a string.
      properties.put("numResults", data.getListSize());
      MapIfNotNullExtKt.putIfNotNull(properties, "categoryFormattedName", data.getCategoryName());

      return MapsKt.mapOf(new Pair[]{new Pair("object", properties)});
  }

}
