/*
 * Shows a dialog that lists regions level by level, saves the chosen region through the injected
 * presenter, and reports RESULT_OK to the target fragment before closing. The presenter calls
 * setMultiLevelItem with the saved region once the list loads. Tapping a leaf row, picking a
 * sub-region in the child SingleRegionFragment, pressing back or using the navigation action all
 * end in dismissMultiLevelRegion. Tapping a row that has sub-regions opens the child screen
 * instead, with the parent's id and name in its arguments.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelAdapter;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleItem;

public class MultiLevelRegionFragment extends MultiLevelFragment
    implements SingleFragment.OnSingleItemResult {

  public static final String REGION_PARENT_ID = "region_parent_id";
  public static final String REGION_PARENT_NAME = "region_parent_name";
  public static final String REGION_ID = "region_id";

  MultiLevelRegionPresenter multiLevelRegionPresenter;

  /**
   * Region to save on dismiss. It is set by the presenter's first load, by a tapped row or by a
   * sub-region result, and it must be non-null before dismissMultiLevelRegion runs.
   */
  private MultiLevelRegion multiLevelRegion;

  public static void showRegionsFragment(Fragment targetFragment, FragmentManager fragmentManager) {
    MultiLevelRegionFragment multiLevelRegionFragment = new MultiLevelRegionFragment();
    // Request code 100 returns to the target's onActivityResult through getTargetRequestCode.
    multiLevelRegionFragment.setTargetFragment(targetFragment, 100);
    multiLevelRegionFragment.show(fragmentManager, MultiLevelRegionFragment.class.getSimpleName());
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills multiLevelRegionPresenter; until this runs, getMultiLevelPresenter returns null.
    initDagger();
  }

  @Override public Dialog onCreateDialog(final Bundle savedInstanceState) {
    // Back press goes through dismissMultiLevelRegion, so leaving with back also saves the current
    // region and reports RESULT_OK rather than only cancelling.
    return new Dialog(getActivity(), getTheme()) {
      @Override public void onBackPressed() {
        dismissMultiLevelRegion();
      }
    };
  }

  @Override protected MultiLevelPresenter getMultiLevelPresenter() {
    return multiLevelRegionPresenter;
  }

  @Override protected MultiLevelAdapter getMultiLevelAdapter() {
    return new MultiLevelRegionAdapter(this);
  }

  @Override protected int getMultiLevelTitle() {
    return R.string.set_location;
  }

  @Override public void setMultiLevelItem(MultiLevelItem multiLevelItem) {
    this.multiLevelRegion = (MultiLevelRegion) multiLevelItem;
  }

  @Override public void navigationAction() {
    dismissMultiLevelRegion();
  }

  @Override public void showSubLevelScreen(MultiLevelItem mlItem, int position) {
    MultiLevelRegion multiLevelRegion = (MultiLevelRegion) mlItem;
    Bundle args = new Bundle();
    args.putString(REGION_ID, this.multiLevelRegion.getRegionId());
    args.putString(REGION_PARENT_ID, multiLevelRegion.getParentRegion().getId());
    args.putString(REGION_PARENT_NAME, multiLevelRegion.getParentRegion().getName());
    SingleRegionFragment.showSubRegionsFragment(this, getChildFragmentManager(), args);
  }

  @Override public void dismissMultiLevelScreen(MultiLevelItem mlItem, int position) {
    multiLevelRegion = (MultiLevelRegion) mlItem;
    dismissMultiLevelRegion();
  }

  @Override public void onSingleResult(SingleItem item) {
    SingleRegion singleRegion = (SingleRegion) item;
    // The sub-region picked in the child screen, wrapped as a MultiLevelRegion, replaces the
    // current selection.
    multiLevelRegion = new MultiLevelRegion(singleRegion.getRegion());
    dismissMultiLevelRegion();
  }

  private void initDagger() {
    getRocketComponent().inject(this);
  }

  /**
   * The id is stored before the target is notified, so a target that reads the saved filter inside
   * onActivityResult sees the new value; the Intent carries no extras.
   */
  private void dismissMultiLevelRegion() {
    String regionId = multiLevelRegion.getRegionId();
    multiLevelRegionPresenter.saveRegionId(regionId);
    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
    dismiss();
  }
}
