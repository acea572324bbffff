/*
 * Shows a dialog for choosing the sort order, using the single-choice screen from SingleFragment
 * with the injected sort presenter. The Companion creates it without arguments, sets the caller as
 * target with request code 100 and shows it. initPresenter gives the presenter the localized
 * sort-by title, and onViewCreated asks it to load the list. Picking an item saves the item's
 * identifier through the presenter, reports RESULT_OK to the target and closes the dialog.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SinglePresenter;

import androidx.fragment.app.FragmentManager;

public final class SortOrderFilterFragment extends SingleFragment {

  public static final Companion Companion = new Companion();

  /**
   * Injected field. Every override below dereferences it, so it must be set before the lifecycle
   * calls reach them.
   */
  public SortOrderFilterPresenter sortFilterPresenter;

  public static final class Companion  {
    public Companion() {}

    public final void showSortFilterDialog(Fragment fragment,
        FragmentManager fragmentManager) {
      SortOrderFilterFragment sortOrderFilterFragment = new SortOrderFilterFragment();
      sortOrderFilterFragment.setTargetFragment(fragment, 100);
      sortOrderFilterFragment
          .show(fragmentManager, SortOrderFilterFragment.class.getSimpleName());
    }
  }

  @Override public SinglePresenter getSinglePresenter() {
    return sortFilterPresenter;
  }

  public final SortOrderFilterPresenter getSortFilterPresenter() {
    return sortFilterPresenter;
  }

  public final void setSortFilterPresenter(SortOrderFilterPresenter sortFilterPresenter) {
    this.sortFilterPresenter = sortFilterPresenter;
  }

  @Override public void initPresenter() {
    super.initPresenter();
    // The title comes from a fixed string resource, unlike the category dialog, which takes its
    // title from the loaded filter.
    sortFilterPresenter.setSortFilterTitle(getString(R.string.sort_by));
  }

  @Override public void onViewCreated(View view,
      Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    sortFilterPresenter.loadSortOrderList();
  }

  @Override public void dismissSingleScreen(SingleItem singleItem) {
    sortFilterPresenter.saveSortOrderSelected(singleItem.getIdentifier());
    Fragment targetFragment = getTargetFragment();
    if (targetFragment != null) {
      // The empty Intent gives the target only request code 100 and RESULT_OK, not the chosen key.
      targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
    }
    dismiss();
  }
}
