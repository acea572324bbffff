/*
 * Dialog with an expandable list of regions. It preselects the saved region, and when a row
 * carrying a region is tapped it saves that id, reports RESULT_OK to the target fragment and
 * closes. The fragment builds its own RegionsComponent to get a RegionsFilterPresenter, whose
 * loadRegionsById answers at once through the View callbacks. Those callbacks set selectedRegion
 * to either the saved region or the country default, and that value must exist before the adapter
 * is built and the list expanded.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.chat.ui.BaseDialogFragmentWithExpandableListView;
import com.oblera.android.rocket.chat.ui.RegionExpandableListAdapter;
import com.oblera.android.rocket.rest.model.ads.Region;

public class RegionFilterFragment extends BaseDialogFragmentWithExpandableListView
    implements RegionsFilterPresenter.View {

  RegionsFilterPresenter presenter;

  @BindView(R.id.filter_title) TextView toolbar;

  private RegionExpandableListAdapter regionFilterAdapter;
  /**
   * The current choice, set by presenter callbacks before the adapter exists and replaced on each
   * tap.
   */
  private Region selectedRegion;
  private Unbinder unbinder;

  public static void showRegionsFilterDialog(Fragment targetFragment, FragmentManager fragmentManager) {
    RegionFilterFragment regionFilterFragment = new RegionFilterFragment();
    regionFilterFragment.setTargetFragment(targetFragment, 100);
    regionFilterFragment.show(fragmentManager, RegionFilterFragment.class.getSimpleName());
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_fragment_expandable_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The order matters. Injection provides the presenter, and setView must come before
    // loadRegionsById because its callbacks go to the view. initAdapter and initList then read the
    // selectedRegion those callbacks set.
    initDagger();
    initPresenter();
    initUi(view);
    initRegion();
    initAdapter();
    initList();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    regionFilterAdapter = null;
    // The list drops its adapter along with the field, so the discarded view holds no reference to
    // it.
    expandableListView.setAdapter((RegionExpandableListAdapter) null);
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override public void onDestroy() {
    // Drops the target link before destruction; resetView then clears the presenter's reference
    // back to this fragment.
    setTargetFragment(null, 0);
    super.onDestroy();

    presenter.resetView();
  }

  private void initDagger() {
    RocketApplication application = (RocketApplication) getActivity().getApplication();
    RocketComponent rocketComponent = application.getComponent();

    // Runs on each onViewCreated, so each new view builds a new component from RegionsModule and
    // the application's RocketComponent.
    RegionsComponent regionsComponent = DaggerRegionsComponent.builder()
        .rocketComponent(rocketComponent)
        .regionsModule(new RegionsModule())
        .build();

    regionsComponent.inject(this);
  }

  private void initPresenter() {
    presenter.setView(this);
  }

  private void initUi(View view) {
    toolbar.setText(R.string.set_location);
    setupSelectionButton(view);
    updateSelectionButton(false, false);
  }

  private void initRegion() {
    presenter.loadRegionsById();
  }

  private void initAdapter() {
    regionFilterAdapter = new RegionExpandableListAdapter(getActivity(), selectedRegion);
  }

  private void initList() {
    expandableListView.setAdapter(regionFilterAdapter);
    expandableListView.setOnGroupClickListener(
        (parent, v, groupPosition, id) -> handleGroupOrChildClick(v));
    expandableListView.setOnChildClickListener(
        (parent, v, groupPosition, childPosition, id) -> handleGroupOrChildClick(v));

    // Expands and selects the group at the parent's index only when the selection has a parent; a
    // top-level region leaves every group collapsed.
    if (selectedRegion != null && selectedRegion.getParentRegion() != null) {
      expandableListView.expandGroup(selectedRegion.getParentRegion().getIndex());
      expandableListView.setSelectedGroup(selectedRegion.getParentRegion().getIndex());
    }
  }

  /**
   * Only views tagged with a Region act: the tap is consumed by returning true and the dialog
   * closes. Untagged views return false, so the list applies its default handling, such as
   * expanding a group.
   */
  private boolean handleGroupOrChildClick(View view) {
    if (view.getTag(R.id.tag_region) != null) {
      selectedRegion = (Region) view.getTag(R.id.tag_region);
      regionFilterAdapter.setSelectedRegion(selectedRegion);
      presenter.saveRegionId(selectedRegion.getId());
      getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
      super.backButtonClicked();
      return true;
    }

    return false;
  }

  @Override public void updateSelectedRegion(Region region) {
    this.selectedRegion = region;
  }

  @Override public void updateRegionWithDefaultValue() {
    // Fallback when the saved id resolves to no region: the country region from Constants, read
    // with this fragment's resources.
    selectedRegion = Constants.getCountryRegion(getResources());
  }
}
