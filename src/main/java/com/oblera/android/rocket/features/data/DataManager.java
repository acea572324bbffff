/*
 * Fetches, creates and updates ad listings through GraphQL calls and uploads images over a plain
 * OkHttp multipart request. Most outcomes reach callers as events posted to RocketEventBus; only
 * single-ad loading returns an RxJava Single. Region and category trees that arrive with an ad
 * search are flattened into static lookup maps shared by every instance. Categories are also saved
 * to the local data source and reloaded from it on demand. Each search, create, update or upload
 * records its kind, and GraphQL requests also record the static current call, so that
 * cancelRequest can stop it and retryRequest can re-run a clone or re-send the last image files.
 */
package com.oblera.android.rocket.features.data;

import android.graphics.Point;
import android.support.v4.util.ArrayMap;

import io.reactivex.Single;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.categories.LegacyCategoriesDataSource;
import com.oblera.android.rocket.categories.LocalCategoryDataSource;
import com.oblera.android.rocket.eventbus.EventAdUpdated;
import com.oblera.android.rocket.eventbus.EventAdsLoaded;
import com.oblera.android.rocket.eventbus.EventCategoriesRecognized;
import com.oblera.android.rocket.eventbus.EventListingCreated;
import com.oblera.android.rocket.eventbus.EventPicturesUploaded;
import com.oblera.android.rocket.eventbus.EventSupportingErrors;
import com.oblera.android.rocket.eventbus.RocketEventBus;
import com.oblera.android.rocket.graphqlutils.GraphQLResponse;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.rest.model.RecognizedCategory;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Data;
import com.oblera.android.rocket.rest.model.ads.Listings;
import com.oblera.android.rocket.rest.model.ads.Region;
import com.oblera.android.rocket.rest.params.GetAdsRequestParams;
import com.oblera.android.rocket.rest.service.GraphQLServices;
import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.MediaType;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class DataManager implements LegacyCategoriesDataSource {

  /**
   * Log prefixes that buildTimberMessageWithParams extends with one %s placeholder per logged
   * value.
   */
  private static final String RESPONSE_OK = "onResponse: success";
  private static final String RESPONSE_ERROR = "onResponse: error";
  /**
   * Region and category lists and their id-keyed maps are static, so they are shared by every
   * DataManager; the maps are flat id lookups built from the nested lists.
   */
  private static List<Region> sRegions;
  private static Map<String, Region> sRegionsMap;
  private static List<Category> sCategories;
  private static Map<String, Category> sCategoriesMap;

  /**
   * Last GraphQL call started by loadAds, createAd or updateAd; it is static so cancelRequest can
   * reach it without an instance, and image uploads never set it.
   */
  private static Call<GraphQLResponse<Data>> currentCall;

  private final RocketAPIEndpoints rocketAPIEndpoints;
  private final OkHttpClient okHttpClient;
  private final HoustonValues houstonValues;
  private final LocalCategoryDataSource localCategoryDataSource;
  private final AnalyticUtils analyticUtils;

  /**
   * Request kinds stored in sRequestType; retryRequest switches on them to decide what to send
   * again.
   */
  private static final int REQUEST_TYPE_NONE = 0;
  private static final int REQUEST_TYPE_ADS_LIST = 600;
  private static final int REQUEST_TYPE_IMAGE_UPLOADING = 604;
  private static final int REQUEST_TYPE_AD_UPDATE = 605;
  private static final int REQUEST_TYPE_AD_CREATE = 606;
  /**
   * Kind of the last request started on this instance, read by retryRequest; it is set by each
   * request starter and not cleared when the request finishes.
   */
  private int sRequestType = REQUEST_TYPE_NONE;

  /**
   * Inputs of the last image upload, kept so retryRequest can send them again; they are cleared
   * only after an upload returns results.
   */
  private List<File> mLastImageFiles;
  private boolean mEnableImageRecognition = false;

  // This is a static for all the popular categories
  private static Map<String, List<String>> popularCategories = new HashMap<>();

  public DataManager(
      RocketAPIEndpoints rocketAPIEndpoints,
      OkHttpClient okHttpClient,
      HoustonValues houstonValues,
      LocalCategoryDataSource localCategoryDataSource,
      AnalyticUtils analyticUtils
  ) {
    this.rocketAPIEndpoints = rocketAPIEndpoints;
    this.okHttpClient = okHttpClient;
    this.houstonValues = houstonValues;
    this.localCategoryDataSource = localCategoryDataSource;
    this.analyticUtils = analyticUtils;
  }

  public Map<String, List<String>> getPopularCategories() {
    return popularCategories;
  }

  public static void setPopularCategories(Map<String, List<String>> popularCategories) {
    DataManager.popularCategories = popularCategories;
  }

  /**
   * Returns the position of categoryId in the popular list stored for parentCategoryId, or -1 when
   * that parent has no list or the id is absent; e.g. the list ["7","3"] gives 1 for "3".
   */
  public static int getPopularityIndexInCategory(String categoryId, String parentCategoryId) {
    List<String> categoriesIds = popularCategories.get(parentCategoryId);
    return categoriesIds != null ? categoriesIds.indexOf(categoryId) : -1;
  }

  public void loadAds(GetAdsRequestParams.Builder requestParamsBuilder, final boolean newSearch) {
    sRequestType = REQUEST_TYPE_ADS_LIST;
    // Regions are requested only when the feature is on and none are cached, and categories only
    // while sCategories is null, so after one successful search later searches stop asking for
    // them.
    boolean shouldLoadRegions = Constants.REGIONS_ENABLED && getRegions() == null;

    JsonObject queryToExecute = GraphQLServices.getAds(
        requestParamsBuilder
            .setCount(Constants.AD_SEARCH_RESULTS_PAGE_LENGTH)
            .setLoadRegions(shouldLoadRegions)
            .setLoadCategories(sCategories == null)
            .build()
    );

    Call<GraphQLResponse<Data>> call =
        rocketAPIEndpoints.graphQLQuery(houstonValues.getAdsServerUrl(),queryToExecute);

    // Stored before enqueueing so cancelRequest and retryRequest act on this search.
    setCurrentCall(call);
    callLoadAds(call, newSearch);
  }

  private void callLoadAds(Call<GraphQLResponse<Data>> currentCall, boolean newSearch) {
    Timber.d("callLoadAds", new Object[0]);

    // For non-2xx codes Retrofit gives a null body, which handleGetAdsResponse reports as error
    // 80002.
    currentCall.enqueue(new retrofit2.Callback<GraphQLResponse<Data>>() {
      @Override
      public void onResponse(Call<GraphQLResponse<Data>> call, Response<GraphQLResponse<Data>> response) {
        handleGetAdsResponse(response.body(), newSearch);
      }

      @Override
      public void onFailure(Call<GraphQLResponse<Data>> call, Throwable t) {
        Timber.e("onFailure error: %s %s %s", t.getMessage(), t.getStackTrace(), t.getClass());
        analyticUtils.sendEvent("Ad search failed");
        // 80001 is posted when the failure comes from java.net and 80003 for anything else; a
        // cancelled call posts neither.
        onRequestFailure(call, t, new EventAdsLoaded(80001, newSearch), new EventAdsLoaded(80003, newSearch));
      }
    });
  }

  private void handleGetAdsResponse(GraphQLResponse<Data> response, boolean newSearch) {
    String message = buildTimberMessageWithParams(RESPONSE_OK, 1);

    if (response != null && response.getData() != null) {
      Timber.d(message, response.getData());
    }

    // Success needs the response, its data and searchListings all present; categories and regions
    // from the same response are stored before the event is posted, so listeners already see the
    // refreshed caches.
    if (response != null && response.getData() != null && response.getData().getSearchListings() != null) {
      Listings listings = response.getData().getSearchListings();

      if (response.getData().getCategories() != null) {
        initCategories(response.getData().getCategories());
        localCategoryDataSource.saveCategories(sCategories);
      }
      if (response.getData().getRegions() != null) {
        updateAvailableRegions(response.getData().getRegions());
      }

      // Listings must carry pageInfo here, as its fields are read directly.
      RocketEventBus.post(new EventAdsLoaded(
          listings.getItems(),
          listings.getPageInfo().getHasNextPage(),
          listings.getPageInfo().getEndCursor(),
          listings.getTotalCount(),
          newSearch,
          listings.getTrackingInfo())
      );
    } else {
      // Timber.tag applies only to the next log call on this thread, which is the error log below
      // when data is present.
      Timber.tag("SEARCH");
      String message1 = buildTimberMessageWithParams(RESPONSE_ERROR, 1);

      if (response != null && response.getData() != null) {
        Timber.e(message1, response.getData().toString());
      }

      // Any missing piece, whether body, data or searchListings, ends here with error 80002.
      RocketEventBus.post(new EventAdsLoaded(80002, newSearch));
    }
  }

  /**
   * Prepends the country-wide region to the given list itself, which must therefore accept add,
   * then numbers regions and builds sRegionsMap. E.g. [A(a1,a2), B] becomes [Country, A, B]
   * indexed 0 to 2, and A's subs become [All A, a1, a2] indexed 0 to 2. The map then holds A's id
   * mapped to All A, plus a1 and a2; Country and B are added only through the else branch, when
   * they have no sub-regions.
   */
  protected static void updateAvailableRegions(List<Region> regions) {
    sRegions = regions;
    sRegionsMap = new HashMap<>();

    sRegions.add(0, Constants.getCountryRegion(RocketApplication.getResourcesStatic()));

    int index = 0;

    for (Region region : regions) {
      region.setIndex(index++);

      if (region.getSubRegions() != null && region.getSubRegions().size() > 0) {
        String allRegionName =
            RocketApplication.getResourcesStatic().getString(R.string.all_sub_region, region.getName());

        // The "all" entry reuses the parent's id, so looking up the parent id returns this entry,
        // not the parent itself.
        Region allRegion = new Region(region.getId(), allRegionName);

        region.getSubRegions().add(0, allRegion);

        int subIndex = 0;
        for (Region subRegion : region.getSubRegions()) {
          // Each sub-region gets a link to its parent and a 0-based index within the parent's
          // list.
          subRegion.setParentRegion(region);
          subRegion.setIndex(subIndex++);
          sRegionsMap.put(subRegion.getId(), subRegion);
        }
      } else {
        sRegionsMap.put(region.getId(), region);
      }
    }
    Timber.d("Got regions, count is %s", sRegions.size());
  }

  public static Map<String, Region> getRegionMap() {
    return sRegionsMap;
  }

  public Map<String, Region> fetchRegions() {
    return sRegionsMap;
  }

  public List<Region> getRegionList() {
    return sRegions;
  }

  /**
   * Walks the tree depth-first, giving each category its 0-based position among its siblings and
   * its parent, null at top level, and registers every level in sCategoriesMap; a repeated id
   * overwrites the earlier entry, and sCategoriesMap must already exist.
   */
  private static void updateCategoriesWithParents(List<Category> categories, Category parent) {
    int index = 0;
    for (Category category : categories) {
      category.setIndex(index++);
      category.setParentCategory(parent);
      sCategoriesMap.put(category.getId(), category);
      if (category.getSubCategories() != null && category.getSubCategories().size() > 0) {
        updateCategoriesWithParents(category.getSubCategories(), category);
      }
    }
  }

  /**
   * Fills the map from local storage when it is missing or empty; if storage returns nothing,
   * initCategories leaves it unchanged, so the result can still be null or empty.
   */
  public Map<String, Category> getCategoryMap() {
    if(sCategoriesMap == null || sCategoriesMap.isEmpty()) {
      initCategories(localCategoryDataSource.getCategories());
    }
    return sCategoriesMap;
  }

  @Override
  @SuppressFBWarnings("ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD")
  public void setCategories(List<Category> categories) {
    // Replaces the shared list as given; unlike initCategories, no indexes, parent links or map
    // entries are built.
    sCategories = categories;
  }

  @Override
  @SuppressFBWarnings("ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD")
  public void setCategoriesMap(Map<String, Category> map) {
    sCategoriesMap = map;
  }

  /**
   * Returns null when the id is unknown or before any categories have been loaded.
   */
  public static Category getCategory(String aCategoryId) {
    Category category = null;

    if (sCategoriesMap != null) {
      category = sCategoriesMap.get(aCategoryId);
    } else {
      Timber.d("calling getCategory() whist sCategories is null, something has gone wrong", new Object[0]);
    }

    return category;
  }

  public static String getCategoryName(String categoryId) {
    Category category = getCategory(categoryId);
    if (category != null) {
      return category.getName();
    } else {
      Timber.d("Trying to get category name on a null category", new Object[0]);
      return null;
    }
  }

  /**
   * Picks the event by the throwable's class name: java.net.UnknownHostException or
   * java.net.SocketTimeoutException yield networkError, while a null throwable or any other class
   * yields otherError.
   */
  private void onRequestFailure(Call call, Throwable t, EventSupportingErrors networkError, EventSupportingErrors otherError) {
    if(call != null && call.isCanceled()) return; //Ignore cancelled request, we can assume it was intentional

    if(t != null && t.getClass().toString().contains("java.net")) {
      // was not able to connect to the server at all
      RocketEventBus.post(networkError);
    } else {
      RocketEventBus.post(otherError);
    }
  }

  /**
   * Unlike the other requests this returns a Single and posts no event, and it neither sets
   * currentCall nor can be retried; errors are only logged and still reach the subscriber, and a
   * missing data or listing also fails the Single.
   */
  public Single<AdvertDetail> loadAd(String adId, Point imgSize, int position) {
    JsonObject getAdQuery = GraphQLServices.getAd(adId, imgSize.x, imgSize.y, position);
    return rocketAPIEndpoints.singleGraphQLQuery(houstonValues.getAdsServerUrl(), getAdQuery)
        .map(gqlRes -> gqlRes.getData().getListing())
        .doOnError(err -> {
          Timber.tag("DETAIL");
          if(err instanceof HttpException) {
            Timber.e(buildTimberMessageWithParams(RESPONSE_ERROR, 1), ((HttpException) err).code());
          } else {
            Timber.e(buildTimberMessageWithParams(RESPONSE_ERROR, 1), err.getMessage());
          }
        });
  }

  private static boolean isEmpty(String s) {
    return s == null || s.length() == 0;
  }

  public void createAd(AdvertDetail advertDetail) {
    // The request kind and call are stored before enqueueing so cancelRequest can stop it; the
    // outcome arrives as an EventListingCreated.
    sRequestType = REQUEST_TYPE_AD_CREATE;
    Call<GraphQLResponse<Data>> call =
        rocketAPIEndpoints.graphQLQuery(houstonValues.getAdsServerUrl(), GraphQLServices.createAd(advertDetail));

    setCurrentCall(call);

    callCreateAd(call);
  }

  private void callCreateAd(Call<GraphQLResponse<Data>> call) {
    call.enqueue(new Callback<GraphQLResponse<Data>>() {
      @Override
      public void onResponse(Call<GraphQLResponse<Data>> call, Response<GraphQLResponse<Data>> response) {
        // Success is judged by status 200 alone, and the logged listing may be null.
        if (response.code() == 200) {
          RocketEventBus.post(new EventListingCreated());
          Timber.i(buildTimberMessageWithParams(RESPONSE_OK, 1),
              response.body() != null && response.body().getData() != null ? response.body().getData().getUpdateListing() : null);
        } else {
          Timber.e(buildTimberMessageWithParams(RESPONSE_ERROR, 2), response.code(), response.message());
          RocketEventBus.post(new EventListingCreated(80003));
        }
      }

      @Override
      public void onFailure(Call<GraphQLResponse<Data>> call, Throwable t) {
        Timber.e(buildTimberMessageWithParams(RESPONSE_ERROR, 1), t.getMessage());

        onRequestFailure(call, t, new EventListingCreated(80001), new EventListingCreated(80003));
      }
    });
  }

  public void updateAd(AdvertDetail advertDetail) {
    // The request kind and call are stored before enqueueing; the outcome arrives as an
    // EventAdUpdated carrying the updated listing or an error code.
    sRequestType = REQUEST_TYPE_AD_UPDATE;
    Call<GraphQLResponse<Data>> call =
        rocketAPIEndpoints.graphQLQuery(houstonValues.getAdsServerUrl(), GraphQLServices.updateAd(advertDetail));

    setCurrentCall(call);

    callUpdateAd(call);
  }

  private void callUpdateAd(Call<GraphQLResponse<Data>> call) {
    call.enqueue(new Callback<GraphQLResponse<Data>>() {
      @Override
      public void onResponse(Call<GraphQLResponse<Data>> call, Response<GraphQLResponse<Data>> response) {
        // Success needs an updateListing in the body, so a 200 response without one still posts
        // error 80003.
        if (response.body() != null && response.body().getData() != null && response.body().getData().getUpdateListing() != null) {
          RocketEventBus.post(new EventAdUpdated(response.body().getData().getUpdateListing()));
          Timber.i(buildTimberMessageWithParams(RESPONSE_OK, 1), response.body().getData().getUpdateListing());
        } else {
          Timber.e(buildTimberMessageWithParams(RESPONSE_ERROR, 2), response.code(), response.message());
          RocketEventBus.post(new EventAdUpdated(80003));
        }
      }

      @Override
      public void onFailure(Call<GraphQLResponse<Data>> call, Throwable t) {
        Timber.e(buildTimberMessageWithParams(RESPONSE_ERROR, 1), t.getMessage());
        onRequestFailure(call, t, new EventAdUpdated(80001), new EventAdUpdated(80003));
      }
    });
  }

  /**
   * Null or empty input leaves the existing caches untouched. The map is reused and cleared rather
   * than replaced, keeps insertion order, and starts with the ALL_CATEGORIES option followed by
   * the tree in depth-first order.
   */
  private void initCategories(List<Category> categories) {
    if (categories == null || categories.size() == 0) {
      return;
    }

    sCategories = categories;

    if (sCategoriesMap == null) {
      sCategoriesMap = new LinkedHashMap<>();
    } else {
      sCategoriesMap.clear();
    }

    sCategoriesMap.put(
        "ALL_CATEGORIES",
        Constants.getAllCategoriesOption(RocketApplication.getResourcesStatic())
    );

    updateCategoriesWithParents(sCategories, null);
  }

  public static List<Region> getRegions() {
    return sRegions;
  }

  /**
   * Only a call that has been enqueued is cancelled and forgotten; its failure callback then sees
   * isCanceled and posts nothing, and a later retryRequest for a GraphQL request returns early
   * because currentCall is null.
   */
  public static void cancelRequest() {
    Timber.tag("CANCEL").i("cancelRequest currentCall=" + currentCall);

    if (currentCall != null && currentCall.isExecuted()) {
      Timber.tag("CANCEL").i("cancelRequest CANCELED");
      currentCall.cancel();
      setCurrentCall(null);
    }
  }

  public void retryRequest() {
    Timber.tag("RETRY").i("retryRequest currentCall = %s", currentCall);

    // GraphQL requests are retried only when their call ran and was not cancelled. A Retrofit Call
    // can run once, so retries use a clone.
    if (sRequestType != REQUEST_TYPE_IMAGE_UPLOADING
        && (currentCall == null || !currentCall.isExecuted() || currentCall.isCanceled())) {
      return;
    }

    // A retried search always passes newSearch as false; other kinds, including ad creation and
    // the initial state, match no case and do nothing.
    switch (sRequestType) {
      case REQUEST_TYPE_AD_UPDATE:
        callUpdateAd(currentCall.clone());
        break;
      case REQUEST_TYPE_IMAGE_UPLOADING:
        if (mLastImageFiles != null) {
          // Upload calls never become currentCall, so this branch does not depend on the stored
          // GraphQL call.
          callUploadImages(mLastImageFiles, mEnableImageRecognition);
        }
        break;
      case REQUEST_TYPE_ADS_LIST:
        callLoadAds(currentCall.clone(), false);
        break;
    }
  }

  /**
   * Inputs are recorded for retry before sending; results come back as EventPicturesUploaded and,
   * with recognition on, also EventCategoriesRecognized.
   */
  public void uploadImages(List<File> files, boolean enableImageRecognition) {
    sRequestType = REQUEST_TYPE_IMAGE_UPLOADING;
    mLastImageFiles = files;
    mEnableImageRecognition = enableImageRecognition;

    callUploadImages(files, enableImageRecognition);
  }

  /**
   * Files missing on disk are skipped without notice, and an upload error is posted when none
   * exist. Recognition adds a query string to the upload URL.
   */
  private void callUploadImages(List<File> files, final boolean enableImageRecognition) {
    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM);

    boolean hasParts = false;
    for (File file : files) {
      if (file.exists()) {
        builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        hasParts = true;
      }
    }
    // With no existing file, error 80003 is posted, since a null throwable never selects the
    // network event.
    if (!hasParts) {
      onRequestFailure(null, null, new EventPicturesUploaded(80001), new EventPicturesUploaded(80003));
      return;
    }
    MultipartBody body = builder.build();

    Request request = new Request.Builder()
        .method("POST", body)
        .url(Constants.IMAGE_UPLOAD_URL + (enableImageRecognition ? "?classify=true&level=0" : ""))
        .build();

    // OkHttp runs these callbacks on a background thread, so the events below are posted from
    // there.
    okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
      @Override
      public void onFailure(okhttp3.Call call, IOException e) {
        Timber.i("error %s. Error class %s", e.getMessage(), e.getClass().getName());
        // An IOException from the java.net package, such as a failed host lookup, posts 80001;
        // other IOExceptions post 80003.
        onRequestFailure(null, e, new EventPicturesUploaded(80001), new EventPicturesUploaded(80003));
      }

      @Override
      public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        JsonParser parser = new JsonParser();
        // The body can be read only once, so it is kept as a string for both parsing and logging.
        String responseString = response.body().string();

        if (DataManager.isEmpty(responseString)) {
          onRequestFailure(null, null, new EventPicturesUploaded(80001), new EventPicturesUploaded(80003));
          return;
        }

        JsonObject jsonObject;
        try {
          // Text that parses to something other than an object makes getAsJsonObject throw
          // IllegalStateException, and malformed text throws JsonParseException; both are reported
          // as 80003.
          jsonObject = parser.parse(responseString).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
          Timber.e("Error uploading image %s", responseString);
          onRequestFailure(null, null, new EventPicturesUploaded(80001), new EventPicturesUploaded(80003));
          return;
        }
        Timber.i("images uploaded, responseString: %s", responseString);

        // errors is checked first, so a body carrying both errors and results counts as a failure.
        if (jsonObject.has("errors")) {
          Timber.e("Error uploading image %s", responseString);
          onRequestFailure(null, null, new EventPicturesUploaded(80001), new EventPicturesUploaded(80003));

        } else if (jsonObject.has("results")) { //if resulting json has results array, then success
          JsonArray result = jsonObject.get("results").getAsJsonArray();
          List<String> imagesUrl = new ArrayList<>();
          ArrayMap<String, List<RecognizedCategory>> images = new ArrayMap<>();
          String url;

          // Each result must have a url string; a repeated url overwrites its earlier categories
          // in the map but appears twice in imagesUrl.
          for (JsonElement item : result) {
            JsonObject itemObject = item.getAsJsonObject();
            if (itemObject != null) {
              url = item.getAsJsonObject().get("url").getAsString();
              imagesUrl.add(url);

              // parse and put categories of each image separately
              images.put(url, parseCategories(itemObject));
            }
          }

          // Urls are posted in response order; recognized categories follow only when recognition
          // was requested, and a value may be null when parseCategories found none.
          RocketEventBus.post(new EventPicturesUploaded(imagesUrl));

          if (enableImageRecognition) {
            RocketEventBus.post(new EventCategoriesRecognized(images));
          }

          // uploading success, reset properties
          mLastImageFiles = null;
          // Clearing the saved inputs makes a later retryRequest skip the upload, while every
          // failure path keeps them for a retry.
          mEnableImageRecognition = false;
        } else {
          Timber.e("Error uploading image %s", responseString);
          onRequestFailure(null, null, new EventPicturesUploaded(80001), new EventPicturesUploaded(80003));
        }
      }
    });
  }

  /**
   * Returns null when the key is absent or JSON null, otherwise a list, possibly empty, of id and
   * probability pairs; every entry must have both fields.
   */
  private List<RecognizedCategory> parseCategories(JsonObject jsonObject) {
    List<RecognizedCategory> categories = null;

    if (jsonObject != null && jsonObject.has("categories") && !jsonObject.get("categories").isJsonNull()) {
      categories = new ArrayList<>();
      JsonArray categoriesJson = jsonObject.getAsJsonArray("categories");

      for (JsonElement category : categoriesJson) {
        int id = category.getAsJsonObject().get("id").getAsInt();
        double probability = category.getAsJsonObject().get("probability").getAsDouble();
        categories.add(new RecognizedCategory(id, probability));
      }
    }

    return categories;
  }

  /**
   * Appends one " %s" per value, e.g. (RESPONSE_ERROR, 2) gives "onResponse: error %s %s" for a
   * code and a message.
   */
  private String buildTimberMessageWithParams(String messagePrefix, int valuesCount) {
    StringBuilder message = new StringBuilder(messagePrefix);

    for (int i = 0; i < valuesCount; i++) {
      message.append(" %s");
    }

    return message.toString();
  }

  /**
   * Static, so the stored call is shared across instances; cancelRequest passes null to forget it.
   */
  private static void setCurrentCall(Call<GraphQLResponse<Data>> currentCall) {
    DataManager.currentCall = currentCall;
  }
}
