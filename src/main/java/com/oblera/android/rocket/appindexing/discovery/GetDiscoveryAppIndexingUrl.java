/*
 * Builds https URLs on the BuildConfig.SITE_URL host for discovery listings, one method per kind
 * of listing. Every method starts its own Uri.Builder and, except homePageUrl, chains
 * GetDiscoveryAppIndexingUrlKt helpers onto it, so calls share nothing but the FilterMapper, which
 * turns the filters' category id into a Category whose slug becomes a path segment. Path order is
 * fixed: the sub-area marker and slug come first, then the category or subcategory marker and
 * category slug, then the query text last. Slugs go through appendEncodedPathIfNotEmpty, while
 * markers and query text go through appendPathIfNotEmpty.
 */
package com.oblera.android.rocket.appindexing.discovery;

import android.net.Uri;

import com.oblera.android.rocket.BuildConfig;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.Filters;

import org.jetbrains.annotations.NotNull;

public final class GetDiscoveryAppIndexingUrl {

  /**
   * Path markers placed just before the value they tag: CATEGORY and SUBCATEGORY go before the
   * category slug, and SUBAREA goes before the sub-area slug.
   */
  public static final String CATEGORY = "c";
  public static final String HTTPS = "https";
  public static final String SUBAREA = "sl";
  public static final String SUBCATEGORY = "sc";
  /**
   * Read by every category-aware method; the class keeps no other instance state.
   */
  public final FilterMapper filterMapper;

  public GetDiscoveryAppIndexingUrl(@NotNull FilterMapper filterMapper) {
    this.filterMapper = filterMapper;
  }

  /**
   * No marker segment here: the query text is the only path added after the host.
   */
  public final String keywordUrl(@NotNull Filters filters) {
    Uri.Builder builder = new Uri.Builder().scheme(HTTPS).authority(BuildConfig.SITE_URL);
    return GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(builder, filters.getQueryText())
        .build()
        .toString();
  }

