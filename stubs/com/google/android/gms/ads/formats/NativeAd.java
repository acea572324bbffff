// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads), whose
// requests go through Google Play services, a program of the device that can't be had here.
// A native ad's parts; Image is one of its pictures.
package com.google.android.gms.ads.formats;

import android.net.Uri;

public abstract class NativeAd {
  public abstract static class Image {
    public abstract Uri getUri();
  }
}
