// Stand-in for the AppNexus (Xandr) Android SDK (com.appnexus:opensdk), which no registry here serves.
// A banner ad view with its allowed sizes and auto-refresh interval (0 turns refresh off).
package com.appnexus.opensdk;

import android.content.Context;

import java.util.ArrayList;

public class BannerAdView extends AdView {
  private ArrayList<AdSize> adSizes = new ArrayList<>();
  private int autoRefreshInterval;

  public BannerAdView(Context context) {
    super(context);
  }

  public void setAdSize(int width, int height) {
    adSizes = new ArrayList<>();
    adSizes.add(new AdSize(width, height));
  }

  public void setAdSizes(ArrayList<AdSize> adSizes) {
    this.adSizes = new ArrayList<>(adSizes);
  }

  public void setAutoRefreshInterval(int interval) {
    this.autoRefreshInterval = interval;
  }
}
