package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterPresenter;

/**
 * Presenter of a single-choice list: the picked row is handed back to the attached view.
 */
public abstract class SinglePresenter
    extends FilterPresenter<SingleUseCase, SinglePresenter.View, SingleItem> {

  public SinglePresenter(SingleUseCase singleUseCase) {
    super(singleUseCase);
  }

  /**
   * The view decides what the pick means and closes the screen.
   */
  public void onCloseSingleScreen(SingleItem singleItem) {
    getUi().dismissSingleScreen(singleItem);
  }

  /**
   * Screen contract for a single-choice list, extending the generic filter view.
   */
  public interface View extends FilterPresenter.View<SingleItem> {

    void showSingleScreenTitle(String title);

    void setSingleItemSelected(String singleItemValue);

    void dismissSingleScreen(SingleItem singleItem);
  }
}
