/*
 * Drives the filter screen. It loads the base filter list, then the category-specific filters,
 * then the ad count, pushing each result to its View, and it routes filter clicks to the matching
 * editor screen. All view calls go through the view field, which setView sets and resetView swaps
 * for NULL_VIEW; resetView also disposes of any load still running. Cancelling restores the
 * filters saved by createBackupFilters. The onboarding methods report the location hint's display,
 * close and next actions to the tracker and the agent.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import android.content.res.Resources;

import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.FilterItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.LocationItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters.TypedCategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters.TypedCategoryFilterFactory;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingAgent;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingTracker;
import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;
import com.oblera.android.rocket.utils.NullView;

import java.util.List;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import timber.log.Timber;

public class FiltersPresenter {

    public static final int ZERO_NUMBER_OF_ADS = 0;
    /**
     * Shared by all presenters and assigned in resetView in place of the fragment.
     */
    public static final View NULL_VIEW = NullView.createFor(View.class);

    public final GetFiltersUseCase getFiltersUseCase;
    public final GetNumberOfAdsUseCase getNumberOfAdsUseCase;
    public final CategoriesAgent categoriesAgent;
    public final OnboardingAgent onboardingAgent;
    public final OnboardingTracker onboardingTracker;
    public final Resources resources;
    /**
     * Holds every load subscription; resetView clears it, which disposes them.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public View view;

    public FiltersPresenter(GetFiltersUseCase getFiltersUseCase,
        GetNumberOfAdsUseCase getNumberOfAdsUseCase, CategoriesAgent categoriesAgent,
        OnboardingAgent onboardingAgent, OnboardingTracker onboardingTracker,
        Resources resources) {
        this.getFiltersUseCase = getFiltersUseCase;
        this.getNumberOfAdsUseCase = getNumberOfAdsUseCase;
        this.categoriesAgent = categoriesAgent;
        this.onboardingAgent = onboardingAgent;
        this.onboardingTracker = onboardingTracker;
        this.resources = resources;
    }

    /**
     * The check uses the offline category cache; an empty cache shows an error instead of opening
     * the categories screen.
     */
    private void onCategoryClicked() {
        if (categoriesAgent.getCategoriesOffline().isEmpty()) {
            view.showNoCategoriesError();
        } else {
            view.showCategoryFilterScreen();
        }
    }

    /**
     * Numeric types open the range editor, List and HierarchicalList open the single-select
     * editor, and ListMulti and HierarchicalListMulti open the multi-select editor; any other type
     * does nothing.
     */
    private void onCategoryFilterClicked(FilterItem filterItem) {
        TypedCategoryFilter filter = TypedCategoryFilterFactory.create(filterItem, resources);
        String filterId = filter.categoryFilter.getFilterId();
        AttributeTypeEntity filterType = filter.getFilterType();
        if (AttributeTypeEntity.Numeric.equals(filterType)) {
            view.showNumericRangeFilterScreen(filterId);
        } else if (AttributeTypeEntity.List.equals(filterType) ||
                AttributeTypeEntity.HierarchicalList.equals(filterType)) {
            view.showSingleSelectFilterScreen(filterId);
        } else if (AttributeTypeEntity.ListMulti.equals(filterType) ||
                AttributeTypeEntity.HierarchicalListMulti.equals(filterType)) {
            view.showMultiSelectFilterScreen(filterId);
        }
    }

    /**
     * Runs on the main thread when the base list arrives. The button shows the searching text
     * until the count comes in, and the hint display is tracked before the view is asked to show
     * it.
     */
    private void showFiltersAndLoadingNumberOfAds(List<FilterItem> filters) {
        view.showFilters(filters);
        view.showLoadingNumberOfAds();
        if (onboardingAgent.shouldShowHint(OnboardingAgent.Hint.Location)) {
            onboardingTracker.sendDisplayed(OnboardingAgent.Hint.Location);
            view.showLocationOnboarding();
        }
    }

    /**
     * Only a positive count is shown as a number; 0 and any negative value show the zero-results
     * text.
     */
    private void showNumberOfAds(int numberOfAds) {
        if (numberOfAds > ZERO_NUMBER_OF_ADS) {
            view.showNumberOfAds(numberOfAds);
        } else {
            view.showZeroNumberOfAds();
        }
    }

    public void cancelFilters() {
        getFiltersUseCase.restoreBackupFilters();
        view.dismissFiltersScreen();
    }

    /**
     * Closing marks every hint as shown, whereas showLocationOnboardingNext marks only the
     * location hint.
     */
    public void closeLocationOnboarding() {
        onboardingTracker.sendClosed(OnboardingAgent.Hint.Location);
        onboardingAgent.setAllShown();
    }

    public void createBackupFilters() {
        getFiltersUseCase.backupFilters();
    }

    public void loadFilters() {
        // First the base list is shown as it arrives, then the category list is loaded and
        // appended, then the ad count is fetched. A failure in the category step is logged and
        // replaced by the base list, so the count is still fetched. A failure of the base list or
        // of the count ends in the generic button text.
        final Disposable disposable = getFiltersUseCase.getFilterList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSuccess(this::showFiltersAndLoadingNumberOfAds)
                .flatMap((Function<List<FilterItem>, SingleSource<List<FilterItem>>>) filters -> getFiltersUseCase.getCategoryFilterList()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSuccess(filterItems -> view.updateFilters(filterItems))
                        .doOnError(throwable -> {
                            Timber.e(throwable, "Error getting category filters");
                        })
                        .onErrorReturnItem(filters))
                .flatMap((Function<List<FilterItem>, SingleSource<Integer>>) filters -> getNumberOfAdsUseCase.execute())
                .subscribe(this::showNumberOfAds, throwable -> {
                    view.showGenericNumberOfAdsMessage();
                    Timber.e(throwable, "Error getting number of ads");
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Branches on the item's numeric filter type: 3 opens categories, 4 opens a category-specific
     * editor, 1 opens the map with the item's location, and 0 opens the sort dialog; other values
     * are ignored. Type 1 items must be LocationItem instances, or the cast throws.
     */
    public void onFilterClicked(FilterItem filterItem) {
        switch (filterItem.getFilterType()) {
            case 3:
                onCategoryClicked();
                break;
            case 4:
                onCategoryFilterClicked(filterItem);
                break;
            case 1:
                LocationItem locationItem = (LocationItem) filterItem;
                view.showLocationFilterScreen(locationItem.getLocationWithRadius());
                break;
            case 0:
                view.showSortFilterScreen();
                break;
        }
    }

    public void onNumberOfAdsClicked() {
        view.showDiscoveryScreen();
    }

    /**
     * Disposes every running load, then replaces the fragment with NULL_VIEW so the presenter
     * keeps no reference to it.
     */
    public void resetView() {
        compositeDisposable.clear();
        this.view = NULL_VIEW;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void showLocationOnboardingNext() {
        onboardingTracker.sendActionClicked(OnboardingAgent.Hint.Location);
        onboardingAgent.setHintShown(OnboardingAgent.Hint.Location);
    }

    public interface View {

        void dismissFiltersScreen();

        void showCategoryFilterScreen();

        void showDiscoveryScreen();

        void showFilters(List<FilterItem> filters);

        void showGenericNumberOfAdsMessage();

        void showLoadingNumberOfAds();

        void showLocationFilterScreen(LocationWithRadius locationWithRadius);

        void showLocationOnboarding();

        void showMultiSelectFilterScreen(String filterId);

        void showNoCategoriesError();

        void showNumberOfAds(int numberOfAds);

        void showNumericRangeFilterScreen(String filterId);

        void showSingleSelectFilterScreen(String filterId);

        void showSortFilterScreen();

        void showZeroNumberOfAds();

        void updateFilters(List<FilterItem> filters);
    }
}
