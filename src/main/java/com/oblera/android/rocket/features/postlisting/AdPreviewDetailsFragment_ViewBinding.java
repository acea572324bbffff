/*
 * Looks up AdPreviewDetailsFragment's pager, text views, location layout and collapsible metadata
 * list in the inflated layout and assigns them to its fields. unbind sets them back to null, which
 * the fragment triggers from onDestroyView so it keeps no views after its view is destroyed.
 */
package com.oblera.android.rocket.features.postlisting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.ui.IndicatingViewPager;
import com.oblera.android.rocket.northstarui.components.list.NorthstarCollapsibleList;

public class AdPreviewDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null to mark the bindings as
   * cleared.
   */
  private AdPreviewDetailsFragment target;

  public AdPreviewDetailsFragment_ViewBinding(AdPreviewDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the given type, and the quoted
    // field name identifies the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.images_pager, "field 'viewPager'", IndicatingViewPager.class);
    target.adTitleText = Utils.findRequiredViewAsType(source, R.id.detail_product_title, "field 'adTitleText'", TextView.class);
    target.adDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.detail_product_description_title, "field 'adDescriptionTitle'", TextView.class);
    target.adDescriptionText = Utils.findRequiredViewAsType(source, R.id.detail_product_description, "field 'adDescriptionText'", TextView.class);
    target.adPriceText = Utils.findRequiredViewAsType(source, R.id.detail_product_price, "field 'adPriceText'", TextView.class);
    target.adCategoryText = Utils.findRequiredViewAsType(source, R.id.detail_product_category, "field 'adCategoryText'", TextView.class);
    target.adLocationText = Utils.findRequiredViewAsType(source, R.id.detail_product_location, "field 'adLocationText'", TextView.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.detail_location_layout, "field 'locationLayout'", LinearLayout.class);
    target.metadata = Utils.findRequiredViewAsType(source, R.id.detail_fields, "field 'metadata'", NorthstarCollapsibleList.class);
  }

  @Override
  public void unbind() {
    AdPreviewDetailsFragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields, such as by setAdvertDetail, finds null.
    target.viewPager = null;
    target.adTitleText = null;
    target.adDescriptionTitle = null;
    target.adDescriptionText = null;
    target.adPriceText = null;
    target.adCategoryText = null;
    target.adLocationText = null;
    target.locationLayout = null;
    target.metadata = null;
  }
}
