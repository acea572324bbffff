/*
 * Pairs the shop info view, which shows a shop, an error or a loading state, with a presenter that
 * adds nothing to BasePresenter.
 */
package com.oblera.android.rocket.features.shop;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;
import com.oblera.android.rocket.shop.Shop;

public interface ShopInfoContract {
  interface Presenter extends BasePresenter<View> {
  }

  interface View extends BaseView{
    void showShop(Shop shop);

    void showError(Throwable error);

    void showLoading();
  }
}
