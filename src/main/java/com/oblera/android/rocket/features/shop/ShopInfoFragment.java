/*
 * Shows a shop's address, map preview, description and benefit tags on a pull-to-refresh screen.
 * onCreate reads the shop id from the arguments, and onViewCreated binds the views, hooks the
 * fragment to the injected presenter and starts the load. Each swipe restarts the same load. The
 * presenter answers through showLoading, showShop or showError, which drive the refresh spinner
 * and fill the views. onDestroyView detaches the presenter, which cancels any pending load.
 */
package com.oblera.android.rocket.features.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseFragment;
import com.oblera.android.rocket.features.ui.PreviewMapView;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.northstarui.components.expandabletextview.NorthstarExpandableTextView;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.shop.Location;
import com.oblera.android.rocket.shop.Shop;
import com.oblera.android.rocket.shop.ShopTag;
import com.oblera.android.rocket.utils.SnackbarUtil;

import java.util.List;

import javax.inject.Inject;

public class ShopInfoFragment extends BaseFragment implements ShopInfoContract.View {

  public static final String ARG_SHOP_ID = "arg_shop_id";
  /**
   * Keeps its empty default when no shop id argument was supplied.
   */
  public String shopId = "";
  public TextView addressView;
  public TextView addressLabelView;
  public NorthstarExpandableTextView descriptionView;
  public TextView descriptionLabelView;
  public LinearLayout benefits;
  public TextView benefitsLabelView;
  public PreviewMapView previewMapView;
  public SwipeRefreshLayout swipeRefreshLayout;
  @Inject public ShopInfoPresenter presenter;
  @Inject public HoustonConfigs houstonConfigs;

  /**
   * Puts the shop id in the arguments Bundle, which Android restores when it recreates the
   * fragment; onCreate reads it back from there.
   */
  public static ShopInfoFragment newInstance(String shopId) {
    ShopInfoFragment shopInfoFragment = new ShopInfoFragment();
    Bundle args = new Bundle();
    args.putString(ARG_SHOP_ID, shopId);
    shopInfoFragment.setArguments(args);

    return shopInfoFragment;
  }

  /**
   * Must run before presenter.start, because start calls showLoading on the attached view.
   */
  private void initPresenter() {
    presenter.setView(this);
  }

  private void initViews(View view) {
    addressView = (TextView) view.findViewById(R.id.shop_address);
    addressLabelView = (TextView) view.findViewById(R.id.shop_address_label);
    descriptionView = (NorthstarExpandableTextView) view.findViewById(R.id.shop_description);
    descriptionLabelView = (TextView) view.findViewById(R.id.shop_description_label);
    previewMapView = (PreviewMapView) view.findViewById(R.id.map_preview);
    swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
    benefitsLabelView = (TextView) view.findViewById(R.id.shop_benefits_label);
    benefits = (LinearLayout) view.findViewById(R.id.shop_benefits);
  }

  private void showShopBenefits(List<ShopTag> shopTags) {
    // The label is hidden for an empty tag list. The rows are removed first so that a refresh
    // replaces them instead of appending duplicates.
    benefitsLabelView.setVisibility(shopTags.isEmpty() ? View.GONE : View.VISIBLE);
    benefits.removeAllViews();

    for (ShopTag shopTag : shopTags) {
      View benefitItem =
        LayoutInflater.from(getActivity()).inflate(R.layout.view_shop_tag_item, benefits, false);
      TextView label = (TextView) benefitItem.findViewById(R.id.label);
      ImageView icon = benefitItem.findViewById(R.id.icon);

      // Known tags get a localized label and an icon, unknown ones show their raw label
      ShopTagUtils.ShopTagResHolder shopTagResHolder = ShopTagUtils.getShopTagResHolder(shopTag.getTagLabel());
      if (shopTagResHolder != null) {
        label.setText(shopTagResHolder.getLabelRes());
        icon.setImageResource(shopTagResHolder.getIconRes());
      } else {
        label.setText(shopTag.getTagLabel());
        icon.setVisibility(View.GONE);
      }
      benefits.addView(benefitItem);
    }
  }

  private void showShopDescription(String description) {
    // Only a null description hides the label and the text; an empty string still shows both.
    if (description != null) {
      descriptionLabelView.setVisibility(View.VISIBLE);
      descriptionView.setVisibility(View.VISIBLE);
      descriptionView.setText(description);
    } else {
      descriptionLabelView.setVisibility(View.GONE);
      descriptionView.setVisibility(View.GONE);
    }
  }

  private void showShopLocation(Shop shop) {
    // Leaves the address and the map untouched when there is no shop.
    if (shop == null) {
      return;
    }

    String shopAddress = shop.getAddress();
    if (shopAddress != null) {
      // Adds a second line only when an address exists; for example, address "Main St 1", zip
      // "1000" and city "Town" give "Main St 1\n1000 Town".
      shopAddress += "\n" + shop.getZip() + " " + shop.getCity();
    }
    showShopProperty(shopAddress, addressView, addressLabelView);

    Location shopLocation = shop.getLocation();
    if (shopLocation != null) {
      previewMapView.setVisibility(View.VISIBLE);

      PinLocation pinLocation = new PinLocation();
      pinLocation.setLat(shopLocation.getLat());
      pinLocation.setLon(shopLocation.getLon());
      // The pin gets the bare address from the shop, without the zip and city line added above.
      pinLocation.setAddress(shop.getAddress());

      previewMapView.setLocation(pinLocation);
    } else {
      previewMapView.setVisibility(View.GONE);
    }
  }

  /**
   * Shows or hides the value view and its label together. Text is set only for a non-null value,
   * so a hidden view keeps its previous text.
   */
  private void showShopProperty(String value, TextView view, TextView label) {

    view.setVisibility(value != null ? View.VISIBLE : View.GONE);
    label.setVisibility(value == null ? View.GONE : View.VISIBLE);
    if (value != null) view.setText(value);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both checks leave shopId at its empty default when the arguments or the id are missing.
    if (getArguments() != null && getArguments().getString(ARG_SHOP_ID) != null) {
      shopId = getArguments().getString(ARG_SHOP_ID);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_shop_info, container, false);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the presenter's subscriptions and view reference, so no load result reaches views
    // that no longer exist.
    presenter.resetView();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    initViews(view);
    // The map is initialised before the presenter starts, so it is ready when a loaded shop sets
    // its location.
    previewMapView.init(getChildFragmentManager(), (int) houstonConfigs.getMapCircleRadiusKm());
    initPresenter();

    // A swipe repeats the full load with the same id, and start turns the spinner on again.
    swipeRefreshLayout.setOnRefreshListener(() -> presenter.start(shopId));
    presenter.start(shopId);
  }

  @Override public void showError(Throwable error) {
    // Shows only a generic message; the presenter has already logged the actual error.
    SnackbarUtil.INSTANCE.showSnackbar(swipeRefreshLayout, R.string.error_occurred);
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override public void showLoading() {
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override public void showShop(Shop shop) {
    // Stops the spinner first, whether the load came from the first start or from a swipe.
    swipeRefreshLayout.setRefreshing(false);

    showShopLocation(shop);
    showShopDescription(shop.getDescription());
    showShopBenefits(shop.getTags());
  }
}
