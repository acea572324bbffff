// Stand-in for AdSense for Search native ads (com.google.android.gms.ads.afsn), which no registry here serves.
// The callbacks of a search ad request; each does nothing unless overridden.
package com.google.android.gms.ads.afsn;

public abstract class AdListener {
  public void onAdLoaded() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }
}
