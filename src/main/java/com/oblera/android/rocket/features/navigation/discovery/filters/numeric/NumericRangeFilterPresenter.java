/*
 * Drives the numeric range dialog between its view and two use cases. setView and setFilterId must
 * be called before loadFilter, because the load subscribes with filterId and the results are
 * pushed to view as a name and a range; errors are only logged. saveNumericRange builds a range
 * from the two texts and shows an error if min exceeds max. Otherwise it saves under filterId and
 * closes the view. destroy clears pending subscriptions and replaces view with NULL_VIEW.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.numeric;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRange;
import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRangeBuilder;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadCategoryFiltersUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase;
import com.oblera.android.rocket.utils.NullView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class NumericRangeFilterPresenter {

    /**
     * Shared placeholder that destroy installs in place of the real view.
     */
    public final static View NULL_VIEW = NullView.createFor(View.class);

    public View view;

    public ReadCategoryFiltersUseCase readCategoryFiltersUseCase;
    public SaveNumericRangeCategoryFilterUseCase saveNumericRangeCategoryFilterUseCase;
    /**
     * Holds the load subscription; clear() in destroy disposes it while keeping the container
     * usable.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public String filterId;

    public NumericRangeFilterPresenter(ReadCategoryFiltersUseCase readCategoryFiltersUseCase,
                                       SaveNumericRangeCategoryFilterUseCase saveNumericRangeCategoryFilterUseCase) {
        this.readCategoryFiltersUseCase = readCategoryFiltersUseCase;
        this.saveNumericRangeCategoryFilterUseCase = saveNumericRangeCategoryFilterUseCase;
    }

    public void loadFilter() {
        Disposable disposable = readCategoryFiltersUseCase.execute(filterId)
                .subscribe(this::updateView, this::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * A missing filter or a missing selected range both become a new empty NumericRange, so
     * showRange never receives null.
     */
    private NumericRange getNumericRange(CategoryFilter categoryFilter) {
        return categoryFilter == null || categoryFilter.getSelectedRange() == null ? new NumericRange()
                : categoryFilter.getSelectedRange();
    }

    public void destroy() {
        compositeDisposable.clear();
        view = NULL_VIEW;
    }

    public void saveNumericRange(String minAmount, String maxAmount) {
        NumericRange numericRange = NumericRangeBuilder.buildNumericRange(minAmount, maxAmount);
        // When the range is rejected nothing is saved and close is not called, so the view stays
        // open for correction.
        if (NumericRangeBuilder.isMinMoreThanMax(numericRange)) {
           view.showMinGreaterThanMaxError();
        } else {
            // The save is issued before close, so the target is notified only after the save call
            // has returned.
            saveNumericRangeCategoryFilterUseCase.saveFilter(filterId, numericRange);
            view.close();
        }
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    private void handleError(Throwable throwable) {
        Timber.e(throwable);
    }

    private void updateView(CategoryFilter categoryFilter) {
        // The name is shown before the range is resolved.
        view.showName(categoryFilter.getName());
        NumericRange numericRange = getNumericRange(categoryFilter);
        view.showRange(numericRange);
    }

    public void setView(View view) {
        this.view = view;
    }

    public interface View {
        void close();

        void showMinGreaterThanMaxError();

        void showRange(NumericRange numericRange);

        void showName(String filterName);
    }
}
