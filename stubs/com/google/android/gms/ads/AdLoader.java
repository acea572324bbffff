// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads), whose
// requests go through Google Play services, a program of the device that can't be had here.
// Loads native ads for an ad unit. No ad server is reachable here, so every request ends unfilled:
// the ad listener hears onAdFailedToLoad with the no-fill code on the main thread, and no native
// ad is ever handed to the loaded listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
  private final AdListener adListener;

  private AdLoader(Builder builder) {
    this.adListener = builder.adListener;
  }

  public void loadAd(PublisherAdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(BaseAdView.ERROR_CODE_NO_FILL);
      }
    });
  }

  public static final class Builder {
    private final Context context;
    private final String adUnitId;
    private AdListener adListener;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;
    private NativeAdOptions options;

    public Builder(Context context, String adUnitId) {
      this.context = context;
      this.adUnitId = adUnitId;
    }

    public Builder withAdListener(AdListener adListener) {
      this.adListener = adListener;
      return this;
    }

    public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
      this.onLoaded = onLoaded;
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions options) {
      this.options = options;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
