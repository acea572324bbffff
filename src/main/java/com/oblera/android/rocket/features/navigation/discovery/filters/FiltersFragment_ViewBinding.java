/*
 * Wires FiltersFragment's filter list, ads-count button and button container from the given root
 * view, and sends button clicks to onNumberOfAdsButtonClicked through a debouncing listener. The
 * button view is kept in a field so that unbind can detach its listener after nulling the target's
 * fields, and unbind may run only once.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class FiltersFragment_ViewBinding implements Unbinder {
  private FiltersFragment target;

  private View numberOfAdsButtonView;

  public FiltersFragment_ViewBinding(final FiltersFragment target, View source) {
    this.target = target;

    target.filterList = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'filterList'", RecyclerView.class);
    View view;
    // Looks the button up once as a plain View, so the same view can be cast for the field and
    // also receive the click listener; the description names both uses in the error message if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.number_of_ads_button, "field 'numberOfAdsButton' and method 'onNumberOfAdsButtonClicked'");
    target.numberOfAdsButton = Utils.castView(view, R.id.number_of_ads_button, "field 'numberOfAdsButton'", Button.class);
    numberOfAdsButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNumberOfAdsButtonClicked();
      }
    });
    target.numberOfAdsContainer = Utils.findRequiredViewAsType(source, R.id.number_of_ads_container, "field 'numberOfAdsContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FiltersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterList = null;
    target.numberOfAdsButton = null;
    target.numberOfAdsContainer = null;

    // Removing the listener releases the anonymous class's captured reference to the fragment.
    numberOfAdsButtonView.setOnClickListener(null);
    numberOfAdsButtonView = null;
  }
}
