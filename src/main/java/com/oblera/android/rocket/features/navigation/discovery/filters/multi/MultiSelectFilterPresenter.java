/*
 * Loads one category filter by id, sends its title, saved selection and list rows to the view, and
 * saves the selection every time it changes. setView and setCategoryFilterId must be called before
 * loadMultiListFilter. resetView disposes the load and installs NULL_VIEW, so later results and
 * dismiss calls reach no screen.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multi;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadCategoryFiltersUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.ListItem;
import com.oblera.android.rocket.utils.ListUtils;
import com.oblera.android.rocket.utils.NullView;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class MultiSelectFilterPresenter {

  /**
   * View installed by resetView once the fragment's view is gone.
   */
  public static final View NULL_VIEW = NullView.createFor(View.class);

  public View view;
  public String categoryFilterId;
  public final MultiSelectFilterMapper multiSelectFilterMapper;
  public final ReadCategoryFiltersUseCase readCategoryFiltersUseCase;
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();
  public final SaveMultiSelectCategoryFilterUseCase saveMultiSelectCategoryFilterUseCase;

  public MultiSelectFilterPresenter(ReadCategoryFiltersUseCase readCategoryFiltersUseCase,
      SaveMultiSelectCategoryFilterUseCase saveMultiSelectCategoryFilterUseCase,
      MultiSelectFilterMapper multiSelectFilterMapper) {
    this.readCategoryFiltersUseCase = readCategoryFiltersUseCase;
    this.saveMultiSelectCategoryFilterUseCase = saveMultiSelectCategoryFilterUseCase;
    this.multiSelectFilterMapper = multiSelectFilterMapper;
  }

  public void setView(MultiSelectFilterPresenter.View view) {
    this.view = view;
  }

  public void setCategoryFilterId(String categoryFilterId) {
    this.categoryFilterId = categoryFilterId;
  }

  public void resetView() {
    // clear disposes pending work but leaves the CompositeDisposable usable, so a later
    // loadMultiListFilter can still add to it.
    compositeDisposable.clear();
    view = NULL_VIEW;
  }

  public void loadMultiListFilter() {
    Disposable disposable = readCategoryFiltersUseCase.execute(categoryFilterId)
        .subscribe(this::updateMultiSelectUi, this::handleError);
    compositeDisposable.add(disposable);
  }

  public void onDismissMultiSelectFilter() {
    view.dismissMultiSelectFilterScreen();
  }

  public void onMultiSelectItemClicked(List<String> multiSelectItemList) {
    // Saves on every change; the list passed in is the adapter's own selection list.
    saveMultiSelectCategoryFilterUseCase.saveFilter(categoryFilterId, multiSelectItemList);
  }

  private void updateMultiSelectUi(CategoryFilter categoryFilter) {
    view.showMultiListTitle(categoryFilter.getName());
    List<String> selectedItemList = categoryFilter.getSelectedValues();
    // A null or empty selection is not sent, so the adapter keeps its default [ANY].
    if (!ListUtils.isListNullOrEmpty(selectedItemList)) {
      view.showSelectedItemList(selectedItemList);
    }

    // Sent after the selection so the rows bind against the saved values.
    List<ListItem> listItemList = multiSelectFilterMapper.apply(categoryFilter.getValues());
    view.showMultiList(listItemList);
  }

  private void handleError(Throwable e) {
    Timber.e(e);
  }

  public interface View {

    void showMultiListTitle(String title);

    void showMultiList(List<ListItem> listItemList);

    void showSelectedItemList(List<String> selectedItemList);

    void dismissMultiSelectFilterScreen();
  }
}
