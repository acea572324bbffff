/*
 * Loads the region levels off the main thread, marks the saved region inside the list, and hands
 * both the region and the list to the view. The saved id is read through ReadFilterUseCase and
 * written through SaveFilterUseCase when the fragment calls saveRegionId.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelPresenter;

import timber.log.Timber;

import java.util.List;

public class MultiLevelRegionPresenter extends MultiLevelPresenter {
  private final GetMultiLevelRegionsUseCase getMultiLevelRegionsUseCase;
  private final SaveFilterUseCase saveFilterUseCase;
  private final ReadFilterUseCase readFilterUseCase;

  MultiLevelRegionPresenter(GetMultiLevelRegionsUseCase getMultiLevelRegionsUseCase,
      SaveFilterUseCase saveFilterUseCase, ReadFilterUseCase readFilterUseCase) {
    super(getMultiLevelRegionsUseCase);
    this.getMultiLevelRegionsUseCase = getMultiLevelRegionsUseCase;
    this.saveFilterUseCase = saveFilterUseCase;
    this.readFilterUseCase = readFilterUseCase;
  }

  @Override public void loadItems() {
    // Fetched on the io scheduler and delivered on the main thread. A failure is only logged, so
    // the view receives no list. The subscription joins compositeDisposable so it is disposed
    // along with the others.
    Disposable subscription = getMultiLevelRegionsUseCase.getItems()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe((Consumer<List<MultiLevelItem>>) this::showRegionList, throwable ->
            Timber.e(throwable, "Error getting regions.")
        );
    compositeDisposable.add(subscription);
  }

  void saveRegionId(String regionId) {
    saveFilterUseCase.saveRegionId(regionId);
  }

  private void showRegionList(List<MultiLevelItem> regionList) {
    String regionId = readFilterUseCase.readRegionId();
    // The saved id is resolved to the use case's item object, and that same object becomes the
    // fragment's current selection.
    MultiLevelRegion region = (MultiLevelRegion) getMultiLevelRegionsUseCase.getItem(regionId);
    addMultiLevelRegionSelected(regionList, region);
    getUi().setMultiLevelItem(region);
    ((MultiLevelPresenter.View) getUi()).showList(regionList);
  }

  /**
   * Replaces the first row whose parent id equals the saved region's parent id with the saved
   * region, keeping list size and order. Example: rows under parents A, B, C and a saved region
   * under B: index 1 is removed and the saved region inserted at 1. It is marked selected only
   * when it has no sub-regions.
   */
  private void addMultiLevelRegionSelected(List<MultiLevelItem> regionList,
      MultiLevelRegion multiLevelRegion) {
    for (int i = 0; i < regionList.size(); i++) {
      MultiLevelRegion rowMultiLevelRegion = (MultiLevelRegion) regionList.get(i);
      if (rowMultiLevelRegion.getParentId().equals(multiLevelRegion.getParentId())) {
        if (!multiLevelRegion.hasSubRegions()) {
          multiLevelRegion.setSelected(true);
        }
        regionList.remove(i);
        regionList.add(i, multiLevelRegion);
        break;
      }
    }
  }
}
