/*
 * Holds the presenter view given at construction and hands that same instance back.
 */
package com.oblera.android.rocket.map;

public class RocketMapModule {
  private RocketMapPresenter.View mView;

  public RocketMapModule(RocketMapPresenter.View view) {
    mView = view;
  }

  RocketMapPresenter.View provideRocketMapPresenterView() {
    return mView;
  }
}
