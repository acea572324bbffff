// Stand-in for the AppNexus (Xandr) Android SDK (com.appnexus:opensdk), which no registry here serves.
// What a user does with a shown native ad.
package com.appnexus.opensdk;

public interface NativeAdEventListener {
  void onAdWasClicked();

  void onAdWasClicked(String clickUrl, String fallbackUrl);

  void onAdWillLeaveApplication();
}
