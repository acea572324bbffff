package com.oblera.android.rocket.features.mypacks;

import com.oblera.android.rocket.houston.HoustonConfigs;

/**
 * Presenter of the my-packs screen, which the profile opens when bumps are enabled. It only tells
 * the screen what to show; each kind of pack is loaded by its own screen.
 */
public final class MyPacksPresenter {

  public final HoustonConfigs houstonConfigs;
  public View view;

  public MyPacksPresenter(HoustonConfigs houstonConfigs) {
    this.houstonConfigs = houstonConfigs;
  }

  public final void init(View view) {
    this.view = view;
  }

  public final void initUI() {
    if (view != null) {
      view.showPacks();
    }
  }

  public final void onDestroy() {
    view = null;
  }

  public interface View {
    void showPacks();
  }
}
