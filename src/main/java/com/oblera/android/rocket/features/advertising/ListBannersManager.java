package com.oblera.android.rocket.features.advertising;

import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.utils.StringUtils;

public class ListBannersManager {
  public static final String APPNEXUS_BANNER_TYPE_CODE = "result";

  private static final String APPNEXUS_BANNER_TYPE_NAME_INLIST_ONE = "inlist-one";
  private static final String APPNEXUS_BANNER_TYPE_NAME_INLIST_TWO = "inlist-two";
  private static final String APPNEXUS_BANNER_TYPE_NAME_INLIST_THREE = "inlist-three";

  private static final int BANNER_NUMBER_ONE = 1;
  private static final int BANNER_NUMBER_TWO = 2;
  private static final int BANNER_NUMBER_THREE = 3;

  private static final int ADS_MINIMUM_FOR_AFS_BANNER_AFTER_FIRST_PAGE = 10;

  /**
   * The number of ads and the actual place of the banners position are taken into account to adjust the page length
   * @param numberOfAds the number of ads fetched in the response
   * @param params to take into account the active banners
   * @return the adjusted page length
   */
  public static int adjustPageLengthWithDisplayBanners(int numberOfAds, InListDisplayBannersParams params) {
    // Each banner counts only if the one before it counted, and each is checked against the length
    // grown so far. With 5 ads, banner one at 2 gives 6 and banner two at 6 still fits (6 <= 6),
    // giving 7.
    if (isBannerEnabled(params.isBannerOneActive(), params.getBannerOnePosition(), numberOfAds)) {
      ++numberOfAds;
      if (isBannerEnabled(params.isBannerTwoActive(), params.getBannerTwoPosition(), numberOfAds)) {
        ++numberOfAds;
        if (isBannerEnabled(params.isBannerThreeActive(), params.getBannerThreePosition(), numberOfAds)) {
          ++numberOfAds;
        }
      }
    }
    return numberOfAds;
  }

  /**
   * @param index the index number in Android's adapter
   * @param adPageLength the length of the search ads page
   * @param params to take into account the active banners
   * @return the number of the banner (1, 2 or 3)
   */
  public static int getBannerNumber(int index, int adPageLength, InListDisplayBannersParams params) {
    int number;
    // Banner two is tested before three and anything unmatched falls back to banner one, so an
    // index that matches no position still reports 1.
    if (isAtPosition(params.getBannerTwoPosition(), index, adPageLength)) {
      number = BANNER_NUMBER_TWO;
    } else if (isAtPosition(params.getBannerThreePosition(), index, adPageLength)) {
      number = BANNER_NUMBER_THREE;
    } else {
      number = BANNER_NUMBER_ONE;
    }
    return number;
  }

  private static boolean isAtPosition(int bannerPosition, int index, int adPageLength) {
    // The zero check keeps the modulo from throwing on an empty page. The modulo repeats the same
    // position on every page.
    return adPageLength > 0 && index % adPageLength == bannerPosition;
  }

  public static String setBannerTypeName(int bannerNumber) {
    String bannerTypeName;
    switch (bannerNumber) {
      case BANNER_NUMBER_ONE:
      // Unknown numbers share banner one's type name, while unknown sizes below give an empty
      // string.
      default:
        bannerTypeName = APPNEXUS_BANNER_TYPE_NAME_INLIST_ONE;
        break;
      case BANNER_NUMBER_TWO:
        bannerTypeName = APPNEXUS_BANNER_TYPE_NAME_INLIST_TWO;
        break;
      case BANNER_NUMBER_THREE:
        bannerTypeName = APPNEXUS_BANNER_TYPE_NAME_INLIST_THREE;
    }
    return bannerTypeName;
  }

  public static String setBannerSizes(int bannerNumber) {
    String bannerSizes;
    switch (bannerNumber) {
      case BANNER_NUMBER_ONE:
        bannerSizes = Constants.advertisingListingInListOneSizesPhone;
        break;
      case BANNER_NUMBER_TWO:
        bannerSizes = Constants.advertisingListingInListTwoSizesPhone;
        break;
      case BANNER_NUMBER_THREE:
        bannerSizes = Constants.advertisingListingInListThreeSizesPhone;
        break;
      default:
        bannerSizes = "";
    }
    return bannerSizes;
  }

