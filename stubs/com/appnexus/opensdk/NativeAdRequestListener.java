// Stand-in for the AppNexus (Xandr) Android SDK (com.appnexus:opensdk), which no registry here serves.
// The outcome of a native ad request.
package com.appnexus.opensdk;

public interface NativeAdRequestListener {
  void onAdLoaded(NativeAdResponse response);

  void onAdFailed(ResultCode errorcode);
}