  /**
   * Segment order is c, category slug, query text. For example, a category slug of cars and query
   * text bmw give the segments c, cars, bmw.
   */
  public final String keywordCategoryUrl(@NotNull Filters filters) {
    Uri.Builder builder = GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
        new Uri.Builder().scheme(HTTPS).authority(BuildConfig.SITE_URL), CATEGORY);
    Category category = filterMapper.getCategoryById(filters.getCategoryId());
    // A null Category gives a null slug, which is handed on to appendEncodedPathIfNotEmpty as is
    // rather than failing here.
    String categorySlug = category != null ? category.getSlug() : null;
    return GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
        GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(builder, categorySlug),
        filters.getQueryText())
        .build()
        .toString();
  }

  /**
   * Same as keywordCategoryUrl but with the sc marker. The slug still comes from
   * filters.getCategoryId(), the same field the category methods read.
   */
  public final String keywordSubCategoryUrl(@NotNull Filters filters) {
    Uri.Builder builder = GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
        new Uri.Builder().scheme(HTTPS).authority(BuildConfig.SITE_URL), SUBCATEGORY);
    Category category = filterMapper.getCategoryById(filters.getCategoryId());
    String categorySlug = category != null ? category.getSlug() : null;
    return GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
        GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(builder, categorySlug),
        filters.getQueryText())
        .build()
        .toString();
  }

  /**
   * Category page without query text: the segments are c and the category slug only.
   */
  public final String categoryUrl(@NotNull Filters filters) {
    Uri.Builder builder = GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
        new Uri.Builder().scheme(HTTPS).authority(BuildConfig.SITE_URL), CATEGORY);
    Category category = filterMapper.getCategoryById(filters.getCategoryId());
    String categorySlug = category != null ? category.getSlug() : null;
    return GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(builder, categorySlug)
        .build()
        .toString();
  }

  /**
   * Differs from categoryUrl only in the sc marker.
   */
  public final String subCategoryUrl(@NotNull Filters filters) {
    Uri.Builder builder = GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
        new Uri.Builder().scheme(HTTPS).authority(BuildConfig.SITE_URL), SUBCATEGORY);
    Category category = filterMapper.getCategoryById(filters.getCategoryId());
    String categorySlug = category != null ? category.getSlug() : null;
    return GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(builder, categorySlug)
        .build()
        .toString();
  }

  /**
   * Uses the slug directly with no FilterMapper lookup; the segments are sl then subAreaSlug.
   */
  public final String subAreaUrl(@NotNull String subAreaSlug) {
    Uri.Builder builder = new Uri.Builder().scheme(HTTPS).authority(BuildConfig.SITE_URL);
    return GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(
        GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(builder, SUBAREA), subAreaSlug)
        .build()
        .toString();
  }

  /**
   * The builder is finished up to the c marker before the category lookup. For example,
   * subAreaSlug tunis and category slug cars give the segments sl, tunis, c, cars.
   */
  public final String subAreaCategoryUrl(@NotNull Filters filters, @NotNull String subAreaSlug) {
    Uri.Builder builder = GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
        GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(
            GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
                new Uri.Builder().scheme(HTTPS).authority(BuildConfig.SITE_URL), SUBAREA),
            subAreaSlug),
        CATEGORY);
    Category category = filterMapper.getCategoryById(filters.getCategoryId());
    String categorySlug = category != null ? category.getSlug() : null;
    return GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(builder, categorySlug)
        .build()
        .toString();
  }

  /**
   * Same chain as subAreaCategoryUrl with sc in place of c.
   */
  public final String subAreaSubCategoryUrl(@NotNull Filters filters, @NotNull String subAreaSlug) {
    Uri.Builder builder = GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
        GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(
            GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
                new Uri.Builder().scheme(HTTPS).authority(BuildConfig.SITE_URL), SUBAREA),
            subAreaSlug),
        SUBCATEGORY);
    Category category = filterMapper.getCategoryById(filters.getCategoryId());
    String categorySlug = category != null ? category.getSlug() : null;
    return GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(builder, categorySlug)
        .build()
        .toString();
  }

  /**
   * Segments are sl, subAreaSlug, then the query text, with no category lookup.
   */
  public final String keywordSubAreaUrl(@NotNull Filters filters, @NotNull String subAreaSlug) {
    Uri.Builder builder = new Uri.Builder().scheme(HTTPS).authority(BuildConfig.SITE_URL);
    return GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
        GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(
            GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(builder, SUBAREA), subAreaSlug),
        filters.getQueryText())
        .build()
        .toString();
  }

  /**
   * Full chain: sl, subAreaSlug, c, category slug, query text, so the query text comes last.
   */
  public final String keywordSubAreaCategoryUrl(@NotNull Filters filters, @NotNull String subAreaSlug) {
    Uri.Builder builder = GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
        GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(
            GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
                new Uri.Builder().scheme(HTTPS).authority(BuildConfig.SITE_URL), SUBAREA),
            subAreaSlug),
        CATEGORY);
    Category category = filterMapper.getCategoryById(filters.getCategoryId());
    String categorySlug = category != null ? category.getSlug() : null;
    return GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
        GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(builder, categorySlug),
        filters.getQueryText())
        .build()
        .toString();
  }

  /**
   * Mirrors keywordSubAreaCategoryUrl with the sc marker.
   */
  public final String keywordSubAreaSubCategoryUrl(@NotNull Filters filters, @NotNull String subAreaSlug) {
    Uri.Builder builder = GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
        GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(
            GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
                new Uri.Builder().scheme(HTTPS).authority(BuildConfig.SITE_URL), SUBAREA),
            subAreaSlug),
        SUBCATEGORY);
    Category category = filterMapper.getCategoryById(filters.getCategoryId());
    String categorySlug = category != null ? category.getSlug() : null;
    return GetDiscoveryAppIndexingUrlKt.appendPathIfNotEmpty(
        GetDiscoveryAppIndexingUrlKt.appendEncodedPathIfNotEmpty(builder, categorySlug),
        filters.getQueryText())
        .build()
        .toString();
  }

  /**
   * Scheme and host only, with no path segments.
   */
  public final String homePageUrl() {
    return new Uri.Builder().scheme(HTTPS).authority(BuildConfig.SITE_URL).build().toString();
  }
}
