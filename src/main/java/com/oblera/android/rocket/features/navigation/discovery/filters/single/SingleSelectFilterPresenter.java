/*
 * Loads one category filter by the id set through setCategoryFilterId, fills the dialog from it,
 * and saves the user's choice under the same id. Loading runs the use case on the IO scheduler and
 * delivers on the Android main thread. The subscription goes into the inherited
 * compositeDisposable. On success the title, any preselected value and the mapped list go to
 * getUi. Errors are only logged.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class SingleSelectFilterPresenter extends SinglePresenter {

  public final GetCategoryFilterUseCase getCategoryFilterUseCase;
  public final SingleSelectFilterMapper singleSelectFilterMapper;

  /**
   * Null until setCategoryFilterId is called. Loading and saving both use whatever value it holds
   * when they run.
   */
  public String categoryFilterId;

  public SingleSelectFilterPresenter(GetCategoryFilterUseCase getCategoryFilterUseCase,
      SingleSelectFilterMapper singleSelectFilterMapper) {
    super(getCategoryFilterUseCase);
    this.getCategoryFilterUseCase = getCategoryFilterUseCase;
    this.singleSelectFilterMapper = singleSelectFilterMapper;
  }

  public void loadCategoryFilterValues() {
    Disposable disposable = getCategoryFilterUseCase.getCategoryFilterById(categoryFilterId)
        .subscribeOn(Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(this::updateSingleSelectFilterUi,
            throwable -> Timber.e(throwable, "Error getting CategoryFilter.", new Object[0]));
    // Kept in the inherited composite, so it is disposed together with the presenter's other
    // subscriptions.
    compositeDisposable.add(disposable);
  }

  private void updateSingleSelectFilterUi(CategoryFilter categoryFilter) {
    getUi().showSingleScreenTitle(categoryFilter.getName());
    // The selection is set before the list is shown, and this step is skipped when the filter has
    // no selected value.
    if (categoryFilter.getSelectedValue() != null) {
      getUi().setSingleItemSelected(categoryFilter.getSelectedValue());
    }
    List<SingleItem> singleItems = singleSelectFilterMapper.apply(categoryFilter.getValues());
    getUi().showList(singleItems);
  }

  public void saveListItemSelected(String value) {
    getCategoryFilterUseCase.saveCategoryFilter(categoryFilterId, value);
  }

  public void setCategoryFilterId(String categoryFilterId) {
    this.categoryFilterId = categoryFilterId;
  }
}
