/*
 * Builds the flat list of profile rows from the current values of four LiveData holders. Each
 * value is read with getValue, so the result reflects only what is set at the moment of the call.
 */
package com.oblera.android.rocket.features.navigation.profile;

import androidx.lifecycle.MutableLiveData;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ProfileItemMerger {

  public static final ProfileItemMerger INSTANCE = new ProfileItemMerger();

  private ProfileItemMerger() {
  }

  public final List<ProfileItem> combineLatestData(MutableLiveData<ProfileItem.ProgressContentItem> progressContentItem,
      MutableLiveData<ProfileItem.AddAdContentItem> addAdContentItem,
      MutableLiveData<List<ProfileItem.AdContentItem>> adContentItemList,
      MutableLiveData<ProfileItem.TopBannerContentItem> topBannerItemMap) {

    // listOfNotNull drops a banner or add item whose LiveData holds null, so the missing row
    // simply disappears and later rows move up.
    List<ProfileItem> profileItems = CollectionsKt.listOfNotNull(new ProfileItem[] {
        topBannerItemMap.getValue(),
        addAdContentItem.getValue()
    });
    // Example: with no banner, an add item, two ads and a progress item, the result is add item,
    // ad 1, ad 2, progress.
    List<ProfileItem.AdContentItem> adContentItems = adContentItemList.getValue();

    // Top banner and add button first, then the ads, then the progress item
    profileItems = CollectionsKt.plus((Collection) profileItems,
        adContentItems == null
            ? (Iterable) EmptyList.INSTANCE
            : (Iterable) adContentItems);

    // Each plus builds a new list, so the ad list held in LiveData is copied into the result
    // rather than returned itself.
    profileItems = CollectionsKt.plus((Collection) profileItems, (Iterable) CollectionsKt.listOfNotNull(progressContentItem.getValue()));

    return profileItems;
  }
}
