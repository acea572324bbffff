// Stand-in for AdSense for Search native ads (com.google.android.gms.ads.afsn), which no registry here serves.
// The options of a search ad controller, as the app passes them positionally.
package com.google.android.gms.ads.afsn.search;

public final class SearchAdOptions {
  public final boolean prefetch;
  public final int numAdsRequested;
  public final int adOffset;
  public final String channel;
  public final String adType;
  public final boolean isTest;
  public final String extra1;
  public final String extra2;

  public SearchAdOptions(boolean prefetch, int numAdsRequested, int adOffset, String channel,
      String adType, boolean isTest, String extra1, String extra2) {
    this.prefetch = prefetch;
    this.numAdsRequested = numAdsRequested;
    this.adOffset = adOffset;
    this.channel = channel;
    this.adType = adType;
    this.isTest = isTest;
    this.extra1 = extra1;
    this.extra2 = extra2;
  }
}
