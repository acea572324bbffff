/*
 * Looks up the shop activity's pager, toolbar, collapsing toolbar layout, logo avatar and website
 * text by id, assigns them to the activity's fields, and clears those fields on unbind.
 */
package com.oblera.android.rocket.features.shop;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatar;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  public ShopActivity_ViewBinding(ShopActivity target) {
    // Searches from the window's decor view, so these views must already be in the activity's
    // layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException when a required id is absent or its view has another type; the
    // quoted field name is used in that message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", NorthstarAvatar.class);
    target.shopWebsite = Utils.findRequiredViewAsType(source, R.id.shop_website, "field 'shopWebsite'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.shopLogo = null;
    target.shopWebsite = null;
  }
}
