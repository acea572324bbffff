/*
 * Presenter base for multi-level filter screens that turns row and toolbar events into calls on
 * its View. Arrow rows open a sub-level screen, radio rows dismiss with the chosen item, and the
 * back arrow triggers navigationAction. loadItems is inherited.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multilevel;

import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterPresenter;

public abstract class MultiLevelPresenter
    extends FilterPresenter<MultiLevelUseCase, MultiLevelPresenter.View, MultiLevelItem> {

  public MultiLevelPresenter(MultiLevelUseCase readCategoriesUseCase) {
    super(readCategoriesUseCase);
  }

  public void openSingleSelectScreen(MultiLevelItem category, int parentId) {
    // Despite its name, this asks the view for a sub-level screen with the item and its parent id.
    getUi().showSubLevelScreen(category, parentId);
  }

  public void dismissMultiLevelScreen(MultiLevelItem category, int parentId) {
    getUi().dismissMultiLevelScreen(category, parentId);
  }

  public void onNavigationClicked() {
    getUi().navigationAction();
  }

  public interface View extends FilterPresenter.View<MultiLevelItem> {

    void showSubLevelScreen(MultiLevelItem category, int parentId);

    void setMultiLevelItem(MultiLevelItem category);

    void dismissMultiLevelScreen(MultiLevelItem category, int parentId);

    void navigationAction();
  }
}
