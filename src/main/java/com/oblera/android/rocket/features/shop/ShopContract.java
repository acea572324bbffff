/*
 * Declares the shop screen contract: the presenter reacts to clicks on the shop's web link, and
 * the view shows or hides that link, shows reply text, sets up the pager and toolbar, and closes
 * the screen.
 */
package com.oblera.android.rocket.features.shop;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;

public interface ShopContract {

  interface Presenter extends BasePresenter<View> {
    void onShopWebUrlClickEvent(String urlAsString, String shopWebUrlText);
  }

  interface View extends BaseView {
    void hideShopWebsiteTextView();

    void setWebUrl(String webUrlText, String shopName);

    void setWebUrlText(String webUrlText);

    void showReplyText(String replyText);

    void initViewPager(String shopId, String shopName, String shopUserId);

    void initToolbar(String shopId, String shopName, String shopUserId);

    void finishSelf();
  }
}
