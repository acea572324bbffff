/*
 * Turns ad search and listing requests into Apollo GraphQL queries and exposes each result as an
 * RxJava Single. Before building a SearchFilter from whichever params are set, getAdsData and
 * getNumberOfAds complete the caller's params builder with the page size from houstonConfigs.
 * getAds reuses getAdsData and keeps only the listings. Every query goes through the same chain:
 * it requires exactly one response, logs errors and the operation name, then maps the response
 * data to the app's model types.
 */
package com.oblera.android.rocket.ads;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.rx2.Rx2Apollo;

import com.oblera.android.rocket.features.data.ListingQuery;
import com.oblera.android.rocket.features.data.SearchAdsQuery;
import com.oblera.android.rocket.features.data.SearchAdsTotalCountQuery;
import com.oblera.android.rocket.features.data.type.AttributeFilter;
import com.oblera.android.rocket.features.data.type.LocationFilter;
import com.oblera.android.rocket.features.data.type.Page;
import com.oblera.android.rocket.features.data.type.PointInput;
import com.oblera.android.rocket.features.data.type.SearchFilter;
import com.oblera.android.rocket.features.data.type.SortOrder;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilterExtensionKt;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.rest.model.ads.AdData;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.ListingQueryMapperKt;
import com.oblera.android.rocket.rest.model.ads.Listings;
import com.oblera.android.rocket.rest.model.ads.SearchAdsQueryMapperKt;
import com.oblera.android.rocket.rest.params.GetAdsRequestParams;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class NetworkAdsDataSource {
  public final ApolloClient apolloClient;
  public final HoustonConfigs houstonConfigs;

  public NetworkAdsDataSource(ApolloClient apolloClient, HoustonConfigs houstonConfigs) {
    this.apolloClient = apolloClient;
    this.houstonConfigs = houstonConfigs;
  }

  /**
   * The page size from houstonConfigs, narrowed to int, is set on the builder just before build,
   * so the configured pagination length decides the count.
   */
  private final GetAdsRequestParams getAdsRequestParams(GetAdsRequestParams.Builder paramsBuilder) {
    return paramsBuilder
        .setCount((int) houstonConfigs.getPaginationLength())
        .build();
  }

  /**
   * Used inside map steps: a null value throws NoSuchElementException with the given message,
   * which fails the Single instead of letting null reach the next mapper.
   */
  private static <T> T require(T value, String message) {
    if (value == null) {
      throw new NoSuchElementException(message);
    }
    return value;
  }

  public final Single<Listings> getAds(GetAdsRequestParams.Builder paramsBuilder) {
    return getAdsData(paramsBuilder)
        .map(it -> it.getSearchListings());
  }

  public final Single<AdData> getAdsData(GetAdsRequestParams.Builder paramsBuilder) {
    GetAdsRequestParams params = getAdsRequestParams(paramsBuilder);

    // The cursor is sent as the page offset only when it has text; null, "" or "   " leave the
    // offset unset.
    Page.Builder page = Page.builder();
    if (params.getAfterEndCursor() != null && !StringsKt.isBlank(params.getAfterEndCursor())) {
      page.offset(params.getAfterEndCursor());
    }
    page.count(params.getCount());

    SearchFilter.Builder searchFilter = SearchFilter.builder();
    // Each string filter is applied only when non-blank, so an empty search text or category id
    // leaves that filter field unset.
    if (params.getSearchQuery() != null && !StringsKt.isBlank(params.getSearchQuery())) {
      searchFilter.queryString(params.getSearchQuery());
    }
    if (params.getCategoryId() != null && !StringsKt.isBlank(params.getCategoryId())) {
      searchFilter.category(params.getCategoryId());
    }
    if (params.getUserId() != null && !StringsKt.isBlank(params.getUserId())) {
      searchFilter.userId(params.getUserId());
    }
    if (params.getLocationWithRadius() != null) {
      // Coordinates are cast to float for PointInput, so digits beyond float precision are
      // dropped.
      PointInput point = PointInput.builder()
          .lat((float) params.getLocationWithRadius().getLatitude())
          .lon((float) params.getLocationWithRadius().getLongitude())
          .build();
      LocationFilter location = LocationFilter
          .builder()
          .radius(params.getLocationWithRadius().getRadius())
          .point(point)
          .build();
      searchFilter.location(location);
    }
    // Each category filter maps to a list of attribute filters; null lists are skipped and the
    // rest are flattened in order, e.g. [[a, b], null, [c]] becomes [a, b, c]. If every filter
    // maps to null, an empty list is still set.
    if (params.getCategoryFilterList() != null && !params.getCategoryFilterList().isEmpty()) {
      List<List<AttributeFilter>> attributeFilterList = new ArrayList<>();
      for (CategoryFilter categoryFilter : params.getCategoryFilterList()) {
        List<AttributeFilter> attributeFilters = CategoryFilterExtensionKt.toAttributeFilter(categoryFilter);
        if (attributeFilters != null) {
          attributeFilterList.add(attributeFilters);
        }
      }
      searchFilter.attributeFilters(CollectionsKt.flatten(attributeFilterList));
    }

    // Avatar size fills two query variables, and the sort order string is looked up by name in
    // SortOrder, so it must match a constant's name. The categories and avatar flags come from
    // params, while the map filter flag comes from houstonConfigs.
    SearchAdsQuery query = new SearchAdsQuery(
        Input.fromNullable(page.build()),
        Input.fromNullable(searchFilter.build()),
        Input.fromNullable(SortOrder.valueOf(params.getSortOrder())),
        Input.fromNullable(params.getAvatarSize()),
        Input.fromNullable(params.getAvatarSize()),
        params.shouldLoadCategories(),
        houstonConfigs.getMapFilterEnabled(),
        params.shouldIncludeAvatar()
    );

    // singleOrError makes the Single fail if the query stream ends without a response or emits
    // more than one, and the logging steps pass values and errors through unchanged.
    return Rx2Apollo.from(apolloClient.query(query))
        .singleOrError()
        .doOnError(it -> Timber.tag("OkHttpClient error").e(it))
        .doOnSuccess(it -> Timber.tag("OkHttpClient operation")
            .i(it.operation().name().name()))
        .map(it -> it.data())
        .map(SearchAdsQueryMapperKt::toAdData);
  }

  /**
   * Each image size is sent as two query variables: the base size twice and the high-resolution
   * size twice.
   */
  public final Single<AdvertDetail> getAdvertDetails(String uuid, int imageSize, int highResImageSize) {
    ListingQuery query = new ListingQuery(uuid,
        Input.fromNullable(imageSize), Input.fromNullable(imageSize),
        Input.fromNullable(highResImageSize), Input.fromNullable(highResImageSize));

    // A missing data block or listing fails the Single before the mapping step.
    return  Rx2Apollo.from(apolloClient.query(query))
        .singleOrError()
        .doOnError(it -> Timber.tag("OkHttpClient error").e(it))
        .doOnSuccess(it -> Timber.tag("OkHttpClient operation")
            .i(it.operation().name().name()))
        .map(it -> require(it.data(), "Listing response has no data"))
        .map(it -> require(it.listing(), "No listing for " + uuid))
        .map(ListingQueryMapperKt::toAdvertDetail);
  }

  /**
   * Builds the same filter as getAdsData, except that userId is not applied and no page or sort
   * order is sent, so when a userId is set the count covers all matching ads rather than only that
   * user's.
   */
  public final Single<Integer> getNumberOfAds(GetAdsRequestParams.Builder paramsBuilder) {
    GetAdsRequestParams params = getAdsRequestParams(paramsBuilder);

    SearchFilter.Builder searchFilter = SearchFilter.builder();
    if (params.getSearchQuery() != null && !StringsKt.isBlank(params.getSearchQuery())) {
      searchFilter.queryString(params.getSearchQuery());
    }
    if (params.getCategoryId() != null && !StringsKt.isBlank(params.getCategoryId())) {
      searchFilter.category(params.getCategoryId());
    }
    if (params.getLocationWithRadius() != null) {
      PointInput point = PointInput.builder()
          .lat((float) params.getLocationWithRadius().getLatitude())
          .lon((float) params.getLocationWithRadius().getLongitude())
          .build();
      LocationFilter location = LocationFilter
          .builder()
          .radius(params.getLocationWithRadius().getRadius())
          .point(point)
          .build();
      searchFilter.location(location);
    }
    if (params.getCategoryFilterList() != null && !params.getCategoryFilterList().isEmpty()) {
      List<List<AttributeFilter>> attributeFilterList = new ArrayList<>();
      for (CategoryFilter categoryFilter : params.getCategoryFilterList()) {
        List<AttributeFilter> attributeFilters = CategoryFilterExtensionKt.toAttributeFilter(categoryFilter);
        if (attributeFilters != null) {
          attributeFilterList.add(attributeFilters);
        }
      }
      searchFilter.attributeFilters(CollectionsKt.flatten(attributeFilterList));
    }

    SearchAdsTotalCountQuery query = SearchAdsTotalCountQuery.builder()
        .filter(searchFilter.build())
        .build();

    // The response must hold both data and a searchAds block; if either is missing, the Single
    // fails with its require message before totalCount is read.
    return Rx2Apollo.from(apolloClient.query(query))
        .singleOrError()
        .doOnError(it -> Timber.tag("OkHttpClient error").e(it))
        .doOnSuccess(it -> Timber.tag("OkHttpClient operation")
            .i(it.operation().name().name()))
        .map(it -> require(it.data(), "Count response has no data"))
        .map(it -> require(it.searchAds(), "Count response has no search results"))
        .map(it -> it.totalCount());
  }
}
