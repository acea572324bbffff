/*
 * Shows a dialog that lets the user pick one value of a category filter, picked by an id passed in
 * the fragment arguments. The Companion builds the fragment, stores the id in its arguments, sets
 * the caller as target fragment with request code 100 and shows it. initPresenter reads the id
 * back and gives it to the injected presenter, and onViewCreated then has the presenter load
 * values by that id. Picking an item saves it through the presenter, sends RESULT_OK to the target
 * and closes the dialog.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

public final class SingleSelectFilterFragment extends SingleFragment {

  /**
   * Bundle key written by showSingleSelectFilter and read back by initPresenter.
   */
  public static final String CATEGORY_FILTER_ID = "category_filter_id";

  public static final Companion Companion = new Companion();

  /**
   * Set by the members injector; initPresenter, onViewCreated and dismissSingleScreen all
   * dereference it, so it must be set before any of them runs.
   */
  public SingleSelectFilterPresenter singleSelectFilterPresenter;

  public static final class Companion  {
    public Companion() {}

    public final void showSingleSelectFilter(Fragment fragment,
        FragmentManager fragmentManager, String categoryFilterId) {
      SingleSelectFilterFragment singleSelectFilterFragment = new SingleSelectFilterFragment();
      Bundle bundle = new Bundle();
      bundle.putString(CATEGORY_FILTER_ID, categoryFilterId);
      singleSelectFilterFragment.setArguments(bundle);
      // The request code 100 comes back unchanged through getTargetRequestCode in
      // dismissSingleScreen.
      singleSelectFilterFragment.setTargetFragment(fragment, 100);
      singleSelectFilterFragment.show(fragmentManager, SingleSelectFilterFragment.class.getSimpleName());
    }
  }

  @Override public SinglePresenter getSinglePresenter() {
    return singleSelectFilterPresenter;
  }

  public final SingleSelectFilterPresenter getSingleSelectFilterPresenter() {
    return singleSelectFilterPresenter;
  }

  public final void setSingleSelectFilterPresenter(
      SingleSelectFilterPresenter singleSelectFilterPresenter) {
    this.singleSelectFilterPresenter = singleSelectFilterPresenter;
  }

  @Override public void initPresenter() {
    super.initPresenter();

    Bundle arguments = getArguments();
    String categoryFilterId = null;
    // With no arguments the id stays null and is still passed to the presenter, which then loads
    // and saves under a null id.
    if (arguments != null)
      categoryFilterId = arguments.getString(CATEGORY_FILTER_ID);


    this.singleSelectFilterPresenter.setCategoryFilterId(categoryFilterId);
  }

  @Override public void onViewCreated(View view,
      Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    singleSelectFilterPresenter.loadCategoryFilterValues();
  }

  @Override public void dismissSingleScreen(SingleItem singleItem) {
    // Saves the item's identifier, which for a SingleSelectFilterItem is the Value's value string,
    // not its display name.
    singleSelectFilterPresenter.saveListItemSelected(singleItem.getIdentifier());

    Fragment targetFragment = getTargetFragment();
    if (targetFragment != null) {
      // The empty Intent carries no data, so only the request code and RESULT_OK reach the target.
      targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
    }
    dismiss();
  }
}
