/*
 * Sends the app's analytics events to the Segment library and, for some events, to a Pulse
 * tracker. Public send methods build a property map, often by flattening an AdvertDetail into a
 * ClassifiedAdAnalytics or MinifiedClassifiedAdAnalytics model. getPulseAndSegmentProperties
 * merges that model and the extra keys into one Pulse map and one Segment Properties object.
 * createSegmentEvent issues a Segment track or screen call and then a toast-or-log step, while
 * Pulse events wrap the Pulse map under an "object" key in a transform passed to
 * pulseTracker.update(...).track(). The last full ad model seen by the merge step is kept in
 * mLastClassifiedAnalytics and later enriches "Classified ad deleted" events.
 */
package com.oblera.android.rocket.utils.analytics;

import com.segment.analytics.Analytics;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.segment.analytics.android.integrations.appboy.AppboyIntegration;
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration;
import timber.log.Timber;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.analytics.ElasticSearchAnalytics;
import com.oblera.android.rocket.analytics.classifiedAd.ClassifiedAdAnalytics;
import com.oblera.android.rocket.analytics.classifiedAd.IPropertiesAnalytics;
import com.oblera.android.rocket.analytics.classifiedAd.MinifiedClassifiedAdAnalytics;
import com.oblera.android.rocket.analytics.pulsetransform.CallEventTransform;
import com.oblera.android.rocket.analytics.pulsetransform.ClassifiedAdPulseModelFactory;
import com.oblera.android.rocket.analytics.pulsetransform.ClickEventTransform;
import com.oblera.android.rocket.analytics.pulsetransform.CreateEventTransform;
import com.oblera.android.rocket.analytics.pulsetransform.LaunchEventTransform;
import com.oblera.android.rocket.analytics.pulsetransform.PhoneContactPulseModelFactory;
import com.oblera.android.rocket.analytics.pulsetransform.UIElementPulseModelFactory;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Image;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.rest.model.ads.SimilarAdListing;
import com.oblera.android.rocket.rest.model.ads.SubdivisionLevel1;
import com.oblera.android.rocket.rest.model.ads.SubdivisionLevel2;
import com.oblera.android.rocket.rest.model.ads.User;
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo;
import com.oblera.android.rocket.shop.Shop;
import com.oblera.android.rocket.utils.UITestUtils;
import com.oblera.android.rocket.utils.analytics.models.SendMessageExtraTrackingData;
import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.shared.events.schema.objects.UIElement;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one Segment client built in the constructor plus the preferences, Gson and Pulse tracker
 * every send method shares; it keeps mutable state between calls (last ad model, last toast
 * header), so calls are not independent.
 */
public class AnalyticUtils {

  public static final String TAG = AnalyticUtils.class.getSimpleName();

  /**
   * Added to a zero-based list position to give the one-based rank sent to analytics: position 0
   * is sent as rank 1, position 4 as rank 5.
   */
  public static final int ARRAY_OFFSET = 1;

  /**
   * Trait keys written by userTraits when identifying a user.
   */
  public static final String TRAIT_USER_HAS_PHOTO = "userHasPhoto";
  public static final String TRAIT_LAST_CLASSIFIED_AD_ID = "lastClassifiedAdId";
  public static final String TRAIT_LAST_SEARCH = "lastSearch";

  /**
   * Toast detail levels; getToastLevel parses the stored preference and isToastLevelVerbose treats
   * only the value 2 as verbose, so 0, 1 or anything else gives the short toast.
   */
  public static final int LOG_LEVEL_MINIMUM = 0;
  public static final int LOG_LEVEL_MEDIUM = 1;
  public static final int LOG_LEVEL_VERBOSE = 2;

  /**
   * Property keys shared by the category-related events; CATEGORY_MAP_KEY is also read back from
   * Segment properties in the "Classified ad deleted" branch.
   */
  public static final String SUBCATEGORY_MAP_KEY = "subcategory";
  public static final String CATEGORY_MAP_KEY = "category";

  /**
   * Appended once per property when building toast text, so each property lands on its own line as
   * "key = value".
   */
  public static final String LOG_PROPERTY_FORMAT = "\n %s = %s";

  /**
   * Action codes switched on by createSegmentEvent; any other value makes no Segment call but
   * still reaches the toast-or-log step.
   */
  public static final int SEGMENT_ACTION_TRACK = 0;
  public static final int SEGMENT_ACTION_SCREEN = 1;
  /**
   * Bundle keys that carry the toast text and duration from the worker thread to mToastHandler.
   */
  public static final String TOAST_LENGTH = "ToastLength";
  public static final String TOAST_MESSAGE = "ToastMessage";

  /**
   * Set as a side effect of getPulseAndSegmentProperties whenever the model is a full
   * ClassifiedAdAnalytics; minified, listing or null models leave it untouched. Stays null until
   * the first such merge.
   */
  public ClassifiedAdAnalytics mLastClassifiedAnalytics;

  /**
   * Header of the last toasted event, without properties; sendSeparatorIfSameEventName compares
   * the next header against it.
   */
  public String mPreviousEventName;

  public Analytics segmentAnalytics;

  /**
   * Runtime-retained marker annotation placed on toastAndLogLevel; it declares no elements.
   */
  @Retention(RetentionPolicy.RUNTIME)
  public @interface ToastAndLogLevels {
  }

  public final Context context;
  /**
   * Stays null when the package lookup in the constructor fails; userTraits sends it as the
   * privacyVersion trait.
   */
  public String appVersionName;
  public final SharedPreferences sharedPreferences;
  public final Gson gson;
  public final PulseTracker pulseTracker;
  public @ToastAndLogLevels int toastAndLogLevel = LOG_LEVEL_MINIMUM;

  /**
   * Installs the Segment singleton, then reads the app version for user traits; callers supply the
   * shared preferences that the toast level and user traits are read from.
   */
  public AnalyticUtils(Context context, SharedPreferences sharedPreferences, Gson gson,
      PulseTracker pulseTracker) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
    this.gson = gson;
    this.pulseTracker = pulseTracker;

