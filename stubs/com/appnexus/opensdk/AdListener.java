// Stand-in for the AppNexus (Xandr) Android SDK (com.appnexus:opensdk), which no registry here serves.
// The callbacks of a banner ad view.
package com.appnexus.opensdk;

public interface AdListener {
  void onAdLoaded(AdView adView);

  void onAdLoaded(NativeAdResponse nativeAdResponse);

  void onAdRequestFailed(AdView adView, ResultCode resultCode);

  void onAdExpanded(AdView adView);

  void onAdCollapsed(AdView adView);

  void onAdClicked(AdView adView);

  void onAdClicked(AdView adView, String clickUrl);
}
