/*
 * Picks the indexing title or URL for a discovery listing by switching on its ListingType and
 * delegating to the matching method of GetDiscoveryAppIndexingTitle or GetDiscoveryAppIndexingUrl.
 * The two public methods mirror each other case for case, so a new listing type needs a branch in
 * both. Both collaborators are set once in the constructor and only read afterwards, and neither
 * method keeps state between calls.
 */
package com.oblera.android.rocket.appindexing.discovery;

import com.oblera.android.rocket.features.navigation.discovery.filters.Filters;

import org.jetbrains.annotations.NotNull;

public final class DiscoveryAppIndexingHelper {
  public final GetDiscoveryAppIndexingTitle getDiscoveryAppIndexingTitle;
  public final GetDiscoveryAppIndexingUrl getDiscoveryAppIndexingUrl;

  public DiscoveryAppIndexingHelper(@NotNull GetDiscoveryAppIndexingTitle getDiscoveryAppIndexingTitle,
      @NotNull GetDiscoveryAppIndexingUrl getDiscoveryAppIndexingUrl) {
    this.getDiscoveryAppIndexingTitle = getDiscoveryAppIndexingTitle;
    this.getDiscoveryAppIndexingUrl = getDiscoveryAppIndexingUrl;
  }

  /**
   * Filters and subAreaSlug are passed on unchanged. SUBAREA uses only the slug, CATEGORY and
   * SUBCATEGORY use only the filters, and the KEYWORD_ and other SUBAREA_ cases use both. A null
   * listingType throws NullPointerException at the switch.
   */
  public final String getTitleFromFilters$app_tayaraRelease(final Filters filters, @NotNull final String subAreaSlug,
      @NotNull final ListingType listingType) {
    // Stays empty when listingType matches none of the cases, since the switch has no default.
    String currentTitle = "";
    switch (listingType) {
      case CATEGORY:
        currentTitle = getDiscoveryAppIndexingTitle.categoryTitle(filters);
        break;
      case SUBCATEGORY:
        currentTitle = getDiscoveryAppIndexingTitle.categorySubcategoryTitle(filters);
        break;
      case KEYWORD_SUBAREA:
        currentTitle = getDiscoveryAppIndexingTitle.keywordSubAreaTitle(filters, subAreaSlug);
        break;
      case KEYWORD_SUBAREA_CATEGORY:
        currentTitle = getDiscoveryAppIndexingTitle.keywordSubAreaCategoryTitle(filters, subAreaSlug);
        break;
      case KEYWORD_SUBAREA_SUBCATEGORY:
        currentTitle =
            getDiscoveryAppIndexingTitle.keywordSubAreaSubCategoryTitle(filters, subAreaSlug);
        break;
      case SUBAREA:
        currentTitle = getDiscoveryAppIndexingTitle.subAreaTitle(subAreaSlug);
        break;
      case SUBAREA_CATEGORY:
        currentTitle = getDiscoveryAppIndexingTitle.subAreaCategoryTitle(filters, subAreaSlug);
        break;
      case SUBAREA_SUBCATEGORY:
        // The last case has no break, so one must be added here if another case follows.
        currentTitle = getDiscoveryAppIndexingTitle.subAreaSubCategoryTitle(filters, subAreaSlug);
    }
    return currentTitle;
  }

  /**
   * Uses the same case-to-method mapping as the title lookup. For example,
   * KEYWORD_SUBAREA_CATEGORY calls keywordSubAreaCategoryUrl(filters, subAreaSlug), and any
   * unmatched type yields the empty string from the initialiser.
   */
  public final String urlFromFilters$app_tayaraRelease(final Filters filters, @NotNull final String subAreaSlug,
      @NotNull final ListingType listingType) {
    String currentUrl = "";
    switch (listingType) {
      case CATEGORY:
        currentUrl = getDiscoveryAppIndexingUrl.categoryUrl(filters);
        break;
      case SUBCATEGORY:
        currentUrl = getDiscoveryAppIndexingUrl.subCategoryUrl(filters);
        break;
      case KEYWORD_SUBAREA:
        currentUrl = getDiscoveryAppIndexingUrl.keywordSubAreaUrl(filters, subAreaSlug);
        break;
      case KEYWORD_SUBAREA_CATEGORY:
        currentUrl = getDiscoveryAppIndexingUrl.keywordSubAreaCategoryUrl(filters, subAreaSlug);
        break;
      case KEYWORD_SUBAREA_SUBCATEGORY:
        currentUrl = getDiscoveryAppIndexingUrl.keywordSubAreaSubCategoryUrl(filters, subAreaSlug);
        break;
      case SUBAREA:
        currentUrl = getDiscoveryAppIndexingUrl.subAreaUrl(subAreaSlug);
        break;
      case SUBAREA_CATEGORY:
        currentUrl = getDiscoveryAppIndexingUrl.subAreaCategoryUrl(filters, subAreaSlug);
        break;
      case SUBAREA_SUBCATEGORY:
        currentUrl = getDiscoveryAppIndexingUrl.subAreaSubCategoryUrl(filters, subAreaSlug);
    }

    return currentUrl;
  }
}
