package com.oblera.android.rocket.northstarui.components.adcard;

import android.view.View;

/**
 * The listeners an ad card reports to.
 */
public interface CardListener {

  /**
   * Taps on the card's action button (own ads only).
   */
  interface OnActionButtonClickListener extends View.OnClickListener {
  }

  /**
   * Taps on the card itself.
   */
  interface OnAdCardClickListener extends View.OnClickListener {
  }

  /**
   * The outcome of loading the ad image.
   */
  interface OnImageLoadListener {
    void onSuccess();

    void onError();
  }

  /**
   * Each state the card goes through: 100 loading, 200 normal, 300 error.
   */
  interface OnStateChangeListener {
    void onStateChanged(@AdCardState int state);
  }
}
