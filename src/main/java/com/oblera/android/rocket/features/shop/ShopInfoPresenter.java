/*
 * Loads a shop by id through GetShopUseCase and forwards the result or the error to the attached
 * view. Each subscription is tracked so that resetView can cancel it. setView must come before
 * start.
 */
package com.oblera.android.rocket.features.shop;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class ShopInfoPresenter {
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();
  public final GetShopUseCase getShopUseCase;
  public ShopInfoContract.View view;

  public ShopInfoPresenter(GetShopUseCase shopUseCase) {
    this.getShopUseCase = shopUseCase;
  }

  private void onError(Throwable error) {
    Timber.e(error);
    view.showError(error);
  }

  public void resetView() {
    // clear disposes the pending loads but leaves the container usable for later start calls.
    compositeDisposable.clear();
    view = null;
  }

  public void setView(ShopInfoContract.View view) {
    this.view = view;
  }

  public void start(String shopId) {
    view.showLoading();
    compositeDisposable.add(getShopUseCase.execute(shopId).subscribe(view::showShop, this::onError));
  }
}
