// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads), whose
// requests go through Google Play services, a program of the device that can't be had here.
// The view that holds a native ad's own views, each registered with the ad it shows.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class UnifiedNativeAdView extends FrameLayout {
  private UnifiedNativeAd nativeAd;
  private View headlineView;
  private View bodyView;
  private View imageView;

  public UnifiedNativeAdView(Context context) {
    super(context);
  }

  public void setNativeAd(UnifiedNativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }

  public void setHeadlineView(View headlineView) {
    this.headlineView = headlineView;
  }

  public void setBodyView(View bodyView) {
    this.bodyView = bodyView;
  }

  public void setImageView(View imageView) {
    this.imageView = imageView;
  }
}
