package com.oblera.android.rocket.features.navigation.profile;

import g.p.q_2;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import o.r.f_2;

public final class ProfileItemMerger {

  /**
   * Stateless, so one shared instance is enough.
   */
  public static final ProfileItemMerger INSTANCE = new ProfileItemMerger();

  private ProfileItemMerger() {
  }

  /**
   * Reads the current value of each source and builds a fresh list on every call.
   */
  public final List<ProfileItem> combineLatestData(q_2<ProfileItem.ProgressContentItem> progressContentItem,
      q_2<ProfileItem.AddAdContentItem> addAdContentItem,
      q_2<List<ProfileItem.AdContentItem>> adContentItemList,
      q_2<ProfileItem.TopBannerContentItem> topBannerItemMap) {

    List<ProfileItem> profileItems = f_2.c(new ProfileItem[] {
        topBannerItemMap.getValue(),
        addAdContentItem.getValue()
    });
    // The ad list may have no value yet. It is treated as empty, so the banner, add button and
    // progress item are still returned.
    List<ProfileItem.AdContentItem> adContentItems = adContentItemList.getValue();

    // Top banner and add button first, then the ads, then the progress item
    profileItems = f_2.a((Collection) profileItems,
        adContentItems == null
            ? (Iterable) EmptyList.INSTANCE
            : (Iterable) adContentItems);

    profileItems = f_2.a((Collection) profileItems, (Iterable) f_2.a(progressContentItem.getValue()));

    return profileItems;
  }
}
