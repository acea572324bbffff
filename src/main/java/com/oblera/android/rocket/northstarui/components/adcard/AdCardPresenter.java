package com.oblera.android.rocket.northstarui.components.adcard;

import com.oblera.android.rocket.northstarui.ImageLoader;

/**
 * The presenter of an AdCard: all of its logic is CardBasePresenter's. A null config leaves every
 * property at its default.
 */
public class AdCardPresenter extends CardBasePresenter {

  public AdCardPresenter(CardContract.View view, AdCardParams config,
                         ImageLoader.Client imageLoaderClient) {
    super(view, config, imageLoaderClient);
  }
}
