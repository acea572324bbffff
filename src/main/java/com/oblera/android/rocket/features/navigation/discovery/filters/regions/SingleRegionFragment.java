/*
 * Shows a list of sub-regions under a parent region and reports the one picked back to a caller.
 * The static show method attaches the arguments bundle and callback. onCreate injects the
 * presenter, and initPresenter passes the parent title and id to it when the base class calls it.
 * onViewCreated marks the current choice and loads the items. When an item is picked,
 * dismissSingleScreen hands it to the stored callback or, failing that, to the first of the target
 * fragment, parent fragment or activity that implements the callback interface, then closes.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SinglePresenter;

public class SingleRegionFragment extends SingleFragment {

    /**
     * Filled by the members injector when onCreate calls initDagger; any use before that point
     * sees null.
     */
    SingleRegionPresenter singleRegionPresenter;
    private OnSingleItemResult onSingleItemResult;

    /**
     * The bundle should carry the string keys read in this class (region_id, region_parent_name,
     * region_parent_id); a missing key gives null rather than an error. The callback lives only on
     * this instance, so a fragment recreated by the system starts with none and relies on
     * findOnSingleItemResult.
     */
    public static void showSubRegionsFragment(OnSingleItemResult onSingleItemResult, FragmentManager fragmentManager, Bundle bundle) {
        SingleRegionFragment fragment = new SingleRegionFragment();
        fragment.setArguments(bundle);
        fragment.setOnSingleItemResult(onSingleItemResult);

        fragment.show(fragmentManager, SingleRegionFragment.class.getSimpleName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so the presenter is still null while the base
        // class's onCreate executes.
        initDagger();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // region_id may be absent from the bundle, in which case null is passed on as the
        // selection.
        singleRegionPresenter.setRegionSelected(getStringArgument("region_id"));
        singleRegionPresenter.loadItems();
    }

    @Override
    public void onDestroy() {
        // The callback is dropped so the destroyed fragment no longer holds the caller. A
        // dismissSingleScreen after this may report to no caller.
        onSingleItemResult = null;
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        singleRegionPresenter.setSubRegionTitle(getStringArgument("region_parent_name"));
        singleRegionPresenter.setRegionId(getStringArgument("region_parent_id"));
    }

    @Override
    public void dismissSingleScreen(SingleItem singleRegion) {
        SingleRegion region = (SingleRegion) singleRegion;
        // A null callback, as after onDestroy or after recreation, is looked up again here. If
        // none is found, the choice goes unreported but the screen still closes.
        if (onSingleItemResult == null) {
            onSingleItemResult = findOnSingleItemResult();
        }
        if (onSingleItemResult != null) {
            onSingleItemResult.onSingleResult(region);
        }
        dismiss();
    }

    @Override
    protected SinglePresenter getSinglePresenter() {
        return singleRegionPresenter;
    }

    private void initDagger() {
        getRocketComponent().inject(this);
    }

    /**
     * Checks the target fragment first, then the parent fragment, then the host activity, and
     * returns the first that implements OnSingleItemResult, or null if none does.
     */
    private OnSingleItemResult findOnSingleItemResult() {
        if (getTargetFragment() instanceof OnSingleItemResult) {
            return (OnSingleItemResult) getTargetFragment();
        }
        if (getParentFragment() instanceof OnSingleItemResult) {
            return (OnSingleItemResult) getParentFragment();
        }
        if (getActivity() instanceof OnSingleItemResult) {
            return (OnSingleItemResult) getActivity();
        }
        return null;
    }

    private String getStringArgument(String argument) {
        // Relies on arguments having been set, as showSubRegionsFragment does.
        return getArguments().getString(argument);
    }

    public void setOnSingleItemResult(OnSingleItemResult onSingleItemResult) {
        this.onSingleItemResult = onSingleItemResult;
    }
}
