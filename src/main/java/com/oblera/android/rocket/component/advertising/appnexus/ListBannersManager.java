/*
 * Static helpers that place in-list ad banners in a paged result list and pick the settings for
 * each. setAppNexusBannersPositionsInList turns configured slots into list positions for one
 * native banner and up to three display banners, with -1 meaning no banner.
 * adjustPageLengthWithDisplayBanners grows a page length for each display banner that fits. No
 * state is kept, so every result depends only on the arguments.
 */
package com.oblera.android.rocket.component.advertising.appnexus;

public class ListBannersManager {

    public static final String APPNEXUS_BANNER_TYPE_CODE = "result";

    private static final String APPNEXUS_BANNER_TYPE_NAME_INLIST_ONE = "inlist-one";
    private static final String APPNEXUS_BANNER_TYPE_NAME_INLIST_TWO = "inlist-two";
    private static final String APPNEXUS_BANNER_TYPE_NAME_INLIST_THREE = "inlist-three";
    private static final String APPNEXUS_BANNER_TYPE_NAME_NATIVE = "native-one";
    /**
     * Pages after the first get an AFS banner only when at least this many ads were loaded.
     */
    private static final int ADS_MINIMUM_FOR_AFS_BANNER_AFTER_FIRST_PAGE = 10;
    private static final int BANNER_NUMBER_ONE = 1;
    private static final int BANNER_NUMBER_TWO = 2;
    private static final int BANNER_NUMBER_THREE = 3;

    /**
     * Each banner is checked only if the one before it was shown, and each shown banner adds one
     * to the length before the next check. Example: length 10 with active positions 4, 9 and 13
     * gives 11, then 12, and 13 is past 12, so 12 is returned.
     */
    public static int adjustPageLengthWithDisplayBanners(int pageLength, InListAppNexusBannersParams
            bannersPositionsInList) {
        boolean showDisplayBannerOne = isBannerEnabled(
                bannersPositionsInList.isDisplayBannerOneActive(),
                bannersPositionsInList.getDisplayBannerOnePosition(), pageLength);
        if (showDisplayBannerOne) {
            pageLength++;
            boolean showDisplayBannerTwo = isBannerEnabled(
                    bannersPositionsInList.isDisplayBannerTwoActive(),
                    bannersPositionsInList.getDisplayBannerTwoPosition(), pageLength);
            if (showDisplayBannerTwo) {
                pageLength++;
                boolean showDisplayBannerThree = isBannerEnabled(
                        bannersPositionsInList.isDisplayBannerThreeActive(),
                        bannersPositionsInList.getDisplayBannerThreePosition(),
                        pageLength);
                if (showDisplayBannerThree) pageLength++;
            }
        }
        return pageLength;
    }

    /**
     * Takes adsCount modulo pageSize and tests banner two before banner three; any other result,
     * banner one's position included, yields 1. Example: pageSize 12 and adsCount 29 give 5, so 2
     * is returned if banner two sits at 5.
     */
    public static int getBannerNumber(int adsCount, int pageSize,
                                       InListAppNexusBannersParams inListAppNexusBannersParams) {
        int displayBanner = BANNER_NUMBER_ONE;
        if (isAtPosition(inListAppNexusBannersParams.getDisplayBannerTwoPosition(),
                adsCount, pageSize)) displayBanner = BANNER_NUMBER_TWO;
        else if (isAtPosition(inListAppNexusBannersParams.getDisplayBannerThreePosition(),
                adsCount, pageSize)) displayBanner = BANNER_NUMBER_THREE;
        return displayBanner;
    }

    private static boolean isAtPosition(int position, int adsCount, int pageSize) {
        // The pageSize check prevents a modulo by zero, which would throw ArithmeticException, so
        // zero or negative sizes never match.
        return pageSize > 0 && adsCount % pageSize == position;
    }

    public static boolean isQueryValid(String query) {
        // Null and empty queries fail, but a whitespace-only query passes.
        return query != null && !query.isEmpty();
    }

    public static InListAppNexusBannersParams setAppNexusBannersPositionsInList(int adsCount, int
            pageSize, boolean isNativeAdvertisingActive, boolean isDisplayBannerOneActive, boolean
                                                                        isDisplayBannerTwoActive,
                                                                boolean isDisplayBannerThreeActive,
                                                                int excellIdNativePosition, int
                                                                        excellIdDisplayBannerOnePosition,
                                                                int excellIdDisplayBannerTwoPosition,
                                                                int excellIdDisplayBannerThreePosition) {

        // The page size is first cut to the number of ads loaded, so slots are judged against the
        // items actually shown.
        int modifiedPageSize = adjustPageLengthWithNumberOfAdsLoaded(pageSize, adsCount,
                isNativeAdvertisingActive);
        int nativePosition = setNativeBannerPosition(isNativeAdvertisingActive,
                excellIdNativePosition,  modifiedPageSize);
        // Counts display banners already placed, pushing each later one a place further. Example:
        // size 15 and slots 2, 4, 6 give 4, 9, 14, each slot being at most 15 / 2 = 7.
        int totalOfBanners = 0;
        int displayBannerOnePosition = setDisplayBannerPosition(isDisplayBannerOneActive,
                excellIdDisplayBannerOnePosition,modifiedPageSize,
                totalOfBanners);
        if(displayBannerOnePosition >= 0) totalOfBanners++;
        int displayBannerTwoPosition = setDisplayBannerPosition(isDisplayBannerTwoActive,
                excellIdDisplayBannerTwoPosition, modifiedPageSize,
                totalOfBanners);
        if(displayBannerTwoPosition >= 0) totalOfBanners++;
        int displayBannerThreePosition = setDisplayBannerPosition(isDisplayBannerThreeActive,
                excellIdDisplayBannerThreePosition, modifiedPageSize,
                totalOfBanners);
        return new InListAppNexusBannersParams(isDisplayBannerOneActive, isDisplayBannerTwoActive,
                isDisplayBannerThreeActive, isNativeAdvertisingActive, displayBannerOnePosition,
                displayBannerTwoPosition, displayBannerThreePosition, nativePosition);
    }

