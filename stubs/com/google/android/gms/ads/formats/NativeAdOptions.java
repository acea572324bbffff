// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads), whose
// requests go through Google Play services, a program of the device that can't be had here.
// The options of a native ad request; the app takes the defaults.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
  private NativeAdOptions() {
  }

  public static final class Builder {
    public NativeAdOptions build() {
      return new NativeAdOptions();
    }
  }
}
