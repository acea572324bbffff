// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads), whose
// requests go through Google Play services, a program of the device that can't be had here.
// The callbacks of an ad request; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClicked() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }

  public void onAdLoaded() {
  }
}
