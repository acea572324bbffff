/*
 * Binds the shop ads fragment's list and swipe-to-refresh layout to its fields by id, and nulls
 * them on unbind.
 */
package com.oblera.android.rocket.features.shop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class ShopAdsFragment_ViewBinding implements Unbinder {
  private ShopAdsFragment target;

  /**
   * The source view must contain both ids, or the lookups throw IllegalStateException.
   */
  public ShopAdsFragment_ViewBinding(ShopAdsFragment target, View source) {
    this.target = target;

    target.adsRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'adsRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipetorefresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopAdsFragment target = this.target;
    // Guards against a double unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adsRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
