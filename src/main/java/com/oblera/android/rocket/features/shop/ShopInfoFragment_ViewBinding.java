/*
 * Binds the shop info fragment's views to its fields by id: the address, description and benefits
 * labels and values, the map preview, and the swipe-to-refresh layout. Clears all of them on
 * unbind.
 */
package com.oblera.android.rocket.features.shop;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.ui.PreviewMapView;
import com.oblera.android.rocket.northstarui.components.expandabletextview.NorthstarExpandableTextView;

public class ShopInfoFragment_ViewBinding implements Unbinder {
  private ShopInfoFragment target;

  /**
   * Every lookup is required, so a layout that lacks any of these ids throws IllegalStateException
   * while binding.
   */
  public ShopInfoFragment_ViewBinding(ShopInfoFragment target, View source) {
    this.target = target;

    target.addressView = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'addressView'", TextView.class);
    target.addressLabelView = Utils.findRequiredViewAsType(source, R.id.shop_address_label, "field 'addressLabelView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.shop_description, "field 'descriptionView'", NorthstarExpandableTextView.class);
    target.descriptionLabelView = Utils.findRequiredViewAsType(source, R.id.shop_description_label, "field 'descriptionLabelView'", TextView.class);
    target.previewMapView = Utils.findRequiredViewAsType(source, R.id.map_preview, "field 'previewMapView'", PreviewMapView.class);
    // This id differs from the swipetorefresh_layout id used by the shop ads fragment binding.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.benefitsLabelView = Utils.findRequiredViewAsType(source, R.id.shop_benefits_label, "field 'benefitsLabelView'", TextView.class);
    // The benefits list is bound as a LinearLayout container, not a TextView.
    target.benefits = Utils.findRequiredViewAsType(source, R.id.shop_benefits, "field 'benefits'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopInfoFragment target = this.target;
    // Calling unbind twice throws. The fragment's view fields are null after the first call, so
    // they must not be used once the view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressView = null;
    target.addressLabelView = null;
    target.descriptionView = null;
    target.descriptionLabelView = null;
    target.previewMapView = null;
    target.swipeRefreshLayout = null;
    target.benefitsLabelView = null;
    target.benefits = null;
  }
}
