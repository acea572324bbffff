/*
 * Builds the flat item list for the discovery screen from a snapshot of LiveData values. The list
 * has a header (popular categories, info header, top banner, gallery), then ad items into which
 * native ads, in-list banners and search banners are inserted in that order, then a footer
 * (progress and empty items). Unset header and footer values are left out. Only getValue is read
 * and nothing is observed, so combineLatestData must be called again whenever any source changes.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import com.oblera.android.rocket.features.navigation.discovery.holders.DiscoveryItem;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class DiscoveryItemMerger {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final DiscoveryItemMerger INSTANCE = new DiscoveryItemMerger();

    public final List<DiscoveryItem> combineLatestData(
            MutableLiveData<DiscoveryItem.PopularCategoriesHeaderItem> popularCategoriesHeaderItem,
            MutableLiveData<DiscoveryItem.DiscoveryInfoHeaderItem> discoveryInfoHeaderHeaderItem,
            MutableLiveData<DiscoveryItem.ProgressContentItem> progressContentItem,
            MutableLiveData<DiscoveryItem.GalleryItem> galleryAdItem,
            MutableLiveData<List<DiscoveryItem.AdContentItem>> adContentItemList,
            MutableLiveData<DiscoveryItem.EmptyContentItem> emptyContentItem,
            MutableLiveData<DiscoveryItem.TopBannerContentItem> topBannerItemMap,
            MutableLiveData<Map<Integer, DiscoveryItem.NativeAdContentItem>> nativeAdItemMap,
            MutableLiveData<Map<Integer, DiscoveryItem.InListBannerContentItem>> inListBannerItemMap,
            MutableLiveData<Map<Integer, DiscoveryItem.SearchBannerContentItem>> searchBannerItemMap) {
        // listOfNotNull drops unset values but keeps this fixed header order.
        List<DiscoveryItem> listHeader = CollectionsKt.listOfNotNull(new DiscoveryItem[]{
                popularCategoriesHeaderItem.getValue(),
                discoveryInfoHeaderHeaderItem.getValue(),
                topBannerItemMap.getValue(),
                galleryAdItem.getValue()});
        List<DiscoveryItem.AdContentItem> list = adContentItemList.getValue();
        List<DiscoveryItem> listContent = EmptyList.INSTANCE;
        // With no ad list the content section is empty, and no banners appear even if their maps
        // hold entries.
        if (list != null) {
            // Merge order matters: in-list banner keys are applied to the list that already
            // contains native ads, and search keys to the list after that. Example: ads [A,B,C]
            // with native {1:N} gives [A,N,B,C]; in-list {2:I} then gives [A,N,I,B,C].
            List<DiscoveryItem> mergedNativeAdsList = mergeBanners(list, nativeAdItemMap);
            if (mergedNativeAdsList != null) {
                List<DiscoveryItem> mergedInListBannerAdsList = mergeBanners(mergedNativeAdsList, inListBannerItemMap);
                if (mergedInListBannerAdsList != null) {
                    listContent = mergeBanners(mergedInListBannerAdsList, searchBannerItemMap);
                }
            }
        }
        List<DiscoveryItem> listFooter = CollectionsKt.listOfNotNull(new DiscoveryItem[]{
                progressContentItem.getValue(),
                emptyContentItem.getValue()});
        // Concatenates header, content and footer into a new list.
        return CollectionsKt.plus(
                (Collection<? extends DiscoveryItem>) CollectionsKt.plus(
                        (Collection<? extends DiscoveryItem>) listHeader, (Iterable<? extends DiscoveryItem>) listContent),
                (Iterable<? extends DiscoveryItem>) listFooter);
    }

    // Inserts each banner of the map in front of the list item at the index given by its key.
    private  <T extends DiscoveryItem> List<DiscoveryItem> mergeBanners(List<? extends DiscoveryItem> list, MutableLiveData<Map<Integer, T>> bannerItemMap) {
        // An empty list or an absent or empty map returns the list unchanged, so banners cannot be
        // placed into an empty ad list.
        if (list != null && !list.isEmpty() && bannerItemMap.getValue() != null && !bannerItemMap.getValue().isEmpty()) {
            int prevIndex = 0;
            Collection<DiscoveryItem> mergedList = EmptyList.INSTANCE;
            // Entries are applied in the map's iteration order, and each key indexes the input
            // list. A key below an earlier applied key, or above the list size, is skipped; a key
            // equal to the size appends at the end.
            for (Map.Entry<Integer, T> bannerEntry : bannerItemMap.getValue().entrySet()) {
                if (prevIndex <= bannerEntry.getKey() && bannerEntry.getKey() <= list.size()) {
                    // Takes the items between the previous insertion point and this key, so they
                    // come before the banner.
                    List<? extends DiscoveryItem> subList = list.subList(prevIndex, bannerEntry.getKey());
                    List<DiscoveryItem> mergedWithSubList = CollectionsKt.plus(mergedList, subList);
                    T bannerObject = bannerEntry.getValue();
                    ArrayList<DiscoveryItem> mergedWithBanner = new ArrayList<>(mergedWithSubList.size() + 1);
                    mergedWithBanner.addAll(mergedWithSubList);
                    mergedWithBanner.add(bannerObject);
                    // This moves prevIndex to the key. A repeated key then gives an empty sublist,
                    // placing the second banner right after the first.
                    prevIndex += subList.size();
                    mergedList = mergedWithBanner;
                }
            }
            // Appends the remaining items. Example: [A,B,C] with {0:X, 2:Y}: key 0 gives [X]; key
            // 2 adds A and B, giving [X,A,B,Y] with prevIndex at 2; the tail [C] gives
            // [X,A,B,Y,C].
            return CollectionsKt.plus(mergedList, list.subList(prevIndex, list.size()));
        }
        return (List<DiscoveryItem>) list;
    }
}
