/*
 * Feeds the shop screen's two-page pager. Position 0 creates the shop ads fragment and every other
 * position creates the shop info fragment, and each page title is read from the given list by
 * position.
 */
package com.oblera.android.rocket.features.shop;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ShopPagerFragmentAdapter extends FragmentPagerAdapter {
  /**
   * Fixed page count, so pageTitles needs at least two entries; otherwise getPageTitle throws for
   * position 1.
   */
  public static final int SHOP_PAGER_SIZE = 2;
  public final String shopId;
  public final String shopName;
  public final String userId;
  public final List<String> pageTitles;

  public ShopPagerFragmentAdapter(String shopId, String shopName, String userId,
    List<String> pageTitles, FragmentManager fm) {
    super(fm);
    this.shopId = shopId;
    this.shopName = shopName;
    this.userId = userId;
    this.pageTitles = pageTitles;
  }

  @Override public Fragment getItem(int position) {
    // First page lists the shop's ads, the other one shows the shop's info
    return position == 0 ? ShopAdsFragment.Companion.newInstance(shopId, shopName, userId)
      : ShopInfoFragment.newInstance(shopId);
  }

  @Override public CharSequence getPageTitle(int position) {
    return pageTitles.get(position);
  }

  @Override public int getCount() {
    return SHOP_PAGER_SIZE;
  }
}
