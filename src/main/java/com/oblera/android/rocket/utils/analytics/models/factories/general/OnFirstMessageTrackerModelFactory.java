/*
 * Builds the tracking properties for a first chat message. Fields taken directly from the model
 * are always written first, in insertion order. The extra tracking data, a JSON string, is then
 * parsed with the injected Gson into SendMessageExtraTrackingData. If parsing yields an object,
 * its ad name, category, shop id and pin-location details are added; values that are absent are
 * skipped. A JSON syntax error or an IllegalStateException is logged through Timber and not
 * rethrown. In that case the caller still receives the message fields written before the try
 * block.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.oblera.android.rocket.analytics.AppTrackerModelFactory;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.rest.model.ads.SubdivisionLevel1;
import com.oblera.android.rocket.rest.model.ads.SubdivisionLevel2;
import com.oblera.android.rocket.utils.MapIfNotNullExtKt;
import com.oblera.android.rocket.utils.analytics.models.SendMessageExtraTrackingData;

import com.github.salomonbrys.kotson.GsonBuilderKt;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

public final class OnFirstMessageTrackerModelFactory
    implements AppTrackerModelFactory<OnFirstMessageTrackerModel> {

  /**
   * Used only to parse the extra tracking JSON in createModelFactory.
   */
  public final Gson gson;

  public OnFirstMessageTrackerModelFactory(Gson gson) {
    this.gson = gson;
  }

  @Override public Map<String, Object> createModelFactory(OnFirstMessageTrackerModel data) {

    // A LinkedHashMap, so the properties come out in the order they are put.
    Map<String, Object> fullInternalDataMap = new LinkedHashMap();
    PinLocation location;
    SubdivisionLevel1 subdivisionLevel1;
    SubdivisionLevel2 subdivisionLevel2;

          // These use a plain put, so each key is present even when its value is null.
          fullInternalDataMap.put("msgID", data.getMessageId());
          fullInternalDataMap.put("conversationID", data.getConversationId());
          fullInternalDataMap.put("adID", data.getItemId());
          fullInternalDataMap.put("sentToUserID", data.getPartnerId());
          fullInternalDataMap.put("msgContent", data.getMessageContent());
          // The item id is stored under both "adID" and "adId".
          fullInternalDataMap.put("adId", data.getItemId());

      try {
          Type taskToken = new OnFirstMessageTrackerModelFactory$createModelFactory$$inlined$typeToken$1().getType();
          // Wildcard parameterized types are replaced by their raw type, other types have their wildcards removed
          Type rawType;
          // The token's type is a plain class, not a ParameterizedType, so here the else branch is
          // the one taken.
          if (taskToken instanceof ParameterizedType && GsonBuilderKt.isWildcard((ParameterizedType) taskToken)) {
              rawType = ((ParameterizedType) taskToken).getRawType();
          } else {
              rawType = GsonBuilderKt.removeTypeWildcards(taskToken);
          }
          // Gson returns null for null input, so a missing extra-data string skips all the
          // enrichment below without an exception.
          SendMessageExtraTrackingData mapData = gson.fromJson(data.getExtraTrackingData(), rawType);
          if (mapData != null) {

              MapIfNotNullExtKt.putIfNotNull(fullInternalDataMap, "adName", mapData.getAdName());
              MapIfNotNullExtKt.putIfNotNull(fullInternalDataMap, "category", mapData.getFullCategoryName());
              // Stores the same partner id that is already held under "sentToUserID".
              MapIfNotNullExtKt.putIfNotNull(fullInternalDataMap, "publisherID", data.getPartnerId());
              // Each location lookup walks down from the pin location again, stopping at the first
              // null level, so a missing level only drops the keys that depend on it.
              MapIfNotNullExtKt.putIfNotNull(fullInternalDataMap, "locationPostalCode", (location = mapData.getPinLocation()) != null ? location.getPostcode() : null);
              MapIfNotNullExtKt.putIfNotNull(fullInternalDataMap, "locationCity", (location = mapData.getPinLocation()) != null && (subdivisionLevel1 = location.getSubdivisionLevel1()) != null ? subdivisionLevel1.getName() : null);
              MapIfNotNullExtKt.putIfNotNull(fullInternalDataMap, "locationRegionName", (location = mapData.getPinLocation()) != null && (subdivisionLevel1 = location.getSubdivisionLevel1()) != null && (subdivisionLevel2 = subdivisionLevel1.getSubdivisionLevel2()) != null ? subdivisionLevel2.getName() : null);
              MapIfNotNullExtKt.putIfNotNull(fullInternalDataMap, "shopId", mapData.getShopId());
          }
      } catch (JsonSyntaxException e) {
          Timber.e(e);
      } catch (IllegalStateException e) {
          Timber.e(e);
      }

      return fullInternalDataMap;

  }

}