    public static int setDisplayBannerPosition(boolean isDisplayBannerActive, int excellIdPosition, int pageSize, int
            totalOfBanners) {
        // Inactive banners, and slots above half the page size by integer division, get -1.
        // Example: slot 3, page size 9 and one earlier banner gives 3 <= 4, so 3 * 2 + 1 = 7.
        if (isDisplayBannerActive && excellIdPosition <= pageSize / 2)
            return excellIdPosition * 2 + totalOfBanners;
        else
            return -1;
    }

    public static int adjustPageLengthWithAFSBanner(int pageLength) {
        return pageLength + 1;
    }

    /**
     * Returns the ads count while it is below the limit, else pageLength. Example: pageLength 20
     * with 19 ads gives 20 for native, since 19 < 19 fails, but 19 otherwise.
     */
    public static int adjustPageLengthWithNumberOfAdsLoaded(int pageLength, int numberOfAdsLoaded,
                                                             boolean isNativeAdvertising) {
        if (isNativeAdvertising) {
            return (numberOfAdsLoaded < pageLength - 1) ? numberOfAdsLoaded : pageLength;
        } else {
            return (numberOfAdsLoaded < pageLength) ? numberOfAdsLoaded : pageLength;
        }
    }

    static private boolean isBannerEnabled(boolean isDisplayBannerActive, int
            displayBannerPosition, int pageLength) {
        // The upper bound is inclusive, so a banner may sit right after the last item, and a -1
        // position fails the non-negative check.
        return isDisplayBannerActive && displayBannerPosition >= 0 && displayBannerPosition <=
                pageLength;
    }

    public static boolean isFirstPage(int pageNumber) {
        return pageNumber == 1;
    }

    public static boolean isOtherPageAndMustShowAFS(int pageNumber, int numberOfAdsLoaded) {
        // Example: page 2 with 10 ads gives true, and page 1 gives false whatever the count.
        return pageNumber > 1 && numberOfAdsLoaded >= ADS_MINIMUM_FOR_AFS_BANNER_AFTER_FIRST_PAGE;
    }

    public static String setBannerSizes(int appNexusBannerNumber, boolean shouldHideBanner, String
            bannerOneSizes, String bannerTwoSizes, String bannerThreeSizes) {

        // A hidden banner gets null, unlike the empty string returned for an unknown banner
        // number.
        if (shouldHideBanner) {
            return null;
        } else {
            switch (appNexusBannerNumber) {
                case BANNER_NUMBER_ONE: {
                    return bannerOneSizes;
                }
                case BANNER_NUMBER_TWO: {
                    return bannerTwoSizes;
                }
                case BANNER_NUMBER_THREE: {
                    return bannerThreeSizes;
                }
                default: {
                    return "";
                }
            }
        }
    }

    public static String setBannerTypeName(int AppNexusBannerNumber, boolean isNativeBannerActive) {
        String appNexusBannerName;
        // The native flag overrides the number; otherwise any number but 2 or 3 gets the first
        // in-list name.
        if (isNativeBannerActive) appNexusBannerName = APPNEXUS_BANNER_TYPE_NAME_NATIVE;
        else {
            switch (AppNexusBannerNumber) {
                case BANNER_NUMBER_TWO:
                    appNexusBannerName = APPNEXUS_BANNER_TYPE_NAME_INLIST_TWO;
                    break;
                case BANNER_NUMBER_THREE:
                    appNexusBannerName = APPNEXUS_BANNER_TYPE_NAME_INLIST_THREE;
                    break;
                default:
                    appNexusBannerName = APPNEXUS_BANNER_TYPE_NAME_INLIST_ONE;
                    break;
            }
        }
        return appNexusBannerName;
    }

    public static int setNativeBannerPosition(boolean isNativeBannerActive,
                                               int excellIdNativeBannerPosition, int pageSize) {
        int nativeBannerPosition = -1;
        // Turns the one-based slot into a zero-based index, so slot 1 becomes 0; slot 0, a slot
        // past the page size or an inactive banner gives -1.
        if (isNativeBannerActive && excellIdNativeBannerPosition <= pageSize)
            nativeBannerPosition = excellIdNativeBannerPosition - 1;
        return nativeBannerPosition;
    }
}
