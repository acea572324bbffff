// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads), whose
// requests go through Google Play services, a program of the device that can't be had here.
// A loaded native ad: headline, body and pictures. None is ever loaded here (AdLoader).
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class UnifiedNativeAd extends NativeAd {
  public abstract String getHeadline();

  public abstract String getBody();

  public abstract List<NativeAd.Image> getImages();

  public interface OnUnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
  }
}
