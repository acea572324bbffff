/*
 * Pairs a Presenter that reacts to loading and button events with a View that draws the package
 * list screen. The View can also show errors, set the toolbar title and open a URL in a browser.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage;

/** Ad insertion package list contract */
public interface AdInsertionPackageListContract {

  interface Presenter extends BasePresenter<AdInsertionPackageListContract.View> {
    void onBuyMorePacksButtonClicked();

    void onFindOutMoreButtonClicked();

    void loadAdInsertionPackages();
  }

  interface View extends BaseView {

    void onError(int errorRes);

    void initToolbar();

    void updateToolbarTitle(int titleRes);

    void initPackageList();

    void onClickPaidPackage(AdInsertionPackage adInsertionPackage);

    void openWebBrowser(String buyMoreCreditsUrl);
  }
}
