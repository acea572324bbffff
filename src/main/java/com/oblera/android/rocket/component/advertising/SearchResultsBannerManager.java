package com.oblera.android.rocket.component.advertising;

import kotlin.Pair;

/**
 * Contains logic to decide where to insert the banners in the search results list.
 *
 * Use setBannersPositionsInList to get the positions; a position of -1 means the banner is not added.
 */
public final class SearchResultsBannerManager {

    public static final int ADS_MINIMUM_FOR_AFS_BANNER_AFTER_FIRST_PAGE = 10;

    /**
     * Stateless singleton; every result depends only on the arguments passed in.
     */
    public static final SearchResultsBannerManager INSTANCE = new SearchResultsBannerManager();

    private SearchResultsBannerManager() { }

    /**
     * @param queryValue from which the search is being performed
     *
     * Checks if the query is neither null nor empty.
     */
    public boolean isQueryValid(String queryValue) {
        return queryValue != null && !queryValue.isEmpty();
    }

    /**
     * @param currentPage the page the user  is at.
     *
     * Check if this is first page or not, no matter the size of the list.
     */
    public boolean isFirstPage(int currentPage) {
        return currentPage == 1;
    }

    /**
     * @param currentPage the page the user  is at.
     * @param actualList  the actual size of the entire list of ads retrieved by the query.
     *
     * Determines if the afs banner must be shown: the page is > 1 and the list has at least
     * ADS_MINIMUM_FOR_AFS_BANNER_AFTER_FIRST_PAGE ads.
     */
    public boolean isOtherPageAndMustShowAFS(int currentPage, int actualList) {
        // Page 1 never qualifies, whatever the list size. For example, page 2 with 10 ads gives
        // true and page 2 with 9 gives false.
        return currentPage > 1 && actualList >= ADS_MINIMUM_FOR_AFS_BANNER_AFTER_FIRST_PAGE;
    }


    /**
     * Builds the positions for the native banner and the three in-list banners. Each pair keeps
     * its input flag alongside the computed position, which is -1 when the banner is not placed.
     * Any null pair throws IllegalArgumentException before anything is computed.
     */
    public SearchResultsPositionsInList setBannersPositionsInList(int currentPage,
                                                                  Pair<Boolean, Integer> nativeBanner,
                                                                  Pair<Boolean, Integer> inListBannerOne,
                                                                  Pair<Boolean, Integer> inListBannerTwo,
                                                                  Pair<Boolean, Integer> inListBannerThree) {
        if(nativeBanner == null) {
            throw new IllegalArgumentException("nativeBanner cannot be null");
        }
        if(inListBannerOne == null) {
            throw new IllegalArgumentException("inListBannerOne cannot be null");
        }
        if(inListBannerTwo == null) {
            throw new IllegalArgumentException("inListBannerTwo cannot be null");
        }
        if(inListBannerThree == null) {
            throw new IllegalArgumentException("inListBannerThree cannot be null");
        }

        // One more position when the native banner is shown
        if (nativeBanner.getFirst()){
            // The bumped value becomes the size bound for all four banners, not just the native
            // one. For example, page 3 with the native banner shown gives 4, so in-list slots up
            // to 2 qualify.
            currentPage = currentPage + 1;
        }


        int nativeInList = setNativeBannerPosition(nativeBanner.getFirst(),
                                                   nativeBanner.getSecond(), currentPage);

        int bannerOneInList = retrieveInListBannerPosition(inListBannerOne.getFirst(),
                                                         inListBannerOne.getSecond(), currentPage);

        int bannerTwoInList = retrieveInListBannerPosition(inListBannerTwo.getFirst(),
                                                         inListBannerTwo.getSecond(), currentPage);

        int bannerThreeInList = retrieveInListBannerPosition(inListBannerThree.getFirst(),
                                                           inListBannerThree.getSecond(), currentPage);

        Pair<Boolean, Integer> nativeBannerInfo = new Pair<>(nativeBanner.getFirst(), nativeInList);
        Pair<Boolean, Integer> inListBannerOneInfo = new Pair<>(inListBannerOne.getFirst(), bannerOneInList);
        Pair<Boolean, Integer> inListBannerTwoInfo = new Pair<>(inListBannerTwo.getFirst(),bannerTwoInList);
        Pair<Boolean, Integer> inListBannerThreeInfo = new Pair<>(inListBannerThree.getFirst(), bannerThreeInList);

        return new SearchResultsPositionsInList(nativeBannerInfo, inListBannerOneInfo, inListBannerTwoInfo, inListBannerThreeInfo);
    }
    /**
     * @param mustShowInList whether the banner must be shown in the list
     * @param bannerSlot slot of the banner
     * @param size of the list where the banner should show
     *
     * Returns twice the slot when the banner must be shown and the slot is within half the size, -1 otherwise.
     */
    private int retrieveInListBannerPosition(boolean mustShowInList, int bannerSlot, int size) {
        // Integer division: a size of 5 allows slots up to 2, and slot 2 lands at position 4.
        if (mustShowInList && bannerSlot <= size / 2) {
            return bannerSlot * 2;
        } else {
            return -1;
        }
    }


    /**
     * Turns a 1-based slot into a 0-based index: slot 1 gives 0. A slot above size gives -1.
     */
    private int setNativeBannerPosition(boolean nativeAdsInFirstPageAndListSize, int bannerSlot, int size) {
        if (nativeAdsInFirstPageAndListSize && bannerSlot <= size) {
            return bannerSlot - 1;
        } else {
            return -1;
        }
    }
}
