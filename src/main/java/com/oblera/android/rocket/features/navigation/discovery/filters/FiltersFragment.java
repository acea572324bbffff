/*
 * Hosts the filter list screen. It inflates the list and the number-of-ads button, and wires a
 * FiltersAdapter built from a FiltersFactory that reports row clicks back here. It forwards each
 * click, button press and home press to FiltersPresenter. The presenter drives the screen back
 * through the FiltersPresenter.View methods, which set list items, change the button text, or open
 * the per-filter dialogs, the map or the categories screen. The fragment registers with the
 * presenter in onCreate, backs up and loads filters in onViewCreated, reloads them on a successful
 * result, and detaches from the presenter and removes its layout listener in onDestroyView.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.MultiLevelCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.FilterItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.FiltersFactory;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.LocationHolder;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.OnFilterClickedListener;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.numeric.NumericRangeFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterFragment;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingHintFactory;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.map.MapLocationBundle;
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;

public class FiltersFragment extends BaseFragment implements FiltersPresenter.View, OnFilterClickedListener {

    /**
     * Request code handed to the categories screen in showCategoryFilterScreen.
     */
    public static final int FILTERS_FRAGMENT_CODE = 100;
    public static final int FILTERS_FRAGMENT_DEFAULT_CODE = 0;

    public RecyclerView filterList;
    public Button numberOfAdsButton;
    public RelativeLayout numberOfAdsContainer;
    public FiltersAdapter filtersAdapter;

    public AnalyticUtils analyticUtils;
    public FiltersPresenter presenter;
    public OnboardingHintFactory onboardingHintFactory;
    /**
     * Kept in a field so that onDestroyView can remove the exact listener added in initRecycler,
     * because a newly created lambda would not match it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener containerLayoutListener;

    public static FiltersFragment newInstance() {
        return new FiltersFragment();
    }

    /**
     * Any result that is RESULT_OK and carries an Intent reloads the whole list, whichever request
     * code it came with. Cancelled results and results without data leave the list as it is.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK && data != null){
            presenter.loadFilters();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // setView is called on the injected presenter here, so injection must already have filled
        // the presenter field before onCreate runs. The link is cut again by resetView in
        // onDestroyView.
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filters, container, false);
    }

    /**
     * Removes the layout listener first, while the container is still referenced, and then drops
     * the adapter and its factory. Last, the presenter disposes of running loads and lets go of
     * this fragment, so late results are not pushed into a destroyed view.
     */
    @Override public void onDestroyView() {
        numberOfAdsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(containerLayoutListener);
        super.onDestroyView();
        filtersAdapter.resetFiltersFactory();
        filtersAdapter = null;
        filterList.setAdapter(null);
        presenter.resetView();
    }

    @Override public void onItemClicked(FilterItem filterItem) {
        presenter.onFilterClicked(filterItem);
    }

    /**
     * Only the toolbar home button is handled: it restores the backed-up filters and closes the
     * screen. Any other item returns false so that other handlers may take it.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            presenter.cancelFilters();
            return true;
        }
        return false;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up before the adapter and recycler are wired, because initRecycler
        // uses filterList and numberOfAdsContainer.
        initViews(view);
        initAdapter();
        initRecycler();
        initNumberOfAdsButtonPadding();
        // The backup is taken before loading, so cancelFilters can restore the filters as they
        // were when this view was created.
        presenter.createBackupFilters();
        presenter.loadFilters();
    }

    private void initAdapter() {
        filtersAdapter = new FiltersAdapter(new FiltersFactory(this, getResources()));
    }

    private void initPresenter() {
        presenter.setView(this);
    }

    /**
     * Sets margins, not padding, on the button, and only when its layout params are RelativeLayout
     * params; with any other parent the button is left unchanged. The casts cut getDimension
     * values to whole pixels, e.g. 12.6 becomes 12.
     */
    private void initNumberOfAdsButtonPadding() {
        int verticalPadding =
                (int) getResources().getDimension(R.dimen.floating_button_vertical_padding);
        int horizontalPadding =
                (int) getResources().getDimension(R.dimen.northstar_padding_default);
        ViewGroup.LayoutParams layoutParams = numberOfAdsButton.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.setMargins(horizontalPadding, verticalPadding, horizontalPadding,
                    verticalPadding);
            numberOfAdsButton.setLayoutParams(params);
        }
    }

    private void initRecycler() {
        filterList.setAdapter(filtersAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.filters_divider);
        dividerItemDecoration.setDrawable(divider);
        filterList.addItemDecoration(dividerItemDecoration);
        filterList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Stops a second finger's touch from going to a different row, so two rows cannot be
        // pressed at once.
        filterList.setMotionEventSplittingEnabled(false);
        int horizontalPadding =
                getResources().getDimensionPixelSize(R.dimen.northstar_padding_default);
        // This listener is removed in onDestroyView. It runs on every layout pass and keeps the
        // bottom padding equal to the container height, so the last row can scroll clear of the
        // number-of-ads container.
        containerLayoutListener = () -> filterList.setPadding(horizontalPadding, 0, horizontalPadding,
                numberOfAdsContainer.getHeight());
        numberOfAdsContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(containerLayoutListener);
    }

    private void initViews(View view) {
        filterList = (RecyclerView) view.findViewById(R.id.filter_list);
        numberOfAdsButton = (Button) view.findViewById(R.id.number_of_ads_button);
        numberOfAdsButton.setOnClickListener(v -> presenter.onNumberOfAdsClicked());
        numberOfAdsContainer = (RelativeLayout) view.findViewById(R.id.number_of_ads_container);
    }

    /**
     * Waits for the next global layout so the row has its size and position, then builds and shows
     * the location hint anchored to it. The listener then removes itself, so each call shows the
     * hint once. Closing the hint and moving to the next one are both handed to the presenter.
     */
    private void showLocationOnboardingHint(final View view) {
        view
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {
                        onboardingHintFactory
                                .createLocationHint(view,
                                        new OnboardingHintFactory.HintListener() {
                                            @Override public void onClose() {
                                                presenter.closeLocationOnboarding();
                                            }

                                            @Override public void onNextHint() {
                                                presenter.showLocationOnboardingNext();
                                            }
                                        })
                                .show();
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * overridePendingTransition must follow finish directly for the slide-down exit animation to
     * replace the default one.
     */
    @Override public void dismissFiltersScreen() {
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.no_transition, R.anim.trans_slide_out_down);
    }

    @Override public void showCategoryFilterScreen() {
        MultiLevelCategoryFragment.Companion
                .showCategoriesFragment(this, getFragmentManager(), FILTERS_FRAGMENT_CODE);
    }

    /**
     * Leaves through the activity's back handling rather than finishing, so whatever back
     * behaviour the activity defines applies.
     */
    @Override public void showDiscoveryScreen() {
        getActivity().onBackPressed();
    }

    @Override public void showFilters(List<FilterItem> filters) {
        filtersAdapter.setItems(filters);
    }

    @Override public void showGenericNumberOfAdsMessage() {
        numberOfAdsButton.setText(R.string.filters_apply_generic);
    }

    @Override public void showLoadingNumberOfAds() {
        numberOfAdsButton.setText(R.string.category_select_button_description_searching);
    }

    /**
     * Copies the current latitude, longitude and radius into the map request, together with this
     * fragment.
     */
    @Override public void showLocationFilterScreen(LocationWithRadius locationWithRadius) {
        MapLocationBundle.Builder builder = MapLocationBundle.Builder.create()
                .withFragment(this)
                .withLatitude(locationWithRadius.getLatitude())
                .withLongitude(locationWithRadius.getLongitude())
                .withRadius(locationWithRadius.getRadius());
        MapActivity.Companion.startBuyersMapActivity(builder);
    }

    /**
     * The hint needs the location row on screen, so this waits for rows to attach and reacts to
     * the first row whose holder is a LocationHolder, then unregisters. If that row never
     * attaches, the listener stays registered. A view with no containing holder yields null, which
     * fails the instanceof check.
     */
    @Override public void showLocationOnboarding() {
        filterList
                .addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override public void onChildViewAttachedToWindow(View view) {
                        RecyclerView.ViewHolder viewHolder =
                                filterList.findContainingViewHolder(view);
                        boolean isLocationFilter = viewHolder instanceof LocationHolder;
                        if (isLocationFilter) {
                            showLocationOnboardingHint(view);
                            filterList.removeOnChildAttachStateChangeListener(this);
                        }
                    }

                    @Override public void onChildViewDetachedFromWindow(View view) {
                    }
                });
    }

    @Override public void showMultiSelectFilterScreen(String filterId) {
        MultiSelectFilterFragment.Companion.
                showMultiSelectFilterDialog(this, getFragmentManager(), filterId);
    }

    @Override public void showNoCategoriesError() {
        Toast.makeText(getContext(), R.string.no_categories_loaded, Toast.LENGTH_SHORT).show();
    }

    /**
     * The isAdded and getActivity checks guard getResources, which needs an attached fragment. The
     * count both picks the plural form and fills the placeholder, e.g. in English 1 takes the one
     * form and 25 takes the other form with 25 printed.
     */
    @Override public void showNumberOfAds(int numberOfAds) {
        if (isAdded() && getActivity() != null) {
            String message = getResources().getQuantityString(R.plurals.category_select_button_title,
                    numberOfAds, numberOfAds);
            numberOfAdsButton.setText(message);
        }
    }

    @Override public void showNumericRangeFilterScreen(String filterId) {
        NumericRangeFilterFragment
                .showNumericRangeFilter(this, getFragmentManager(), filterId);
    }

    @Override public void showSingleSelectFilterScreen(String filterId) {
        SingleSelectFilterFragment.Companion
                .showSingleSelectFilter(this, getFragmentManager(), filterId);
    }

    @Override public void showSortFilterScreen() {
        SortOrderFilterFragment.Companion.showSortFilterDialog(this, getFragmentManager());
    }

    @Override public void showZeroNumberOfAds() {
        numberOfAdsButton.setText(R.string.category_select_button_title_zero_results);
    }

    /**
     * Receives the category-specific filters, which load after the base list set by showFilters,
     * and passes them to the adapter's addAll.
     */
    @Override public void updateFilters(List<FilterItem> filters) {
        filtersAdapter.addAll(filters);
    }
}
