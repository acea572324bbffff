// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads), whose
// requests go through Google Play services, a program of the device that can't be had here.
// One creative size, width by height in dp.
package com.google.android.gms.ads;

public final class AdSize {
  /** The size of a search ad, which the options of its request decide. */
  public static final AdSize SEARCH = new AdSize(0, 0);

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }
}
