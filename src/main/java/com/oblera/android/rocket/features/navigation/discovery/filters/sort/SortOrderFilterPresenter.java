/*
 * Presents the sort filter screen. It loads the sort orders off the main thread, maps them to list
 * items, marks the saved key as selected and shows the list. It also stores a newly chosen key and
 * sets the screen title. getUi() and compositeDisposable are inherited from SinglePresenter.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SinglePresenter;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SortOrderFilterPresenter extends SinglePresenter {

  public final GetSortOrderListUseCase getSortOrderListUseCase;
  public final SortOrderFilterMapper sortOrderFilterMapper;
  public final SaveFilterUseCase saveFilterUseCase;
  public final ReadFilterUseCase readFilterUseCase;

  public SortOrderFilterPresenter(GetSortOrderListUseCase getSortOrderListUseCase,
      SortOrderFilterMapper sortOrderFilterMapper, SaveFilterUseCase saveFilterUseCase,
      ReadFilterUseCase readFilterUseCase) {
    // The same use case goes to the superclass and is also kept here for loadSortOrderList.
    super(getSortOrderListUseCase);
    this.getSortOrderListUseCase = getSortOrderListUseCase;
    this.sortOrderFilterMapper = sortOrderFilterMapper;
    this.saveFilterUseCase = saveFilterUseCase;
    this.readFilterUseCase = readFilterUseCase;
  }

  /**
   * Runs on the main thread because of observeOn in loadSortOrderList. The selected key is read at
   * load time and is set on the UI before the list is handed over.
   */
  private void updateSortOrderUi(List<SortOrder> sortOrderList) {
    List<SingleItem> singleItems = sortOrderFilterMapper.apply(sortOrderList);
    String selectedSortOrderKey = readFilterUseCase.readSortOrderKey();
    getUi().setSingleItemSelected(selectedSortOrderKey);
    getUi().showList(singleItems);
  }

  /**
   * Fetches on the io scheduler and delivers on the main thread. Errors are only printed, so on
   * failure no list is shown. The subscription is added to compositeDisposable so it is disposed
   * along with the presenter's other subscriptions.
   */
  public void loadSortOrderList() {
    Disposable disposable =
        getSortOrderListUseCase.getSortOrderList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sortOrderList -> updateSortOrderUi(sortOrderList), Throwable::printStackTrace);

    compositeDisposable.add(disposable);
  }

  /**
   * Only persists the key. It neither reloads the list nor changes the selection shown on screen.
   */
  public void saveSortOrderSelected(String sortOrderSelected) {
    saveFilterUseCase.saveSortOrderKey(sortOrderSelected);
  }

  public void setSortFilterTitle(String sortFilterTitle) {
    getUi().showSingleScreenTitle(sortFilterTitle);
  }
}