    // The singleton must be installed before Analytics.with, so that segmentAnalytics is the
    // client built with the integrations rather than a default one.
    Analytics.setSingletonInstance(createSegmentAnalytics(context));
    segmentAnalytics = Analytics.with(context);
    // Looks up this app's own package; a NameNotFoundException is only logged and leaves
    // appVersionName null.
    try {
      appVersionName =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      Timber.e(e);
    }
  }

  /**
   * Returns false, so toastAndLogIfEnabled always takes its logging branch and never starts the
   * toast thread.
   */
  private boolean areToastsEnabled() {
    return false;
  }

  /**
   * Mutates the given map in place; with no shop the map is left unchanged, so "shopId" is absent
   * rather than null.
   */
  private void addShopProperties(AdvertDetail advertDetail, Map<String, Object> properties) {
    Shop shop = advertDetail.getShop();
    if (shop != null) {
      properties.put("shopId", shop.getId());
    }
  }

  /**
   * Returns the same map instance it was given. With includeSimilarAds false nothing is added;
   * with a listing of 4 items it puts hasSimilarAdsCarousel true and numberSimilarAds 4; with no
   * listing only hasSimilarAdsCarousel false.
   */
  private Map<String, Object> addSimilarAdsProperties(boolean includeSimilarAds,
      AdvertDetail advertDetail, Map<String, Object> properties) {
    if (includeSimilarAds) {
      SimilarAdListing similarAdListing = advertDetail.getSimilarAds();

      if (similarAdListing != null) {
        properties.put("hasSimilarAdsCarousel", true);
        properties.put("numberSimilarAds", similarAdListing.getItems().size());
      } else {
        properties.put("hasSimilarAdsCarousel", false);
      }
    }

    return properties;
  }

  /**
   * A null TrackingInfo leaves the map unchanged; otherwise all five keys are put, even when their
   * values are null.
   */
  private void addTrackingDetails(Map<String, Object> properties, TrackingInfo trackingInfo) {
    if (trackingInfo == null) {
      return;
    }
    properties.put("transactionId", trackingInfo.getTransactionId());
    properties.put("listName", trackingInfo.getListName());
    properties.put("recommenderId", trackingInfo.getRecommenderId());
    properties.put("experimentId", trackingInfo.getExperimentId());
    properties.put("variantId", trackingInfo.getVariantId());
  }

  /**
   * Returns true when there is nothing to identify the ad, that is a null map or no "adId" entry;
   * both callers treat true as "send Segment only and skip the Pulse create event".
   */
  private boolean areClassifiedPulsePropertiesValid(Map<String, Object> properties) {
    return properties == null || properties.get("adId") == null;
  }

  /**
   * Flattens an AdvertDetail into the full analytics model and returns null for a null ad, which
   * getPulseAndSegmentProperties then treats as "no model". Location fields default to empty
   * strings and null coordinates when there is no pin.
   */
  private ClassifiedAdAnalytics createClassifiedAdProperty(AdvertDetail advertDetailProperties,
      CategoriesAgent categoriesAgent) {
    if (advertDetailProperties != null) {
      PinLocation pinLocation = advertDetailProperties.getLocation();
      String city = "";
      String region = "";
      String zip = "";
      Double lat = null;
      Double lon = null;
      if (pinLocation != null) {
        // City comes from the first subdivision level and region from the second level nested
        // inside it, so a missing level 1 also leaves region empty.
        SubdivisionLevel1 subdivisionLevel1 = pinLocation.getSubdivisionLevel1();
        if (subdivisionLevel1 != null) {
          city = subdivisionLevel1.getName();
          SubdivisionLevel2 subdivisionLevel2 = subdivisionLevel1.getSubdivisionLevel2();
          if (subdivisionLevel2 != null) {
            region = subdivisionLevel2.getName();
          }
        }
        // Postcode and coordinates are read whenever a pin exists, even without subdivisions, and
        // may themselves be null, replacing the empty-string default.
        zip = pinLocation.getPostcode();
        lat = pinLocation.getLat();
        lon = pinLocation.getLon();
      }
      Category category = advertDetailProperties.getCategory();
      // With no category a null id is handed to the category text processor, unlike
      // createMinifiedClassifiedAdAnalytics, which uses "" directly.
      String fullNameCategory = CategoryTextProcessor.createFullNameCategory(
          category != null ? category.getId() : null, categoriesAgent);
      // Collects image URLs in order; an ad without images yields an empty list and an image count
      // of 0.
      List<String> urlImageList = new ArrayList<>();
      List<Image> images = advertDetailProperties.getImages();
      if (images != null && images.size() > 0) {
        for (int i = 0; i < images.size(); i++) {
          urlImageList.add(images.get(i).getUrl());
        }
      }
      User user = advertDetailProperties.getUser();

      // A missing user gives null display name and email but an empty-string user id; the argument
      // after email is always an empty string.
      return new ClassifiedAdAnalytics(
          advertDetailProperties.getUuid(), advertDetailProperties.getTitle(), category != null ?
          category.getId() : null, fullNameCategory, advertDetailProperties.getCreatedAt(),
          advertDetailProperties.getUpdatedAt(), advertDetailProperties.getDescription(),
          urlImageList.size(), urlImageList, advertDetailProperties.getPrice(),
          advertDetailProperties.getCurrency(), user != null ? user.getDisplayName() : null,
          user != null ? user.getUuid() : "", user != null ? user.getEmail() : null, "", region,
          city, zip, lat, lon);
    }
    return null;
  }

  /**
   * Builds the smaller ad model used by the phone-button events; unlike createClassifiedAdProperty
   * it dereferences the ad immediately, so callers must pass a non-null AdvertDetail.
   */
  private MinifiedClassifiedAdAnalytics createMinifiedClassifiedAdAnalytics(
      AdvertDetail advertDetailProperties, CategoriesAgent categoriesAgent) {

    PinLocation pinLocation = advertDetailProperties.getLocation();

    String advertId = advertDetailProperties.getUuid();
    String advertDetailTitle = advertDetailProperties.getTitle();
    Category category = advertDetailProperties.getCategory();
    // A missing category yields "" rather than a processed name.
    String fullNameCategory = category != null
        ? CategoryTextProcessor.createFullNameCategory(category.getId(), categoriesAgent) : "";
    User user = advertDetailProperties.getUser();
    String userId = user != null ? user.getUuid() : "";
    String city = "";
    String region = "";
    // Only a missing pin gives ""; a pin whose postcode is null passes null through.
    String zip = pinLocation != null ? pinLocation.getPostcode() : "";
    if (pinLocation != null) {
      SubdivisionLevel1 subdivisionLevel1 = pinLocation.getSubdivisionLevel1();
      if (subdivisionLevel1 != null) {
        city = subdivisionLevel1.getName();
        SubdivisionLevel2 subdivisionLevel2 = subdivisionLevel1.getSubdivisionLevel2();
        if (subdivisionLevel2 != null) {
          region = subdivisionLevel2.getName();
        }
      }
    }

    return new MinifiedClassifiedAdAnalytics(advertId, fullNameCategory, advertDetailTitle, userId,
        city, region, zip);
  }

  /**
   * Builds the property set for the ad screen: the full ad model plus position, query, source,
   * similar-ads, tracking and shop keys. Source is "Search" for a query such as "bike" and
   * "Recommendation" for null or "".
   */
  private PulseAndSegmentProperties createPulseAndSegmentProperties(
      AdvertDetail advertDetailProperties, String query, String position,
      TrackingInfo trackingInfo, boolean includeSimilarAds, CategoriesAgent categoriesAgent) {
    ClassifiedAdAnalytics classifiedAdProperties =
        createClassifiedAdProperty(advertDetailProperties, categoriesAgent);
    Map<String, Object> properties = new HashMap<>();
    properties.put("position", position);
    properties.put("query", query);
    properties.put("source", TextUtils.isEmpty(query) ? "Recommendation" : "Search");
    properties = addSimilarAdsProperties(includeSimilarAds, advertDetailProperties, properties);
    addTrackingDetails(properties, trackingInfo);
    addShopProperties(advertDetailProperties, properties);

    // The extra keys are merged after the model, so any key here overrides a model key with the
    // same name in both outputs.
    return getPulseAndSegmentProperties(classifiedAdProperties, properties);
  }

  /**
   * Pairs the Pulse map and the Segment properties built from the same inputs, so a caller can
   * send either or both.
   */
  public static class PulseAndSegmentProperties {
    public Map<String, Object> pulseProperties;
    public Properties segmentProperties;

    public PulseAndSegmentProperties(Map<String, Object> pulseProperties,
        Properties segmentProperties) {
      this.pulseProperties = pulseProperties;
      this.segmentProperties = segmentProperties;
    }
  }

  /**
   * Builds the Segment client; under Espresso no integrations are registered, so test runs send
   * through Segment without forwarding to Appboy or AppsFlyer.
   */
  private Analytics createSegmentAnalytics(Context context) {
    Analytics.Builder builder = new Analytics.Builder(context, "YOUR_SEGMENT_WRITE_KEY");
    if (! UITestUtils.isEspresso()) {
      // Register both integration factories; each one must be present
      Integration.Factory firstIntegrationFactory = AppboyIntegration.FACTORY;
      // An absent factory throws before build, so the constructor fails instead of creating a
      // client without that integration.
      if (firstIntegrationFactory == null) {
        throw new IllegalArgumentException("Factory must not be null.");
      }
      builder.use(firstIntegrationFactory);
      Integration.Factory secondIntegrationFactory = AppsflyerIntegration.FACTORY;
      if (secondIntegrationFactory == null) {
        throw new IllegalArgumentException("Factory must not be null.");
      }
      builder.use(secondIntegrationFactory);
    }

    return builder.build();
  }

  /**
   * Sends one Segment call for the action code, then always runs the toast-or-log step, even for
   * an unknown code that sent nothing.
   */
  private void createSegmentEvent(int analyticAction, String eventName, Properties properties) {
    switch (analyticAction) {
      case SEGMENT_ACTION_TRACK:
        segmentAnalytics.track(eventName, properties);
        break;
      case SEGMENT_ACTION_SCREEN:
        // The screen call passes null for both category and options, so only the name and
        // properties identify the screen.
        segmentAnalytics.screen(null, eventName, properties, null);
        break;
    }

    toastAndLogIfEnabled(eventName, properties);
  }

  /**
   * Merges a model and extra keys into two fresh containers. The model writes first, then each
   * extra entry is put into both, so a duplicate key ends with the extra value: a model key
   * "k"="A" and extra "k"="B" yield "B" in both. Null model and null extras give two empty
   * containers.
   */
  private PulseAndSegmentProperties getPulseAndSegmentProperties(IPropertiesAnalytics analyticsModel,
      Map<String, Object> additionalProperties) {
    Map<String, Object> mutablePulseParams = new HashMap<>();
    Properties mutableSegmentParams = new Properties();

    if (analyticsModel != null) {
      if (analyticsModel instanceof ClassifiedAdAnalytics) {
        mLastClassifiedAnalytics = (ClassifiedAdAnalytics) analyticsModel;
      }
      // The returned objects are used rather than the passed ones, so the model may either fill
      // the given container or return another.
      mutableSegmentParams = analyticsModel.toSegmentProperties(mutableSegmentParams);
      mutablePulseParams = analyticsModel.toPulseProperties(mutablePulseParams);
    }

    if (additionalProperties != null) {
      for (Map.Entry<String, Object> entry : additionalProperties.entrySet()) {
        Object value = entry.getValue();
        mutableSegmentParams.putValue(entry.getKey(), value);
        mutablePulseParams.put(entry.getKey(), entry.getValue());
      }
    }
    return new PulseAndSegmentProperties(mutablePulseParams, mutableSegmentParams);
  }

  /**
   * This function retrieves the value defined in the preferences from the segment analytics
   * activation
   * toasts.
   *
   * @return The value of the preference, by default {@link #LOG_LEVEL_MINIMUM}
   */
  private int getToastLevel() {
    // Reads the level stored as a string under a resource-defined key; a missing or empty value
    // gives 0, while non-numeric text makes parseInt throw NumberFormatException, which is not
    // caught here.
    String property = sharedPreferences.getString(
        context.getString(R.string.analytics_toast_level_shared_pref_key), null);
    int val;
  if (!TextUtils.isEmpty(property)) {
    val = Integer.parseInt(property);
      } else {
    val = 0;
  }

    return val;
  }

  private boolean isToastLevelVerbose() {
    return getToastLevel() == LOG_LEVEL_VERBOSE;
  }

  /**
   * Returns a copy without the "signals" key and leaves the input untouched: {signals, query}
   * becomes {query}.
   */
  private Properties removeListAttributesFromSegmentProperties(Properties properties) {
    Properties properties2 = new Properties();
    String signalsAttr = "signals";

    for (Map.Entry<String, Object> entry : properties.entrySet()) {
      if (!signalsAttr.equals(entry.getKey())) {
        properties2.put(entry.getKey(), entry.getValue());
      }
    }
    return properties2;
  }

  /**
   * An insertion-ordered map holding only the tracking keys; a null TrackingInfo gives an empty
   * map.
   */
  private Map<String, Object> makeListingEventProperties(TrackingInfo trackingInfo) {
    Map<String, Object> propertiesMap = new LinkedHashMap<>();

    addTrackingDetails(propertiesMap, trackingInfo);

    return propertiesMap;
  }

  /**
   * Routes a non-screen event by name; only "Ad insertion failed" and "Classified ad deleted" get
   * special handling, and every branch ends in one Segment track call.
   */
  private void sendTrackEvent(String eventName, Map<String, Object> pulseParams,
      Properties segmentParams) {
    switch (eventName) {
      case "Ad insertion failed":
        // Without an ad id only the Segment event is sent; otherwise the Pulse map is wrapped
        // under "object" and a create event is tracked before the Segment call.
        if (areClassifiedPulsePropertiesValid(pulseParams)) {
          createSegmentEvent(SEGMENT_ACTION_TRACK, eventName, segmentParams);
          return;
        }

        Map<String, Object> map2 = new HashMap<>();
        map2.put("object", pulseParams);
        CreateEventTransform createEventTransform2 = new CreateEventTransform(gson,
            ClassifiedAdPulseModelFactory.INSTANCE, map2);

        pulseTracker.update(createEventTransform2).track();
        createSegmentEvent(SEGMENT_ACTION_TRACK, eventName, segmentParams);
        break;
      case "Classified ad deleted":
        // Enrich the event with the last viewed ad when it is the deleted one
        if (mLastClassifiedAnalytics != null && segmentParams.getString("adId") != null
            && mLastClassifiedAnalytics.getId().compareTo(segmentParams.getString("adId")) == 0) {
          // Merges the remembered ad into the outgoing properties only when its id equals the
          // event's "adId", so deleting a different ad sends the properties as given.
          segmentParams = mLastClassifiedAnalytics.toSegmentProperties(segmentParams);
          String fullCategoryDeprecated = segmentParams.getString(CATEGORY_MAP_KEY);
          // Alias of the same object: the full category is also copied under "categoryName", so
          // both keys carry the same value.
          Properties _segmentProperties = segmentParams;
          _segmentProperties.putValue("categoryName", fullCategoryDeprecated);
        }
        createSegmentEvent(SEGMENT_ACTION_TRACK, "Classified ad deleted", segmentParams);
        break;
      // Sends the same track call the default branch would make.
      case "Registration successful":
        createSegmentEvent(SEGMENT_ACTION_TRACK, "Registration successful", segmentParams);
        break;
      default:
        createSegmentEvent(SEGMENT_ACTION_TRACK, eventName, segmentParams);
    }
  }

  /**
   * Logs the event name or, when toasts are enabled, builds a toast text of the name plus each
   * property and hands it to mToastHandler from a new thread.
   */
  private void toastAndLogIfEnabled(String eventName, Properties properties) {

    if (areToastsEnabled()) {
      // The header without properties is what the short toast shows and what the duplicate check
      // compares.
      final String eventNameAndParams = "Analytics event: " + eventName;
      StringBuilder stringBuilder = new StringBuilder(eventNameAndParams);

      if (properties != null) {
        for (Map.Entry<String, Object> property : properties.entrySet()) {
          stringBuilder.append(String.format(LOG_PROPERTY_FORMAT, property.getKey(), property.getValue()));
        }
      }

      final String finalEventNameAndParams = stringBuilder.toString();

      // The Message is created here but filled on the worker thread, which also reads the verbose
      // preference before posting.
      final Message msg = new Message();

      Thread t = new Thread() {

        @Override
        public void run() {

          Bundle bundle = new Bundle();

          if (isToastLevelVerbose()) {
            bundle.putString(TOAST_MESSAGE, finalEventNameAndParams);
            bundle.putInt(TOAST_LENGTH, Toast.LENGTH_LONG);
          } else {
            bundle.putString(TOAST_MESSAGE, eventNameAndParams);
            bundle.putInt(TOAST_LENGTH, Toast.LENGTH_SHORT);
          }

          msg.setData(bundle);

          // Called before the event's own message is posted, so the "same event" toast is queued
          // ahead of the repeated event.
          sendSeparatorIfSameEventName(eventNameAndParams);
          mToastHandler.sendMessage(msg);
        }
      };
      t.start();

      Timber.d(TAG, stringBuilder.toString());

    } else {
      Timber.d("Sending event %s", eventName);
    }
  }

  /**
   * When the header equals the previous one, posts an extra short toast with the
   * sending_same_analytics text; the current header is always recorded, so three equal events in a
   * row produce two separators.
   */
  private void sendSeparatorIfSameEventName(String currentEventName) {
    if (currentEventName.equals(mPreviousEventName)) {
      Message msg = new Message();

      Bundle bundle = new Bundle();
      bundle.putString(TOAST_MESSAGE, context.getString(R.string.sending_same_analytics));
      bundle.putInt(TOAST_LENGTH, Toast.LENGTH_SHORT);
      msg.setData(bundle);

      mToastHandler.sendMessage(msg);
    }
    mPreviousEventName = currentEventName;
  }

  /**
   * Shows each posted message as a toast using the bundle's text and duration; returning false
   * leaves the message marked as not handled by this callback.
   */
  public Handler mToastHandler = new Handler(message -> {
    Bundle bundle = message.getData();

    if (bundle != null) {
      String toastMessage = bundle.getString(TOAST_MESSAGE);
      int toastLength = bundle.getInt(TOAST_LENGTH);
      // A stored LENGTH_LONG maps back to itself and any other value becomes LENGTH_SHORT.
      int duration = toastLength == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
      Toast.makeText(AnalyticUtils.this.context, toastMessage, duration).show();
    }
    return false;
  });

  /**
   * Rebuilds the user's traits from shared preferences on every call; each trait below except
   * createdAt and privacyAcceptedDate is always set, with "" when the preference is missing.
   */
  private Traits userTraits() {
    Traits traits = new Traits();

    // createdAt and privacyAcceptedDate are only set when their keys exist, so absent dates are
    // omitted rather than sent as null.
    if (sharedPreferences.contains("user_start_date")) {
      String userStartDate =
          sharedPreferences.getString("user_start_date", null);
      traits.putValue("createdAt", userStartDate);
    }

    if (sharedPreferences.contains("TERMS_ACCEPTED")) {
      String privacyAcceptedDate =
          sharedPreferences.getString("TERMS_ACCEPTED", null);
      traits.putValue("privacyAcceptedDate", privacyAcceptedDate);
    }

    // The preferred categories are stored as a JSON string array; a missing preference makes
    // fromJson return null and the trait becomes "", while malformed JSON throws
    // JsonSyntaxException, which is not caught here.
    ArrayList<String> userPreferredCategories = new Gson().fromJson(sharedPreferences.getString(
        "preferred_categories", null),
        new TypeToken<ArrayList<String>>() {
        }.getType());

    StringBuilder stringBuilderSeparatedCommaValueCategoryNames = new StringBuilder();
    if (userPreferredCategories != null) {
      for (int i = 0; i < userPreferredCategories.size(); i++) {
        stringBuilderSeparatedCommaValueCategoryNames.append(userPreferredCategories.get(i));
        // The separator is added only between items, so ["Cars","Bikes"] becomes "Cars, Bikes"
        // with no trailing comma.
        if (i + 1 < userPreferredCategories.size()) {
          stringBuilderSeparatedCommaValueCategoryNames.append(", ");
        }
      }
    }

    String preferredCategoryValue = stringBuilderSeparatedCommaValueCategoryNames.toString();
    traits.putValue("preferredCategories", preferredCategoryValue);

    /* The app version is sent as the privacy version. */
    String appVersion = appVersionName;
    traits.putValue("privacyVersion", appVersion);

    String displayName = sharedPreferences.getString("user_display_name", "");
    traits.putValue("name", displayName);

    String email = sharedPreferences.getString("email", "");
    traits.putValue("email", email);

    String phone = sharedPreferences.getString("user_phone", "");
    traits.putValue("phone", phone);

    String lastSearch = sharedPreferences.getString("last_search", "");
    traits.putValue(TRAIT_LAST_SEARCH, lastSearch);

    String lastClassifiedAdId = sharedPreferences.getString("last_seen_ad_id", "");
    traits.putValue(TRAIT_LAST_CLASSIFIED_AD_ID, lastClassifiedAdId);

    // True when the stored avatar URL is non-empty; a missing preference counts as no photo.
    Boolean userHasPhoto = !sharedPreferences.getString(
        "user_avatar_url", "").equals("");
    traits.putValue(TRAIT_USER_HAS_PHOTO, userHasPhoto);

    return traits;
  }

  // --- PUBLIC METHODS ---

  public void sendTrackSegment(String eventName) {
    // Sends a track call with null properties.
    sendTrackSegment(eventName, null);
  }

  /**
   * Pass-through to a Segment track call; the properties are sent as given, with no merge step.
   */
  public void sendTrackSegment(String eventName, Properties resendPhoneBtnPressed) {
    createSegmentEvent(SEGMENT_ACTION_TRACK, eventName, resendPhoneBtnPressed);
  }

  public void sendScreenSegment(String eventName) {
    createSegmentEvent(SEGMENT_ACTION_SCREEN, eventName, null);
  }

  public void sendScreenSegment(String eventName, Properties properties) {
    createSegmentEvent(SEGMENT_ACTION_SCREEN, eventName, properties);
  }

  /**
   * Sends with no model and no extra keys, so both outputs are empty.
   */
  public void sendEvent(String eventName) {
    sendEvent(eventName, null);
  }

  public void sendEvent(String eventName, IPropertiesAnalytics analyticsModel) {
    sendEvent(eventName, analyticsModel, null);
  }

  /**
   * Merges the model and extra keys, then routes by name to a screen or track call.
   */
  public void sendEvent(String eventName, IPropertiesAnalytics analyticsModel,
      Map<String, Object> properties) {
    PulseAndSegmentProperties pulseAndSegmentProperties =
        getPulseAndSegmentProperties(analyticsModel, properties);
    sendEvent(eventName, pulseAndSegmentProperties.pulseProperties,
        pulseAndSegmentProperties.segmentProperties);
  }

  /**
   * The listed names become Segment screen calls and their Pulse map is dropped; every other name
   * goes to sendTrackEvent.
   */
  private void sendEvent(String eventName, Map<String, Object> pulseParams,
      Properties segmentParams) {
    switch (eventName) {
      case "Registration Intro":
      case "Registration Primary ID":
      case "Registration Country Code Selector":
      case "Registration Terms And Conditions":
      case "Registration OTP":
      case "Registration Enter Name":
      case "Private Profile":
      case "Public Profile":
      case "Relevance Preferences":
        createSegmentEvent(SEGMENT_ACTION_SCREEN, eventName, segmentParams);
        break;
      default:
        sendTrackEvent(eventName, pulseParams, segmentParams);
    }
  }

  /**
   * A screen view: the screen's name is the event, its id, name and extra keys the properties.
   */
  public void sendScreenViewEvent(ScreenEvent screenEvent) {
    // The screen name doubles as the event name, so a name outside the screen list in sendEvent is
    // sent as a track call.
    Map<String, Object> properties = new HashMap<>();
    properties.put(ScreenEvent.SCREEN_VIEW_ID, screenEvent.getId());
    properties.put(ScreenEvent.SCREEN_VIEW_NAME, screenEvent.getName());
    sendEvent(screenEvent.getName(), null, properties);
  }

  public void resetUser() {
    Analytics segmentAnalytics = this.segmentAnalytics;
    // Reset clears stored analytics data and cached traits, then notifies the integrations
    segmentAnalytics.reset();
  }

  public void identifyUser(String email) {
    // Traits are rebuilt from preferences on every call and the email is passed as the Segment
    // user id.
    Analytics segmentAnalytics = this.segmentAnalytics;
    Traits traits = userTraits();
    // Identify merges the new user id and traits into the cached traits
    segmentAnalytics.identify(email, traits, null);
  }

  public void sendLocationPermissionPrimerShownEvent() {
    sendScreenSegment("Location Permission Primer");
  }

  public void sendLocationNativePermissionShownEvent() {
    sendTrackSegment("Location permission native dialog displayed");
  }

  public void sendLocationPermissionPrimerAcceptedEvent() {
    sendTrackSegment("Location permission primer accepted");
  }

  public void sendLocationPermissionPrimerDeclinedEvent() {
    sendTrackSegment("Location permission primer declined");
  }

  public void sendLocationNativePermissionAcceptedEvent() {
    sendTrackSegment("Location permission native dialog accepted");
  }

  public void sendLocationNativePermissionDeclinedEvent() {
    sendTrackSegment("Location permission native dialog declined");
  }

  public void sendAppFirstOpenEvent() {
    sendTrackSegment("App first open");
  }

  public void sendAppActiveEvent() {
    sendTrackSegment("App active");
  }

  public void sendResendOTCClickedEvent() {
    // Sends only a Pulse click event with an empty property map; no Segment call is made.
    Map<String, Object> properties = Collections.emptyMap();

    ClickEventTransform clickEventTransform = new ClickEventTransform(gson,
        new UIElementPulseModelFactory(UIElement.UIType.Content, "phone_verification",
            "resend_code_button_clicked", ""), properties);

    pulseTracker.update(clickEventTransform).track();
  }

  /**
   * Sends a Segment track event and a Pulse call event for the same press. The category name comes
   * from the offline category lookup and is omitted when either the category or its offline match
   * is missing.
   */
  public void sendClassifiedAdPhoneButtonPressedEvent(AdvertDetail advertDetailProperties,
      CategoriesAgent categoriesAgent) {
    Map<String, Object> additionalProperties = new LinkedHashMap<>();
    Category category = advertDetailProperties.getCategory();

    if (category != null) {
      String categoryId = category.getId();
      Category categoryOffline = categoriesAgent.getCategoryByIdOffline(categoryId);
      if (categoryOffline != null) {
        additionalProperties.put(CATEGORY_MAP_KEY, categoryOffline.getName());
      }
    }

    additionalProperties.put("referrer", "adView");
    // These extra keys are merged after the minified model, so they override model keys of the
    // same name.
    addShopProperties(advertDetailProperties, additionalProperties);

    PulseAndSegmentProperties pulseAndSegmentProperties =
        getPulseAndSegmentProperties(createMinifiedClassifiedAdAnalytics(advertDetailProperties,
            categoriesAgent), additionalProperties);

    createSegmentEvent(SEGMENT_ACTION_TRACK, "Classified ad phone button pressed",
        pulseAndSegmentProperties.segmentProperties);

    Map<String, Object> eventProperties = new HashMap<>();
    eventProperties.put("object", pulseAndSegmentProperties.pulseProperties);
    // Double-brace initialisation builds anonymous HashMap subclasses; the nested map describes
    // the pressed element as a Button UI element.
    eventProperties.put("origin", new HashMap<String, Object>() {{
      put("element", new HashMap<String, Object>() {{
        put("elementType", "Button");
        put("@type", "UIElement");
      }});
    }});

    CallEventTransform callEventTransform = new CallEventTransform(gson, PhoneContactPulseModelFactory.INSTANCE, eventProperties);

    pulseTracker.update(callEventTransform).track();
  }

  /**
   * Segment-only report event; a null ad produces no model, so the event is sent with empty
   * properties.
   */
  public void sendClassifiedAdReportEvent(AdvertDetail advertDetailProperties,
      CategoriesAgent categoriesAgent) {
    PulseAndSegmentProperties pulseAndSegmentProperties =
        getPulseAndSegmentProperties(createClassifiedAdProperty(advertDetailProperties,
            categoriesAgent), new HashMap<String, Object>());

    createSegmentEvent(SEGMENT_ACTION_TRACK, "Report Ad",
        pulseAndSegmentProperties.segmentProperties);
  }

  /**
   * The listing model and tracking keys are merged, but only the Segment side is sent, after its
   * "signals" entry is removed.
   */
  public void sendListingEventDetails(ElasticSearchAnalytics elasticSearchProperties,
      TrackingInfo trackingInfo) {
    PulseAndSegmentProperties pulseAndSegmentProperties =
        getPulseAndSegmentProperties(elasticSearchProperties,
            makeListingEventProperties(trackingInfo));

    Properties segmentProperties = pulseAndSegmentProperties.segmentProperties;
    createSegmentEvent(SEGMENT_ACTION_TRACK, "Viewed Listing Screen",
        removeListAttributesFromSegmentProperties(segmentProperties));
  }

  /**
   * The chat id is used as the Segment event name, and the message is the only property.
   */
  public void sendNotificationEvent(String message, String messageChatId) {
    Map<String, Object> additionalProperties = new LinkedHashMap<>();
    additionalProperties.put("message", message);
    PulseAndSegmentProperties pulseAndSegmentProperties =
        getPulseAndSegmentProperties(null, additionalProperties);

    createSegmentEvent(SEGMENT_ACTION_TRACK, messageChatId,
        pulseAndSegmentProperties.segmentProperties);
  }

  /**
   * Segment-only event whose four properties are put in insertion order with no model.
   */
  public void sendMessageSentEvent(boolean firstAdReply, String conversationID, String adID,
      String recipientUserID) {
    Map<String, Object> additionalProperties = new LinkedHashMap<>();
    additionalProperties.put("firstAdReply", firstAdReply);
    additionalProperties.put("conversationID", conversationID);
    additionalProperties.put("adID", adID);
    additionalProperties.put("sentToUserID", recipientUserID);
    PulseAndSegmentProperties pulseAndSegmentProperties =
        getPulseAndSegmentProperties(null, additionalProperties);

    createSegmentEvent(SEGMENT_ACTION_TRACK, "Message sent",
        pulseAndSegmentProperties.segmentProperties);
  }

  public void sendLocationSearchCancelledEvent() {
    sendTrackSegment("Ad search cancelled");
  }

  /**
   * The point of interest is sent under "locationType".
   */
  public void sendLocationSearchAttemptedEvent(String pointOfInterest) {
    HashMap<String, Object> additionalProperties = new HashMap<>();
    additionalProperties.put("locationType", pointOfInterest);
    PulseAndSegmentProperties pulseAndSegmentProperties =
        getPulseAndSegmentProperties(null, additionalProperties);

    createSegmentEvent(SEGMENT_ACTION_TRACK, "Location search attempted",
        pulseAndSegmentProperties.segmentProperties);
  }

  /**
   * The error code is sent under "errorCode".
   */
  public void sendLocationSearchErrorEvent(String errorcode) {
    HashMap<String, Object> additionalProperties = new HashMap<>();
    additionalProperties.put("errorCode", errorcode);
    PulseAndSegmentProperties pulseAndSegmentProperties =
        getPulseAndSegmentProperties(null, additionalProperties);

    createSegmentEvent(SEGMENT_ACTION_TRACK, "Location search failed",
        pulseAndSegmentProperties.segmentProperties);
  }

  /**
   * Builds Segment properties directly and skips the merge step.
   */
  public void sendAdCreationStartedClickEvent(String referrer) {
    Properties properties = new Properties();
    properties.putValue("referrer", referrer);
    sendTrackSegment("Ad insertion start clicked", properties);
  }

  /**
   * Referrer is "adView" when opened from an ad, otherwise "inbox".
   */
  public void sendChatScreenEvent(boolean fromAdView) {
    Map<String, Object> additionalProperties = new LinkedHashMap<>();
    if (fromAdView) {
      additionalProperties.put("referrer", "adView");
    } else {
      additionalProperties.put("referrer", "inbox");
    }
    PulseAndSegmentProperties pulseAndSegmentProperties =
        getPulseAndSegmentProperties(null, additionalProperties);

    createSegmentEvent(SEGMENT_ACTION_TRACK, "Viewed Chat Screen",
        pulseAndSegmentProperties.segmentProperties);
  }

  /**
   * Sends the same Segment event name and properties as sendClassifiedAdPhoneButtonPressedEvent,
   * but without the Pulse call event.
   */
  public void sendPhoneNumberInAdDescriptionPressedEvent(AdvertDetail advertDetailProperties,
      CategoriesAgent categoriesAgent) {
    Map<String, Object> additionalProperties = new LinkedHashMap<>();
    Category category = advertDetailProperties.getCategory();
    if (category != null) {
      String categoryId = category.getId();
      Category categoryOffline = categoriesAgent.getCategoryByIdOffline(categoryId);
      if (categoryOffline != null) {
        additionalProperties.put(CATEGORY_MAP_KEY, categoryOffline.getName());
      }
    }
    additionalProperties.put("referrer", "adView");
    addShopProperties(advertDetailProperties, additionalProperties);
    PulseAndSegmentProperties pulseAndSegmentProperties =
        getPulseAndSegmentProperties(createMinifiedClassifiedAdAnalytics(advertDetailProperties,
            categoriesAgent), additionalProperties);

    createSegmentEvent(SEGMENT_ACTION_TRACK, "Classified ad phone button pressed",
        pulseAndSegmentProperties.segmentProperties);
  }

  /**
   * Sends the full ad screen properties, including the similar-ads keys; this merge also replaces
   * mLastClassifiedAnalytics with the viewed ad.
   */
  public void sendClassifiedAdScreenEvent(AdvertDetail advertDetailProperties, String query,
      String position, TrackingInfo trackingInfo, CategoriesAgent categoriesAgent) {

    PulseAndSegmentProperties pulseAndSegmentProperties =
        createPulseAndSegmentProperties(advertDetailProperties, query, position, trackingInfo, true,
            categoriesAgent);

    createSegmentEvent(SEGMENT_ACTION_TRACK, "Viewed Classified Ad Screen",
        pulseAndSegmentProperties.segmentProperties);
  }

  /**
   * The ad id is sent under both "adID" and "adId", and the recipient user id also becomes
   * "publisherID" when extra tracking data parses.
   */
  public void sendClassifiedAdReplySuccessfulEvent(String messageId, String conversationId,
      String adId, String userId, String content, String extraTrackingJson) {
    Map<String, Object> additionalProperties = new LinkedHashMap<>();
    additionalProperties.put("msgID", messageId);
    additionalProperties.put("conversationID", conversationId);
    additionalProperties.put("adID", adId);
    additionalProperties.put("sentToUserID", userId);
    additionalProperties.put("msgContent", content);
    additionalProperties.put("adId", adId);

    SendMessageExtraTrackingData sendMessageExtraTrackingData = null;
    // Malformed JSON is only logged; the event is still sent with the base keys. A null JSON
    // string makes fromJson return null, which skips the extra block too.
    try {
      sendMessageExtraTrackingData =
          gson.fromJson(extraTrackingJson, SendMessageExtraTrackingData.class);
    } catch (JsonSyntaxException e) {
      Timber.e(e);
    }

    if (sendMessageExtraTrackingData != null) {
      String title = sendMessageExtraTrackingData.getAdName();
      if (title != null) {
        additionalProperties.put("adName", title);
      }
      String fullNameCategory = sendMessageExtraTrackingData.getFullCategoryName();
      if (fullNameCategory != null) {
        additionalProperties.put("category", fullNameCategory);
      }
      additionalProperties.put("publisherID", userId);
      PinLocation pinLocation = sendMessageExtraTrackingData.getPinLocation();
      // Each location key is added only when its value exists, so partial locations send partial
      // keys.
      if (pinLocation != null) {
        if (pinLocation.getPostcode() != null) {
          additionalProperties.put("locationPostalCode", pinLocation.getPostcode());
        }
        SubdivisionLevel1 subdivisionLevel1 = pinLocation.getSubdivisionLevel1();
        if (subdivisionLevel1 != null) {
          additionalProperties.put("locationCity", subdivisionLevel1.getName());
          SubdivisionLevel2 subdivisionLevel2 = subdivisionLevel1.getSubdivisionLevel2();
          if (subdivisionLevel2 != null) {
            additionalProperties.put("locationRegionName", subdivisionLevel2.getName());
          }
        }
      }
      String shopId = sendMessageExtraTrackingData.getShopId();
      // An empty shop id is treated like a missing one.
      if (shopId != null && ! shopId.isEmpty()) {
        additionalProperties.put("shopId", shopId);
      }
    }

    PulseAndSegmentProperties pulseAndSegmentProperties =
        getPulseAndSegmentProperties(null, additionalProperties);
    createSegmentEvent(SEGMENT_ACTION_TRACK, "Classified ad reply successful",
        pulseAndSegmentProperties.segmentProperties);
  }

  /**
   * Always sends the Segment "Ad insertion submitted" event; the Pulse create event follows only
   * when the merged Pulse map holds an "adId".
   */
  public void sendPublishClassifiedAdEvent(AdvertDetail advertDetailProperties,
      CategoriesAgent categoriesAgent) {
    Map<String, Object> additionalProperties = new LinkedHashMap<>();
    additionalProperties.put("formType", "form");

    PulseAndSegmentProperties pulseAndSegmentProperties =
        getPulseAndSegmentProperties(createClassifiedAdProperty(advertDetailProperties,
            categoriesAgent), additionalProperties);

    createSegmentEvent(SEGMENT_ACTION_TRACK, "Ad insertion submitted",
        pulseAndSegmentProperties.segmentProperties);

    // A null ad gives no model and therefore no "adId", so this returns before any Pulse event.
    if (areClassifiedPulsePropertiesValid(pulseAndSegmentProperties.pulseProperties)) {
      return;
    }
    Map<String, Object> map = new HashMap<>();
    map.put("object", pulseAndSegmentProperties.pulseProperties);
    CreateEventTransform createEventTransform = new CreateEventTransform(gson,
        ClassifiedAdPulseModelFactory.INSTANCE, map);
    pulseTracker.update(createEventTransform).track();
  }

  /**
   * The clicked ad id and its one-based rank are the only properties.
   */
  public void sendSimilarAdClickedEvent(String advertClickedId, int position) {
    Map<String, Object> additionalProperties = new LinkedHashMap<>();
    additionalProperties.put("adId", advertClickedId);
    additionalProperties.put("rank", position + ARRAY_OFFSET);
    PulseAndSegmentProperties pulseAndSegmentProperties =
        getPulseAndSegmentProperties(null, additionalProperties);

    createSegmentEvent(SEGMENT_ACTION_TRACK, "Similar ads carousel tapped",
        pulseAndSegmentProperties.segmentProperties);
  }

  /**
   * Tracks a Pulse launch event; no Segment call is made.
   */
  public void logAppLaunch() {
    LaunchEventTransform launchEventTransform = new LaunchEventTransform();
    pulseTracker.update(launchEventTransform).track();
  }

  /**
   * The display name is sent under the "url" key, wrapped under "object" in a Pulse click event.
   */
  public void sendExternalWebPageLinkClickedEvent(String shopId, String displayName) {
    Map<String, Object> properties = new HashMap<>();
    properties.put("shopId", shopId);
    properties.put("url", displayName);
    Map<String, Object> map = new HashMap<>();
    map.put("object", properties);
    ClickEventTransform clickEventTransform = new ClickEventTransform(gson,
        new UIElementPulseModelFactory(UIElement.UIType.Content, "shop", "shop_external_webpage_link", ""), map);
    pulseTracker.update(clickEventTransform).track();
  }

  /**
   * show_phonenumber is omitted when null, so the "object" map may be empty.
   */
  public void sendVerifyCodeSuccessEvent(Boolean showPhoneNumber) {
    Map<String, Object> properties = new HashMap<>();
    if (showPhoneNumber != null) {
      properties.put("show_phonenumber", showPhoneNumber);
    }
    Map<String, Object> map = new HashMap<>();
    map.put("object", properties);
    ClickEventTransform clickEventTransform = new ClickEventTransform(gson,
        new UIElementPulseModelFactory(UIElement.UIType.Content, "phone_verification", "verify_code_success", ""), map);
    pulseTracker.update(clickEventTransform).track();
  }

  /**
   * The referrer is used as the "origin" property and also names the UI element, so a null
   * referrer omits origin but gives the element name "null_button_clicked".
   */
  public void sendBuyPackageButtonClickedEvent(String referrer, String categoryId, String categoryName, String userId) {
    Map<String, Object> properties = new HashMap<>();
    if (referrer != null) {
      properties.put("origin", referrer);
    }
    if (categoryId != null) {
      properties.put("category", categoryId);
    }
    if (categoryName != null) {
      properties.put("subcategory", categoryName);
    }
    if (userId != null) {
      properties.put("user_id", userId);
    }
    Map<String, Object> map = new HashMap<>();
    map.put("object", properties);
    ClickEventTransform clickEventTransform = new ClickEventTransform(gson,
        new UIElementPulseModelFactory(UIElement.UIType.Content, referrer, referrer + "_button_clicked", ""), map);
    pulseTracker.update(clickEventTransform).track();
  }

  /**
   * Pulse-only click event; each property is omitted when its argument is null, and the element
   * names are fixed strings.
   */
  public void sendReturnToCategorySelectionUponLimitReachedClickedEvent(String categoryId, String categoryName, String userId) {
    Map<String, Object> properties = new HashMap<>();
    if (categoryId != null) {
      properties.put(CATEGORY_MAP_KEY, categoryId);
    }
    if (categoryName != null) {
      properties.put(SUBCATEGORY_MAP_KEY, categoryName);
    }
    if (userId != null) {
      properties.put("user_id", userId);
    }
    Map<String, Object> map = new HashMap<>();
    map.put("object", properties);
    ClickEventTransform clickEventTransform = new ClickEventTransform(gson,
        new UIElementPulseModelFactory(UIElement.UIType.Content,
            "return_to_category_selection", "return_to_category_selection" + "_button_clicked", ""), map);
    pulseTracker.update(clickEventTransform).track();
  }
}
