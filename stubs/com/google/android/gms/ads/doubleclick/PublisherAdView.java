// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads), whose
// requests go through Google Play services, a program of the device that can't be had here.
// An Ad Manager banner view with the sizes it accepts; every request ends unfilled (BaseAdView).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class PublisherAdView extends BaseAdView {
  private AdSize[] adSizes = new AdSize[0];

  public PublisherAdView(Context context) {
    super(context);
  }

  public void setAdSizes(AdSize... adSizes) {
    this.adSizes = adSizes.clone();
  }

  public void loadAd(PublisherAdRequest request) {
    request();
  }
}