  public static int setBannerPosition(boolean enabled, int position, int adPageLength, int numberOfActiveAdsBelow) {
    int adjustedPosition = -1;
    // Integer division: a page length of 7 allows positions up to 3. A disabled or too-deep banner
    // gets -1, which isBannerEnabled rejects.
    if (enabled && position <= adPageLength / 2) {
      // Position 3 with one active banner before it gives 2 * 3 + 1 = 7.
      adjustedPosition = 2 * position + numberOfActiveAdsBelow;
    }
    return adjustedPosition;
  }

  /**
   * The banners positions are set for each page of ads loaded
   * @param numberOfAdsLoaded is the length of the page of ads fetched in the response
   * @return params that contain the active banners and their position
   */
  public static InListDisplayBannersParams setDisplayBannersPositionsInList(int numberOfAdsLoaded) {
    InListDisplayBannersParams params = new InListDisplayBannersParams();

    params.setBannerOneActive(Constants.advertisingAppNexusInListOneEnabled);
    params.setBannerTwoActive(Constants.advertisingAppNexusInListTwoEnabled);
    params.setBannerThreeActive(Constants.advertisingAppNexusInListThreeEnabled);

    // A short last page limits the half-page check below to the ads actually loaded.
    int adPageLength = adjustPageLengthWithNumberOfAdsLoaded(
        Constants.AD_SEARCH_RESULTS_PAGE_LENGTH, numberOfAdsLoaded);

    // Each later banner is shifted by the number of earlier banners that got a position (>= 0).
    // Banner three is last, so its count is not kept.
    int bannerOneActive = 0;
    int bannerOnePosition = setBannerPosition(Constants.advertisingAppNexusInListOneEnabled,
        Constants.advertisingAppNexusInListOnePosition, adPageLength, bannerOneActive);
    if (bannerOnePosition >= 0) {
      ++bannerOneActive;
    }
    int bannerTwoActive = bannerOneActive;
    int bannerTwoPosition = setBannerPosition(Constants.advertisingAppNexusInListTwoEnabled,
        Constants.advertisingAppNexusInListTwoPosition, adPageLength, bannerTwoActive);
    if (bannerTwoPosition >= 0) {
      ++bannerTwoActive;
    }
    int bannerThreeActive = bannerTwoActive;
    int bannerThreePosition = setBannerPosition(Constants.advertisingAppNexusInListThreeEnabled,
        Constants.advertisingAppNexusInListThreePosition, adPageLength, bannerThreeActive);

    params.setBannerOnePosition(bannerOnePosition);
    params.setBannerTwoPosition(bannerTwoPosition);
    params.setBannerThreePosition(bannerThreePosition);

    return params;
  }

  public static boolean isQueryValid(String query) {
    return !StringUtils.isNullOrEmpty(query);
  }

  /**
   * To display the AFS banner between the search ads, the page length is incremented
   * @param pageLength the page length set in the app constants
   * @return the incremented page length
   */
  public static int adjustPageLengthWithAFSBanner(int pageLength) {
    return ++pageLength;
  }

  public static int adjustPageLengthWithNumberOfAdsLoaded(int pageLength, int numberOfAdsLoaded) {
    // Takes the smaller of the two, so a page never claims more slots than ads received.
    return numberOfAdsLoaded < pageLength ? numberOfAdsLoaded : pageLength;
  }

  private static boolean isBannerEnabled(boolean enabled, int position, int adPageLength) {
    // Position may equal the length, which places the banner after the last ad.
    return enabled && position >= 0 && position <= adPageLength;
  }

  public static boolean isFirstPage(int page) {
    return page == 1;
  }

  /**
   * We don't show AFS banner before the 10th ad.
   * @param page the current page
   * @param numberOfAdsLoaded the number of ads loaded
   * @return true if the page is not the first one and enough ads are loaded to show the AFS banner, false otherwise
   */
  public static boolean isOtherPageAndMustShowAFS(int page, int numberOfAdsLoaded) {
    // Pages start at 1, so the first page never gets the banner here, and fewer than 10 loaded ads
    // also give false.
    return page > 1 && numberOfAdsLoaded >= ADS_MINIMUM_FOR_AFS_BANNER_AFTER_FIRST_PAGE;
  }
}
