// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads), whose
// requests go through Google Play services, a program of the device that can't be had here.
// A view that requests one ad for its ad unit. No ad server is reachable here, so every request
// ends unfilled: the listener (the one set when the answer comes) hears onAdFailedToLoad with the
// no-fill code on the main thread, and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
  /** The request went through but no ad was returned. */
  static final int ERROR_CODE_NO_FILL = 3;

  private AdListener adListener;
  private String adUnitId;

  protected BaseAdView(Context context) {
    super(context);
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  protected void request() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
      }
    });
  }

  /** Nothing plays in an empty view, so there is nothing to pause. */
  public void pause() {
  }

  public void resume() {
  }

  public void destroy() {
    adListener = null;
    removeAllViews();
  }
}
