/*
 * Binds an AdvertDetailsFragment to views under the root it is given: it fills the fragment's view
 * fields, and for the title, description, price, category, location, report and delete-image views
 * it also attaches debounced click listeners that call the matching fragment handler. Those seven
 * clickable views are kept in this object's fields so unbind() can strip their listeners. There is
 * no single-argument constructor, so the caller must pass the fragment's inflated view. unbind()
 * nulls every fragment field and listener and may run only once.
 */
package com.oblera.android.rocket.features.details;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.advertising.AppNexusBannerView;
import com.oblera.android.rocket.features.advertising.TextLinkBannerView;
import com.oblera.android.rocket.features.ui.IndicatingViewPager;
import com.oblera.android.rocket.northstarui.components.list.NorthstarCollapsibleList;

public class AdvertDetailsFragment_ViewBinding implements Unbinder {
  private AdvertDetailsFragment target;

  /**
   * This field and the six after it hold the clickable views in the order they are bound, because
   * unbind() must reach them after the fragment's own fields are cleared.
   */
  private View view2131296818;

  private View view2131296597;

  private View view2131296742;

  private View view2131296594;

  private View view2131296758;

  private View view2131296779;

  private View view2131296442;

  /**
   * source must be the fragment's own inflated layout; binding against another root throws at the
   * first missing required id.
   */
  public AdvertDetailsFragment_ViewBinding(final AdvertDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.images_pager, "field 'viewPager'", IndicatingViewPager.class);
    // The title view is both a field and a click target, so it is found once, cast for the field,
    // and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.detail_product_title, "field 'adTitleText' and method 'onClickEditTitle'");
    target.adTitleText = Utils.castView(view, R.id.detail_product_title, "field 'adTitleText'", TextView.class);
    view2131296818 = view;
    // The debouncing listener drops a click that arrives right after another debounced click, so a
    // quick double tap calls onClickEditTitle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditTitle();
      }
    });
    target.adDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.detail_product_description_title, "field 'adDescriptionTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_product_description, "field 'adDescriptionText' and method 'onClickEditDesc'");
    target.adDescriptionText = Utils.castView(view, R.id.detail_product_description, "field 'adDescriptionText'", TextView.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditDesc();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_product_price, "field 'adPriceText' and method 'onClickEditPrice'");
    target.adPriceText = Utils.castView(view, R.id.detail_product_price, "field 'adPriceText'", TextView.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_product_category, "field 'adCategoryText' and method 'onClickEditCategory'");
    target.adCategoryText = Utils.castView(view, R.id.detail_product_category, "field 'adCategoryText'", TextView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditCategory();
      }
    });
    // The time text has no handler, so it is only looked up with the type-checked helper.
    target.adTimeText = Utils.findRequiredViewAsType(source, R.id.detail_product_time, "field 'adTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_product_location, "field 'adLocationText' and method 'onClickEditLocation'");
    target.adLocationText = Utils.castView(view, R.id.detail_product_location, "field 'adLocationText'", TextView.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditLocation();
      }
    });
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.detail_location_layout, "field 'locationLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_report_ad, "field 'reportAdButton' and method 'onClickReportAd'");
    target.reportAdButton = Utils.castView(view, R.id.text_report_ad, "field 'reportAdButton'", Button.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReportAd();
      }
    });
    // The metadata list, image list and two banner views get fields here but no listeners.
    target.metadata = Utils.findRequiredViewAsType(source, R.id.detail_fields, "field 'metadata'", NorthstarCollapsibleList.class);
    view = Utils.findRequiredView(source, R.id.delete_image_btn, "field 'deleteImageButton' and method 'onClickDeleteImage'");
    target.deleteImageButton = Utils.castView(view, R.id.delete_image_btn, "field 'deleteImageButton'", AppCompatImageView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteImage();
      }
    });
    target.imagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.images_list, "field 'imagesRecyclerView'", RecyclerView.class);
    target.textLinkBannerView = Utils.findRequiredViewAsType(source, R.id.textlink_banner_view, "field 'textLinkBannerView'", TextLinkBannerView.class);
    target.appNexusBannerView = Utils.findRequiredViewAsType(source, R.id.appnexus_banner_view, "field 'appNexusBannerView'", AppNexusBannerView.class);
  }

  @Override
  public void unbind() {
    AdvertDetailsFragment target = this.target;
    // A second unbind() throws because target was set to null by the first, so each binding must
    // be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.adTitleText = null;
    target.adDescriptionTitle = null;
    target.adDescriptionText = null;
    target.adPriceText = null;
    target.adCategoryText = null;
    target.adTimeText = null;
    target.adLocationText = null;
    target.locationLayout = null;
    target.reportAdButton = null;
    target.metadata = null;
    target.deleteImageButton = null;
    target.imagesRecyclerView = null;
    target.textLinkBannerView = null;
    target.appNexusBannerView = null;

    // Clearing listeners drops the anonymous handlers that hold the fragment, so a view kept alive
    // elsewhere does not keep the fragment alive too.
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
