// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads), whose
// requests go through Google Play services, a program of the device that can't be had here.
// A search ads view with its size; every request ends unfilled (BaseAdView).
package com.google.android.gms.ads.search;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class SearchAdView extends BaseAdView {
  private AdSize adSize;

  public SearchAdView(Context context) {
    super(context);
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void loadAd(DynamicHeightSearchAdRequest request) {
    request();
  }
}
